/*
 * Parcelable bundle of current and past subscription results; only the current list may be null.
 */
package com.music.choice.app.util.accounts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountSubscriptionGathererResults(
    val subscriptions: List<AccountSubscriptionGathererResult>?,
    val pastSubscriptions: List<AccountSubscriptionGathererResult>
) : Parcelable
