// Stand-in for the Samsung IAP SDK (not served by the registry): the receipt of a completed
// payment. Dates are "yyyy-MM-dd HH:mm:ss" in the device's time zone.
package com.samsung.android.sdk.iap.lib.vo;

public class PurchaseVo {
    private final String itemId;
    private final String purchaseId;
    private final String orderId;
    private final String purchaseDate;

    public PurchaseVo(String itemId, String purchaseId, String orderId, String purchaseDate) {
        this.itemId = itemId;
        this.purchaseId = purchaseId;
        this.orderId = orderId;
        this.purchaseDate = purchaseDate;
    }

    public String getItemId() {
        return itemId;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }
}
