package unnamed

import com.android.billingclient.api.ProductDetails
import com.garmetia.core.models.profiles.SubscriptionOffer
import com.garmetia.core.room.entities.PendingTransaction
import com.music.choice.app.iap.IntroductoryOfferType
import com.samsung.android.sdk.iap.lib.vo.PromotionEligibilityVo

/**
 * Builds the Offers list that goes with a subscription to ValidateSubscription and
 * InternalBilling/Subscription: one "IntroductoryOffer" per store offer that has a special price,
 * tagged with the IntroductoryOfferType value.
 */
object OfferHelper {

    private const val INTRODUCTORY_OFFER = "IntroductoryOffer"

    /**
     * A Play offer with an offerId is a special offer on top of its base plan. The base plan alone
     * gives an empty list.
     */
    fun getOfferList(offer: ProductDetails.SubscriptionOfferDetails?): List<SubscriptionOffer>? {
        offer ?: return null
        val offerId = offer.offerId ?: return emptyList()
        val phases = offer.pricingPhases.pricingPhaseList
        val type = if (phases.firstOrNull()?.priceAmountMicros == 0L) {
            IntroductoryOfferType.FREE_TRIAL
        } else {
            IntroductoryOfferType.PAY_AS_YOU_GO
        }
        return listOf(SubscriptionOffer(offerId, INTRODUCTORY_OFFER, offer.offerTags + type.value))
    }

    /**
     * Samsung reports the promotion the user is eligible for; a regular price is no offer.
     */
    fun getOfferList(eligibility: PromotionEligibilityVo?): List<SubscriptionOffer> {
        val type = IntroductoryOfferType.getIntroductoryOfferTypeFromSamsungString(eligibility?.pricing)
        if (type == null || type == IntroductoryOfferType.PAY_UP_FRONT) {
            return emptyList()
        }
        return listOf(SubscriptionOffer(eligibility?.itemId, INTRODUCTORY_OFFER, listOf(type.value)))
    }

    /**
     * A purchase stored as a trial was validated against its trial SKU.
     */
    fun getOfferList(pendingTransaction: PendingTransaction): List<SubscriptionOffer> {
        if (!pendingTransaction.isTrial) {
            return emptyList()
        }
        return listOf(
            SubscriptionOffer(
                pendingTransaction.tpapTrialSkuId,
                INTRODUCTORY_OFFER,
                listOf(IntroductoryOfferType.FREE_TRIAL.value)
            )
        )
    }
}
