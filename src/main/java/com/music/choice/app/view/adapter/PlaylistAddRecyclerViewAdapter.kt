/*
 * Lists playlists that content can be added to, each row showing a name and an image. submitList
 * replaces the whole list and redraws every row. Taps go to the delegate, and the delegate's
 * access verdict for the playlist's tvRatingId goes to ContentViewUtils along with the image,
 * image layout and guard layout views.
 */
package com.music.choice.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.databinding.ItemPlaylistAddToBinding
import com.music.choice.app.view.helper.ContentViewUtils
import com.garmetia.core.models.content.CatalogContent

class PlaylistAddRecyclerViewAdapter(private val delegate: PlaylistAddRecyclerViewAdapterDelegate): RecyclerView.Adapter<PlaylistAddRecyclerViewAdapter.PlaylistViewHolder>() {
    private val playlists = arrayListOf<CatalogContent>()

    fun getPlaylists(): List<CatalogContent> = playlists

    fun submitList(list: List<CatalogContent>) {
        this.playlists.clear()
        this.playlists.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistViewHolder {
        val binding = ItemPlaylistAddToBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaylistViewHolder(binding, delegate)
    }

    override fun onBindViewHolder(holder: PlaylistViewHolder, position: Int) {
        holder.bind(playlists[position])
    }

    override fun getItemCount() = this.playlists.size

    inner class PlaylistViewHolder(
        private val binding: ItemPlaylistAddToBinding,
        private val delegate: PlaylistAddRecyclerViewAdapterDelegate
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(playlist: CatalogContent) {
            binding.playlistName.text = playlist.contentName

            // The listener is set again on each bind, so a recycled row reports the playlist now
            // bound to it.
            binding.playlistLayout.setOnClickListener { delegate.addToPlaylist(playlist) }

            ContentViewUtils.setupContentImage(
                playlist,
                delegate.userShouldHaveAccessToContentWithRatingID(playlist.tvRatingId),
                binding.searchImage,
                binding.imageLayout,
                binding.guardLayout
            )
        }
    }
}
