/*
 * Parcelable result pairing a provider with its base subscription and add-ons, reselected by
 * updated().
 */
package com.music.choice.app.util.accounts

import android.os.Parcelable
import com.garmetia.core.models.products.MSO
import com.garmetia.core.models.profiles.HouseholdSubscription
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountSubscriptionGathererResult(
    val mvpd: MSO?, var baseSubscription: HouseholdSubscription?,
    var addOns: List<HouseholdSubscription>?
) : Parcelable {

    fun updated(subscriptions: List<HouseholdSubscription>?) {
        // A null list nulls both fields; add-ons must be active, but the base subscription need
        // not be.
        this.baseSubscription =
            subscriptions?.firstOrNull { it.includesBaseProduct && it.msoId == this.mvpd?.MSOID }
        this.addOns = subscriptions?.filter { !it.includesBaseProduct && it.isActive }

    }

    fun getAddOnsString(): String {
        // Repeated product names appear once, and null add-ons yield an empty string.
        return addOns?.flatMap {it.products ?: listOf()} ?.map { product -> product.productName }?.distinct()?.joinToString(", ") ?: ""
    }
}
