/*
 * A Dagger assisted factory returning the concrete queue manager; each call supplies the request
 * and the delegate.
 */
package com.music.choice.app.util.player.nowplayingmanager

import com.music.choice.app.util.player.EntitledMediaStartRequest

import dagger.assisted.AssistedFactory

@AssistedFactory
interface QueueNowPlayingManagerFactory {
    fun create(
        mediaStartRequest: EntitledMediaStartRequest,
        delegate: NowPlayingManagerDelegate,
    ): QueueNowPlayingManagerImpl
}
