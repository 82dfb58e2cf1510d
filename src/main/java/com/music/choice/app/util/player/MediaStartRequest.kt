/*
 * Bundles catalog content to play with its access point, an optional start index, a shuffle flag
 * and an optional repeat mode.
 */
package com.music.choice.app.util.player

import com.music.choice.app.util.player.nowplayingmanager.QueueRepeatMode
import com.garmetia.core.models.content.CatalogContent

data class MediaStartRequest(
    val media: CatalogContent,
    val accessPoint: String,
    val startIndex: Int? = null,
    val shuffle: Boolean = false,
    val repeat: QueueRepeatMode? = null
)
