// Stand-in for the Samsung IAP SDK (not served by the registry): the pricing a product offers to
// this user ("FreeTrial", "TieredPrice" or "RegularPrice").
package com.samsung.android.sdk.iap.lib.vo;

public class PromotionEligibilityVo {
    private final String itemId;
    private final String pricing;

    public PromotionEligibilityVo(String itemId, String pricing) {
        this.itemId = itemId;
        this.pricing = pricing;
    }

    public String getItemId() {
        return itemId;
    }

    public String getPricing() {
        return pricing;
    }
}
