package com.garmetia.core.models.products

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so marketingPackageBundleDetails must also be
 * parcelable. Every field is nullable, so a package can be built with any field absent.
 */
@Parcelize
data class Packages (@SerializedName("SubscriptionSkuId") val subscriptionSkuId: Int?,
                     @SerializedName("SkuName") val skuName: String?,
                     @SerializedName("Description") val description: String?,
                     @SerializedName("Terms") val terms: String?,
                     @SerializedName("Price") val price: Float?,
                     @SerializedName("TrialEnabled") val trialEnabled: String?,
                     @SerializedName("TrialPeriod") val trialPeriod: Int?,
                     @SerializedName("TrialSku") val trialSku: String?,
                     @SerializedName("PaidSku") val paidSku: String?,
                     @SerializedName("TPAPTrialSkuId") val tpapTrialSkuId: String?,
                     @SerializedName("TPAPPaidSkuId") val tpapPaidSkuId: String?,
                     @SerializedName("MaxStreams") val maxStreams: Int?,
                     @SerializedName("MaxAdultProfiles") val maxAdultProfiles: Int?,
                     @SerializedName("MaxFreeYouthProfiles") val maxFreeYouthProfiles: Int?,
                     @SerializedName("MarketingPackageBundleDetails") val marketingPackageBundleDetails: MarketingPackageBundleDetails?,
                     @SerializedName("IsCurrentOffer") val isCurrentOffer: Boolean? ) : Parcelable
