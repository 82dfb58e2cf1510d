/*
 * Specialises the row adapter for artist pages. Type 2 rows get a holder that runs the base
 * binding and then points the heading's action at onMore with the row's content group. Every other
 * type gets an empty holder. The child adapters stay abstract.
 */
package com.music.choice.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.databinding.ItemMixedRowBinding
import com.garmetia.core.constants.ContentGroup
import com.garmetia.core.models.content.CatalogContent

abstract class ArtistContentRecyclerViewAdapter(
    private val onMore: (ContentGroup?) -> Unit
) : AbstractContentRecyclerViewAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> {
                ArtistContentViewHolder(
                    ItemMixedRowBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                // Covers type 99, used for rows with an empty items list, and any other type.
                EmptyContentViewHolder().newEmptyContentViewHolder(parent)
            }
        }
    }

    inner class ArtistContentViewHolder(private val itemMixedRowBinding: ItemMixedRowBinding) :
        ContentViewHolder(itemMixedRowBinding) {
        override fun bind(item: CatalogContent) {
            super.bind(item)

            // Set after super.bind, so it replaces any click listener the heading action already
            // had. If the heading has no action view, nothing is wired.
            itemMixedRowBinding.heading.getHeaderAction()?.setOnClickListener {
                onMore(item.contentGroup)
            }
        }
    }
}
