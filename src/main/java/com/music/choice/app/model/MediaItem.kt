/*
 * Holds one media entry with a numeric id, a type string, optional primary and secondary URIs and
 * sources, optional catalog content, and mutable playlist id, index and ad-free state.
 */
package com.music.choice.app.model

import android.net.Uri
import com.garmetia.core.models.content.CatalogContent

data class MediaItem(
    val CompWorkId: Int,
    val type: String,
    var uri: Uri?,
    var PrimarySource: String?,
    var editable: Boolean = false,
    val name: String,
    var SecondaryUri: Uri? = null,
    var SecondarySource: String? = null,
    var content: CatalogContent? = null,
    var playlistId: String? = "0",
    var index: Int = 0,
    var adFree: Boolean = false
) {
    companion object {
        /**
         * Empty instances use id -1 and no uri; the three differ only in type, and each is one
         * shared object whose var fields are visible to every holder.
         */
        val EMPTY = MediaItem(
            -1,
            "none",
            null,
            "none",
            false,
            ""
        )
        val EMPTY_VOD = MediaItem(
            -1,
            "VOD",
            null,
            "none",
            false,""
        )
        val EMPTY_SONG = MediaItem(
                -1,
                "Song",
                null,
                "none",
                false,""
        )
    }
}
