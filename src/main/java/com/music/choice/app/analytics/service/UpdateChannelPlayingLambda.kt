/*
 * Callable hook that takes a channel name, a channel id and a playing flag.
 */
package com.music.choice.app.analytics.service

internal class UpdateChannelPlayingLambda {
    operator fun invoke(channelName: String, channelId: String, isPlaying: Boolean) {


    }
}
