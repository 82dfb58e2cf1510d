/*
 * Picks a stream map manager for catalog content. Audio channels go to the audio channel factory
 * and tracks go to the track factory. Anything else, including null content, yields null.
 */
package com.music.choice.app.util.streamMap

import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.content.CatalogContent

import javax.inject.Inject

class StreamMapManagerFactory @Inject constructor(
    private val audioChannelStreamMapManagerFactory: AudioChannelStreamMapManagerFactory,
    private val trackStreamMapManagerFactory: TrackStreamMapManagerFactory,
) {

    fun create(
        content: CatalogContent?,
        delegate: StreamMapManagerDelegate,
    ): StreamMapManager? {
        content ?: return null
        return when {
            // A channel also needs media type "audio"; a non-audio channel falls through to else
            // and gets no manager.
            content.contentType == ContentType.CHANNEL.value &&
                    content.contentMediaType == "audio" -> {
                audioChannelStreamMapManagerFactory.create(content, delegate)
            }
            content.contentType == ContentType.TRACK.value -> {
                trackStreamMapManagerFactory.create(content, delegate)
            }
            else -> null
        }
    }
}
