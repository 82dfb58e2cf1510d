/*
 * Callable hook that takes a player-error string for media end reasons.
 */
package com.music.choice.app.analytics.service

internal class UpdateMediaEndReasonPlayerErrorLambda {
    operator fun invoke(data: String) {

    }
}
