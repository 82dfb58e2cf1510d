/*
 * Contract for fetching an account's subscription information, with failures and busy state
 * reported to an optional delegate.
 */
package com.music.choice.app.util.accounts

interface AccountSubscriptionGatherer {
    suspend fun getNewSubscriptionInfo(): AccountSubscriptionGathererResult
    suspend fun getAccountSubscriptions(): AccountSubscriptionGathererResults
    fun setDelegate(delegate: AccountSubscriptionGathererDelegate)
    fun getDelegate(): AccountSubscriptionGathererDelegate?
}
