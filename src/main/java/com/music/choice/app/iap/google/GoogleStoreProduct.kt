/*
 * Adapts a Play Billing ProductDetails to StoreProduct for one base plan, named by sku. Every
 * pricing property is recomputed on each read from the best offer: the offer for that base plan
 * whose first pricing phase is cheapest. That offer's pricing phases supply the trial flag, the
 * prices, the billing period and the offer period texts. The nested BillingPeriod enum maps
 * ISO-8601 period codes such as P1M to words.
 */
package com.music.choice.app.iap.google

import com.android.billingclient.api.ProductDetails
import com.music.choice.app.iap.StoreProduct
import com.music.choice.app.iap.StoreProductBillingPeriod
import com.garmetia.core.models.profiles.SubscriptionOffer
import unnamed.OfferHelper

class GoogleStoreProduct(sku:String,val productDetails: ProductDetails) : StoreProduct {
    /**
     * The sku is compared with basePlanId when choosing offers, while idForPendingTransaction is
     * the product id.
     */
    override val sku : String = sku
    override val idForPendingTransaction = productDetails.productId


    override fun matches(sku: String?): Boolean {
        return this.sku == sku
    }

    /**
     * True when any phase of the best offer costs 0 micros, for example a free first week before
     * the paid phase.
     */
    override val hasFreeTrial: Boolean
        get() =  bestOfferPricingPhases?.any{it.priceAmountMicros ==0L} == true

    override val specialOfferPeriodString: String
        get() = specialOfferPeriodStrings

    override val specialOfferPeriod: String?
        get() = getSpecialOfferPeriod(BillingPeriod.Companion::getPeriod)

    /**
     * False when the offer list is null or none of its offers has the type "IntroductoryOffer".
     */
    override val hasSpecialOffer: Boolean
        get() = offerList?.any {it.offerType == "IntroductoryOffer" } == true

    override val offerList: List<SubscriptionOffer>?
        get() = OfferHelper.getOfferList(bestOffer)

    override val endDateTime: String?
        get() = null

    /**
     * Only the first phase is read, so for an offer with a trial this is the trial's period. Codes
     * other than P1W, P1M and P1Y give null.
     */
    override val billingPeriod: StoreProductBillingPeriod?
        get() {
            val billingPeriod = bestOfferPricingPhases?.firstOrNull()?.billingPeriod;
            if (billingPeriod == BillingPeriod.WEEKLY.periodCode) {
                return StoreProductBillingPeriod.WEEKLY
            }else if (billingPeriod ==BillingPeriod.MONTHLY.periodCode) {
                return StoreProductBillingPeriod.MONTHLY
            }else if (billingPeriod == BillingPeriod.YEARLY.periodCode) {
                return StoreProductBillingPeriod.YEARLY
            }else{
                return null;
            }
        }

    override val formattedPrice: String?
        get() = bestOfferPricingPhases?.firstOrNull()?.formattedPrice
    /**
     * The last phase is taken as the recurring price. With a single phase it equals
     * formattedPrice.
     */
    override val formattedPriceAfterTrial: String?
        get() = bestOfferPricingPhases?.last()?.formattedPrice

    override val offerToken: String?
        get() = bestOffer?.offerToken

    // Cheapest offer for this base plan, judged by the price of its first pricing phase
    private val bestOffer: ProductDetails.SubscriptionOfferDetails?
        get() = productDetails.subscriptionOfferDetails?.filter { it.basePlanId == sku }?.minByOrNull { it.pricingPhases.pricingPhaseList.firstOrNull()?.priceAmountMicros ?: Long.MAX_VALUE }

    private val bestOfferPricingPhases: List<ProductDetails.PricingPhase>?
        get() = bestOffer?.pricingPhases?.pricingPhaseList

    private val specialOfferPeriodStrings: String
        get() {
            val pricingPhase = bestOfferPricingPhases?.firstOrNull()
            return BillingPeriod.getPeriodString(
                pricingPhase?.billingPeriod,
                pricingPhase?.billingCycleCount,
            )
        }

    /**
     * Only offers with more than one phase count as special. For example, phases P1W then P1M give
     * "week", while a lone P1M phase gives null.
     */
    private fun getSpecialOfferPeriod(period: (String) -> String?): String? =
        bestOfferPricingPhases?.takeIf { it.size > 1 }?.firstOrNull()?.billingPeriod?.let(period)

    enum class BillingPeriod(val periodCode: String, val period: String, val periodString: String) {
        MONTHLY("P1M", "month", "1 month"),
        YEARLY("P1Y", "year", "1 year"),
        WEEKLY("P1W", "week", "1 week");

        companion object {
            fun getPeriodString(period: String?, periodNumber: Int?): String {
                val billingPeriod = entries.find { it.periodCode == period }
                return billingPeriod?.let {
                    // Example: (P1M, 3) gives "3 months" and (P1Y, 1) gives "1 year". An unknown
                    // code or a null count gives an empty string.
                    periodNumber?.let { "$periodNumber ${billingPeriod.period}${if (periodNumber > 1) "s" else ""}" } ?: ""
                }.orEmpty()
            }

            fun getPeriod(period: String?): String? =
                entries.find { it.periodCode == period }?.period

            /**
             * Matches the period code exactly and returns the entry itself rather than its word.
             */
            fun fromString(type: String): BillingPeriod? =
                entries.find { it.periodCode == type }
        }
    }
}
