/*
 * Callbacks a gatherer uses to report failure and busy-state changes.
 */
package com.music.choice.app.util.accounts

interface AccountSubscriptionGathererDelegate {
    fun onAccountSubscriptionGathererFailed()
    fun onAccountSubscriptionGathererBusy(isBusy: Boolean)
}
