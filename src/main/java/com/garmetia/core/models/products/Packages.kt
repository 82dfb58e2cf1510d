package com.garmetia.core.models.products

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so MarketingPackageBundleDetails must also be
 * parcelable. Every field is nullable, so a package can be built with any field absent.
 */
@Parcelize
data class Packages (val SubscriptionSkuId : Int?,
                     val SkuName : String?,
                     val Description : String?,
                     val Terms : String?,
                     val Price : Float?,
                     val TrialEnabled : String?,
                     val TrialPeriod : Int?,
                     val TrialSku : String?,
                     val PaidSku : String?,
                     val TPAPTrialSkuId : String?,
                     val TPAPPaidSkuId : String?,
                     val MaxStreams : Int?,
                     val MaxAdultProfiles : Int?,
                     val MaxFreeYouthProfiles : Int?,
                     val MarketingPackageBundleDetails: MarketingPackageBundleDetails?,
                     val IsCurrentOffer: Boolean? ) : Parcelable
