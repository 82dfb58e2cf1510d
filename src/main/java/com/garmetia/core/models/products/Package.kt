package com.garmetia.core.models.products

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One purchasable package of a Product: a SKU with its terms and price, billed by one billing
 * partner. Every field is nullable, so a package can come with any field absent.
 */
@Parcelize
data class Package(
    @SerializedName("SubscriptionSkuId") val subscriptionSkuId: Int?,
    @SerializedName("SkuName") val skuName: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("Terms") val terms: String?,
    @SerializedName("Price") val price: Float?,
    @SerializedName("PaidSku") val paidSku: String?,
    @SerializedName("TPAPTrialSkuId") val tpapTrialSkuId: String?,
    @SerializedName("TPAPPaidSkuId") val tpapPaidSkuId: String?,
    @SerializedName("BillingPartnerId") val billingPartnerId: Int?,
    /**
     * Minutes a channel may stream before playback stops; 0 or null means no limit.
     */
    @SerializedName("MaxStreamDuration") val maxStreamDuration: Int?,
    @SerializedName("MarketingPackageBundleDetails") val marketingPackageBundleDetails: MarketingPackageBundleDetails?,
    @SerializedName("IsCurrentOffer") val isCurrentOffer: Boolean?
) : Parcelable
