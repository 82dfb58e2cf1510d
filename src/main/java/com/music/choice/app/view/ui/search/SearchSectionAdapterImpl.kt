package com.music.choice.app.view.ui.search

import com.music.choice.app.view.adapter.ContentRecyclerViewListAdapter
import com.music.choice.app.view.adapter.ContentRecyclerViewListAdapterDelegate
import com.music.choice.app.view.adapter.SearchSectionRecyclerViewAdapter
import com.garmetia.core.models.content.CatalogContent

class SearchSectionAdapterImpl internal constructor(private val fragment: SearchFragment, searchAllFunction: SearchClickListener,
                                                   contentItem: CatalogContent?
) : SearchSectionRecyclerViewAdapter(searchAllFunction, contentItem) {

    override val adapterInstance: ContentRecyclerViewListAdapter get() {
        // Fails with ClassCastException unless the fragment implements
        // ContentRecyclerViewListAdapterDelegate. Each read builds a new adapter, which the
        // fragment then wires to its download states.
        return ContentRecyclerViewListAdapter(fragment as ContentRecyclerViewListAdapterDelegate, false).apply {
            fragment.setupDownloadStates(this)
        }
    }
}
