/*
 * Declares the assisted-injection factory that builds an audio channel metadata manager for a
 * channel ID and delegate.
 */
package com.music.choice.app.util.player.nowplayingmanager.metadata

import dagger.assisted.AssistedFactory

@AssistedFactory
interface AudioChannelMetadataManagerFactory {
    fun create(
        channelID: Int,
        delegate: MetadataManagerDelegate
    ): AudioChannelMetadataManager
}
