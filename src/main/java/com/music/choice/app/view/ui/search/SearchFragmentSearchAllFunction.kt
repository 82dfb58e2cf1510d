package com.music.choice.app.view.ui.search

import com.garmetia.core.constants.ContentGroup
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound to this fragment with arity 1; invoking it passes the content group on to
 * searchAllListener.
 */
internal class SearchFragmentSearchAllFunction(private val fragment: SearchFragment) :
    FunctionReferenceImpl(1, fragment, SearchFragment::class.java, "searchAllListener", "searchAllListener(Lcom/garmetia/core/constants/ContentGroup;)V", 0), (ContentGroup) -> Unit {
    override fun invoke(p1: ContentGroup) {
        fragment.searchAllListener(p1)
    }
}
