/*
 * Callable hook that takes a channel end reason string.
 */
package com.music.choice.app.analytics.service

internal class UpdateChannelEndReasonTypeLambda {
    operator fun invoke(endReason: String) {

    }
}
