package com.music.choice.app.view.ui.search

import com.garmetia.core.constants.ContentGroup

/**
 * Bound to this fragment; invoking it passes the content group on to searchAllListener.
 */
internal class SearchClickListener(private val fragment: SearchFragment) : (ContentGroup) -> Unit {
    override fun invoke(p1: ContentGroup) {
        fragment.searchAllListener(p1)
    }
}
