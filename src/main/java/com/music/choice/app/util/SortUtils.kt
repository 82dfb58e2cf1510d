/*
 * Returns a copy of the playlist with the item whose contentId matches the selection moved to the
 * front, while the rest keep their order. For example, [a, b, c] with c selected gives [c, a, b].
 */
package com.music.choice.app.util

import com.garmetia.core.models.content.CatalogContent

public class SortUtils {
    companion object {
        fun sortCatalogContentPlaylist(
            playlist: List<CatalogContent>,
            selectedContentID: String
        ): List<CatalogContent> {
            val mutablePlaylist = playlist.toMutableList()

            for (i in 0 until mutablePlaylist.size) {
                if (mutablePlaylist[i].contentId == selectedContentID) {
                    val selected = mutablePlaylist[i]
                    mutablePlaylist.removeAt(i)
                    mutablePlaylist.add(0, selected)
                }
            }

            return mutablePlaylist
        }
    }
}
