/*
 * ListAdapter that shows playlist tracks and uses CatalogContentDiffCallback to compute changes
 * when a new list is submitted. Each ViewHolder gets the delegate and asks it, for each bound
 * track, whether its tvRatingId allows access. That answer goes to
 * ContentViewUtils.setupContentImage along with the image and guard layouts.
 */
package com.music.choice.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.databinding.ItemCreatePlaylistBinding
import com.music.choice.app.view.helper.ContentViewUtils
import com.garmetia.core.models.content.CatalogContent

class EditPlaylistRecyclerViewListAdapter(delegate: EditPlaylistRecyclerViewAdapterDelegate) :
    ListAdapter<CatalogContent, EditPlaylistRecyclerViewListAdapter.ViewHolder>(
        CatalogContentDiffCallback()
    ) {

    private var delegate: EditPlaylistRecyclerViewAdapterDelegate = delegate

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCreatePlaylistBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), delegate
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val track = getItem(position)
        holder.bind(track)
    }

    class ViewHolder(
        private val binding: ItemCreatePlaylistBinding,
        private var delegate: EditPlaylistRecyclerViewAdapterDelegate
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(track: CatalogContent) {
            // Asked again on every bind, so a change in the delegate's answer shows up when rows
            // are rebound.
            val userShouldHaveAccessToContentWithRatingID =
                delegate.userShouldHaveAccessToContentWithRatingID(
                    track.tvRatingId
                )

            ContentViewUtils.setupContentImage(
                track,
                userShouldHaveAccessToContentWithRatingID,
                binding.contentImage,
                binding.imageLayout,
                binding.guardLayout
            )
            // A missing ttla sets empty text, so a recycled view never keeps the title or artist
            // of a previous track.
            binding.primaryText.text = track.ttla?.title ?: ""
            binding.subText.text = track.ttla?.artist ?: ""
            binding.rating.text = track.tvRating
        }
    }
}
