// Stand-in for the Samsung IAP SDK (not served by the registry): one product of the store's
// catalogue, with the fields that the app reads.
package com.samsung.android.sdk.iap.lib.vo;

public class ProductVo {
    private final String itemId;
    private final String itemPriceString;
    private final String subscriptionDurationUnit;
    private final String freeTrialPeriod;
    private final String tieredSubscriptionYN;

    public ProductVo(String itemId, String itemPriceString, String subscriptionDurationUnit,
                     String freeTrialPeriod, String tieredSubscriptionYN) {
        this.itemId = itemId;
        this.itemPriceString = itemPriceString;
        this.subscriptionDurationUnit = subscriptionDurationUnit;
        this.freeTrialPeriod = freeTrialPeriod;
        this.tieredSubscriptionYN = tieredSubscriptionYN;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemPriceString() {
        return itemPriceString;
    }

    /** "WEEK", "MONTH" or "YEAR". */
    public String getSubscriptionDurationUnit() {
        return subscriptionDurationUnit;
    }

    /** Length of the free trial in days, "" when the product has none. */
    public String getFreeTrialPeriod() {
        return freeTrialPeriod;
    }

    public String getTieredSubscriptionYN() {
        return tieredSubscriptionYN;
    }
}
