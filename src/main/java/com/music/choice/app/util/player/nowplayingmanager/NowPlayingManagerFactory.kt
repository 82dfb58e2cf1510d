/*
 * Picks the concrete now-playing manager for a start request from the playable type of its media.
 * The request and the delegate are passed unchanged to the chosen assisted factory, and each
 * factory injects the rest of that manager's dependencies.
 */
package com.music.choice.app.util.player.nowplayingmanager

import com.music.choice.app.util.player.EntitledMediaStartRequest
import com.garmetia.core.models.content.PlayableType

import javax.inject.Inject

class NowPlayingManagerFactory @Inject constructor(
    private val audioChannelNowPlayingManagerFactory: AudioChannelNowPlayingManagerFactory,
    private val videoChannelNowPlayingManagerFactory: VideoChannelNowPlayingManagerFactory,
    private val queueNowPlayingManagerFactory: QueueNowPlayingManagerFactory,
) {

    fun create(
        mediaStartRequest: EntitledMediaStartRequest,
        delegate: NowPlayingManagerDelegate,
    ): NowPlayingManager {
        val mediaType = mediaStartRequest.request.media.type
        // For example, AUDIO_CHANNEL goes to the audio channel factory and VIDEO_CHANNEL to the
        // video one, while every other type, including any added later, falls through to the
        // queue-based manager.
        return when (mediaType) {
            PlayableType.AUDIO_CHANNEL -> audioChannelNowPlayingManagerFactory.create(
                mediaStartRequest,
                delegate
            )
            PlayableType.VIDEO_CHANNEL -> videoChannelNowPlayingManagerFactory.create(
                mediaStartRequest,
                delegate
            )
            else -> queueNowPlayingManagerFactory.create(mediaStartRequest, delegate)
        }
    }
}
