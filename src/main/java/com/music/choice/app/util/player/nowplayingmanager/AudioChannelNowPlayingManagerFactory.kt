/*
 * A Dagger assisted factory: each call supplies the request and the delegate, and injection
 * provides the other constructor arguments.
 */
package com.music.choice.app.util.player.nowplayingmanager

import com.music.choice.app.util.player.EntitledMediaStartRequest

import dagger.assisted.AssistedFactory

@AssistedFactory
interface AudioChannelNowPlayingManagerFactory {
    fun create(
        mediaStartRequest: EntitledMediaStartRequest,
        delegate: NowPlayingManagerDelegate
    ): AudioChannelNowPlayingManager
}
