/*
 * Abstract base adapter for rows that mix content types. View type 2 inflates a mixed row and
 * every other type gets an empty holder, and a mixed row's header action reports a content type
 * and subtype to the onMore callback.
 */
package com.music.choice.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.music.choice.app.databinding.ItemMixedRowBinding
import com.garmetia.core.models.content.CatalogContent

abstract class MixedContentRecyclerViewAdapter(private val onMore: (contentType: String, contentSubType: String) -> Unit) :
    AbstractContentRecyclerViewAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when(viewType) {
        2 -> {
            MixedContentViewHolder(
                ItemMixedRowBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        else -> EmptyContentViewHolder().newEmptyContentViewHolder(parent)
    }

    inner class MixedContentViewHolder(private val itemMixedRowBinding: ItemMixedRowBinding) :
        ContentViewHolder(itemMixedRowBinding) {

        override fun bind(item: CatalogContent) {
            super.bind(item)
            itemMixedRowBinding.heading.getHeaderAction()?.setOnClickListener {
                // For the downloads and recently played tabs the tab name itself is the type;
                // other rows take the first child's contentType, or an empty string when items is
                // null.
                onMore(
                    if (item.contentName == itemView.context.getString(R.string.downloads_tab) || item.contentName == itemView.context.getString(
                            R.string.recently_played_tab
                        )
                    ) {
                        item.contentName ?: ""
                    } else {
                        item.items?.get(0)?.contentType ?: ""
                    },
                    when (item.contentName) {
                        // The singles and featuring items tabs map to fixed subtypes, and other
                        // rows use the first child's contentSubType. Tab names are read from
                        // string resources at click time, so they follow the current locale.
                        itemView.context.getString(R.string.singles_tab) -> "ep"
                        itemView.context.getString(R.string.featuring_items_tab) -> "FeaturingItems"
                        else -> item.items?.get(0)?.contentSubType ?: ""
                    }
                )
            }
        }
    }
}
