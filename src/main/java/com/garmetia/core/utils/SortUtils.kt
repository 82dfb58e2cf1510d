package com.garmetia.core.utils

import com.garmetia.core.models.content.CatalogContent

class SortUtils {

    /*
    Sorts the element of the provided list to place the element with
    the provided contentId at the top of the list.

    Returns the resorted list
     */
    companion object {

        /**
         * Returns a reordered copy with matching items moved to the front, for example [A, B, C]
         * with C selected gives [C, A, B]. When several items match, the last match ends up first.
         */
        fun sortCatalogContentPlaylist(playlist : List<CatalogContent>, selectedContentID: String) : List<CatalogContent> {
            val mutableList = playlist.toMutableList()
            for (i in 0 until mutableList.size) {
                val el = mutableList[i]
                if (el.contentId == selectedContentID) {
                    mutableList.removeAt(i)
                    mutableList.add(0, el)
                }
            }
            return mutableList
        }
    }
}
