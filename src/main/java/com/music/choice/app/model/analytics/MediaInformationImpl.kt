/*
 * Derives analytics labels from whichever CatalogContent is assigned to currentMedia. Every getter
 * re-reads currentMedia, so reassigning it changes all three values at once. Null media or an
 * unlisted type yields null.
 */
package com.music.choice.app.model.analytics

import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.CatalogGenre
import com.garmetia.core.models.content.PlayableType

class MediaInformationImpl(override var currentMedia: CatalogContent?) : MediaInformation {

    override val mediaInformation: String?
        get() {
            // Tracks report their first genre's name and channels report their content name. For
            // example, a video track with genres [Pop, Rock] gives Pop, and a track with no genres
            // gives null.
            return when (currentMedia?.type) {
                PlayableType.AUDIO_TRACK, PlayableType.VIDEO_TRACK -> {
                    val genres: List<CatalogGenre>? = currentMedia?.genres

                    return if (genres.isNullOrEmpty()) {
                        null
                    } else {
                        genres[0].name
                    }
                }

                PlayableType.VIDEO_CHANNEL, PlayableType.AUDIO_CHANNEL -> {
                    currentMedia?.contentName
                }

                else -> {
                    null
                }
            }
        }

    override val mediaTypeInformation: String?
        get() {
            // Maps the four playable types to fixed labels; any other type gives null.
            return when (currentMedia?.type) {
                PlayableType.VIDEO_TRACK -> {
                    "VOD"
                }

                PlayableType.AUDIO_TRACK -> {
                    "AOD"
                }

                PlayableType.VIDEO_CHANNEL -> {
                    "Video Channel"
                }

                PlayableType.AUDIO_CHANNEL -> {
                    "Audio Channel"
                }

                else -> null
            }
        }

    override val vodArtistPlayed: String?
        get() {
            // Only video tracks report an artist, and the result is also null when ttla is null.
            return if (currentMedia?.type == PlayableType.VIDEO_TRACK) {
                currentMedia?.ttla?.artist
            } else {
                null
            }
        }
}
