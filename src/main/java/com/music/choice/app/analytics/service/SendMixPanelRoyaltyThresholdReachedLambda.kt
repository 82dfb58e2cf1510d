/*
 * Callable hook that takes a royalty-play flag and returns nothing.
 */
package com.music.choice.app.analytics.service

internal class SendMixPanelRoyaltyThresholdReachedLambda {
    operator fun invoke(royaltyPlay: Boolean) {


    }
}
