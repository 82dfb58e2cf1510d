/*
 * Dagger assisted factory for track metadata managers; the playlist and track share one type, so
 * their @Assisted names tell them apart.
 */
package com.music.choice.app.util.player.nowplayingmanager.metadata

import com.garmetia.core.models.content.CatalogContent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface AudioTrackMetadataManagerFactory {
    fun create(
        @Assisted("playlist") playlist: CatalogContent,
        @Assisted("track") track: CatalogContent,
        delegate: MetadataManagerDelegate
    ): AudioTrackMetadataManager
}
