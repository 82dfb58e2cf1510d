/*
 * Adapts a Samsung ProductVo to the app's StoreProduct interface, adding optional promotion
 * eligibility and owned-product data. Each property is computed from these three objects on every
 * read, with no cached state. The trial length in freeTrialPeriod is parsed and turned into
 * display text and a unit by one private helper.
 */
package com.music.choice.app.iap.samsung

import com.music.choice.app.iap.IntroductoryOfferType
import com.music.choice.app.iap.StoreProduct
import com.music.choice.app.iap.StoreProductBillingPeriod
import com.garmetia.core.models.profiles.SubscriptionOffer
import com.samsung.android.sdk.iap.lib.vo.OwnedProductVo
import com.samsung.android.sdk.iap.lib.vo.ProductVo
import com.samsung.android.sdk.iap.lib.vo.PromotionEligibilityVo

import unnamed.OfferHelper

class SamsungStoreProduct(
    private val productVo: ProductVo,
    private val eligibility: PromotionEligibilityVo?,
    private val ownedProductVo: OwnedProductVo?
) : StoreProduct {

    override val sku: String = productVo.itemId

    override val idForPendingTransaction: String = productVo.itemId

    override fun matches(sku: String?): Boolean {
        return productVo.itemId == sku
    }

    /**
     * A trial counts only when the product has a trial period and eligibility reports the
     * free-trial pricing value; a null eligibility means no trial.
     */
    override val hasFreeTrial: Boolean
        get() = productVo.freeTrialPeriod.isNotEmpty() && eligibility?.pricing == IntroductoryOfferType.FREE_TRIAL.samsungValue

    /**
     * A non-numeric or empty freeTrialPeriod parses to null, so both period strings come back
     * empty.
     */
    override val specialOfferPeriodString: String?
        get() = getSpecialOfferPeriodStrings(productVo.freeTrialPeriod.toIntOrNull()).first

    override val specialOfferPeriod: String?
        get() = getSpecialOfferPeriodStrings(productVo.freeTrialPeriod.toIntOrNull()).second

    /**
     * True for a tiered subscription ("Y") even when there is no free trial.
     */
    override val hasSpecialOffer: Boolean
        get() = productVo.tieredSubscriptionYN == "Y" || hasFreeTrial

    override val offerList: List<SubscriptionOffer>
        get() = OfferHelper.getOfferList(eligibility)

    /**
     * Any unit not listed, including an empty one, falls back to MONTHLY.
     */
    override val billingPeriod: StoreProductBillingPeriod
        get() = when (productVo.subscriptionDurationUnit) {
            "WEEK" -> StoreProductBillingPeriod.WEEKLY
            "MONTH" -> StoreProductBillingPeriod.MONTHLY
            "YEAR" -> StoreProductBillingPeriod.YEARLY
            else -> StoreProductBillingPeriod.MONTHLY
        }

    override val formattedPrice: String
        get() = productVo.itemPriceString

    /**
     * Reports the same string as formattedPrice; no separate post-trial price is read.
     */
    override val formattedPriceAfterTrial: String
        get() = productVo.itemPriceString

    override val offerToken: String
        get() = productVo.itemId

    /**
     * Null when no owned product was passed in.
     */
    override val endDateTime: String?
        get() = ownedProductVo?.subscriptionEndDate

    // Maps a trial length in days to a (display text, unit) pair
    private fun getSpecialOfferPeriodStrings(days: Int?): Pair<String, String> {
        // Branches are tried in order: 1 gives "1 day"/"day", 14 gives "2 weeks"/"weeks", 28 fails
        // the 21-day week limit and gives "1 month"/"month", and 10 gives "10 days"/"days".
        return when {
            days == null -> "" to ""
            days < 7 -> "$days day${if (days > 1) "s" else ""}" to "day${if (days > 1) "s" else ""}"
            days % 7 == 0 && days <= 3 * 7 -> "${days / 7} week${if ((days / 7) > 1) "s" else ""}" to "week${if ((days / 7) > 1) "s" else ""}"
            days in 28..31 -> "1 month" to "month"
            else -> "$days days" to "days"
        }
    }
}
