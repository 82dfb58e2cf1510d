// Stand-in for the Samsung IAP SDK (not served by the registry): one item of the user's owned
// list. Dates are "yyyy-MM-dd HH:mm:ss" in the device's time zone.
package com.samsung.android.sdk.iap.lib.vo;

public class OwnedProductVo {
    private final String itemId;
    private final String purchaseId;
    private final String subscriptionEndDate;

    public OwnedProductVo(String itemId, String purchaseId, String subscriptionEndDate) {
        this.itemId = itemId;
        this.purchaseId = purchaseId;
        this.subscriptionEndDate = subscriptionEndDate;
    }

    public String getItemId() {
        return itemId;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getSubscriptionEndDate() {
        return subscriptionEndDate;
    }
}
