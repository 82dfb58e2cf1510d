/*
 * Chooses a metadata manager for the playing content: a channel gets a channel manager keyed by
 * its channel ID, and a track gets a track manager only when its related playlist needs decoration
 * or has facts. Anything else yields null.
 */
package com.music.choice.app.util.player.nowplayingmanager.metadata

import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.PlayableType
import javax.inject.Inject

class MetadataManagerFactory @Inject constructor(
    private val audioChannelMetadataManagerFactory: AudioChannelMetadataManagerFactory,
    private val audioTrackMetadataManagerFactory: AudioTrackMetadataManagerFactory
) {

    fun create(
        content: CatalogContent?,
        delegate: MetadataManagerDelegate
    ): MetadataManager? = when (content?.type) {
        PlayableType.AUDIO_CHANNEL -> audioChannelMetadataManagerFactory.create(
            content.channelID,
            delegate
        )

        PlayableType.AUDIO_TRACK ->
            content.relatedPlaylist?.let {
                // The == true checks treat a null flag as false, so a playlist with both flags
                // null gets no manager.
                if (it.decorationRequired == true || it.factsAvailable == true) {
                    audioTrackMetadataManagerFactory.create(
                        playlist = it,
                        track = content,
                        delegate = delegate
                    )
                } else
                    null
            }

        else -> null
    }
}
