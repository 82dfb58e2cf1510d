/*
 * Declares the assisted-injection factory that Dagger implements to build a video channel
 * now-playing manager from a start request and delegate.
 */
package com.music.choice.app.util.player.nowplayingmanager

import com.music.choice.app.util.player.EntitledMediaStartRequest
import dagger.assisted.AssistedFactory

@AssistedFactory
interface VideoChannelNowPlayingManagerFactory {
    fun create(
        mediaStartRequest: EntitledMediaStartRequest,
        delegate: NowPlayingManagerDelegate
    ): VideoChannelNowPlayingManager
}
