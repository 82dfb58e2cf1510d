/*
 * Lists downloaded catalog content beneath a summary header that takes position 0. getItemViewType
 * gives position 0 TYPE_HEADER, onCreateViewHolder inflates the header layout for that type, and
 * both onBindViewHolder overloads send the header to HeaderViewHolder.bind while every other
 * position goes to ContentRecyclerViewListAdapter. The header reads the adapter's currentList to
 * count tracks, playlists and albums, and it reports row taps through allClickListener as a type
 * and subtype pair. All other callbacks go straight to the parent constructor, with false fixed as
 * its fifth argument.
 */
package com.music.choice.app.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.music.choice.app.R
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.view.ui.MCRow

/**
 * Only allClickListener is kept as a property here; clickListener is required, and the other
 * optional lambdas default to null before being forwarded to the parent.
 */
class DownloadContentRecyclerViewAdapter(
    private val allClickListener: (type: String, subType: String) -> Unit,
    clickListener: (content: CatalogContent) -> Unit,
    setupFavButton: ((clContainer:ConstraintLayout, content: CatalogContent?) -> Unit?)? = null,
    onMoreActionsClick: ((content: CatalogContent) -> Unit)? = null,
    showGuardDialog: ((entitledLevel:String?) -> Unit?)? = null,
    setupDownloadViews: ((downloadImage: ImageView, progressIndicator: CircularProgressIndicator, cancelButton: ImageButton, contentId: String?, contentType: String?, container: ViewGroup, position: Int) -> Unit?)? = null
) : ContentRecyclerViewListAdapter(clickListener, setupFavButton, onMoreActionsClick, showGuardDialog, false, setupDownloadViews) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentRecyclerViewListAdapter.ViewHolder {
        // Any view type other than TYPE_HEADER falls through to the parent, so the parent's own
        // view types must never equal TYPE_HEADER or its rows would be inflated as headers.
        return when(viewType){
            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_downloads_header, parent, false)
                HeaderViewHolder(view)
            }
            else -> {
               super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is claimed for the header whatever item sits at index 0 of currentList, so
        // that item is never bound as a content row.
        return when(position){
            0 -> TYPE_HEADER
            else -> super.getItemViewType(position)
        }
    }
    /**
     * The header ignores payloads and is fully rebound, so partial updates still refresh its
     * counts.
     */
    override fun onBindViewHolder(holder: ContentRecyclerViewListAdapter.ViewHolder, position: Int, payloads: MutableList<Any>) {
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind(allClickListener)
            }
            else -> {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    /**
     * Both overloads must route the header, because otherwise the parent would try to bind it as a
     * content row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind(allClickListener)
            }
            else -> {
                super.onBindViewHolder(holder, position)
            }
        }
    }


    inner class HeaderViewHolder(itemView: View) : ViewHolder(itemView) {

        /**
         * Counts are recomputed from currentList on every bind. For example, a list with a header
         * entry, one track of subtype tpapaudio and two albums gives 1 song, 0 playlists and 2
         * albums, provided the header entry matches none of the filters.
         */
        fun bind(allClickListener: (type: String, subType: String) -> Unit){
            val songsList =
                currentList.filter { (it?.contentSubType == "tpapaudio" && it?.contentType == "track") }
            val songsCount = songsList?.size ?: 0
            itemView.findViewById<MCRow>(R.id.songs_row).setTitle(String.format(itemView.context.getString(R.string.song_row, songsCount.toString())))
            itemView.findViewById<MCRow>(R.id.songs_row).setOnClickListener(
                object: View.OnClickListener {
                    override fun onClick(view: View?) {
                        // The song row reports the same type and subtype pair that its count
                        // filter matches.
                        allClickListener("track", "tpapaudio")
                    }
                })

            val playlistList =
                currentList.filter { (it?.contentType == "playlist") }
            val playlistCount = playlistList?.size ?: 0
            itemView.findViewById<MCRow>(R.id.playlist_row).setTitle(String.format(itemView.context.getString(R.string.playlist_row, playlistCount.toString())))
            itemView.findViewById<MCRow>(R.id.playlist_row).setOnClickListener(
                object: View.OnClickListener {
                    override fun onClick(view: View?) {
                        // The playlist and album rows pass an empty subtype because their filters
                        // check only contentType.
                        allClickListener("playlist", "")
                    }})

            val albumList =
                currentList.filter { (it?.contentType == "album") }
            val albumsCount = albumList?.size ?: 0
            itemView.findViewById<MCRow>(R.id.album_row).setTitle(String.format(itemView.context.getString(R.string.album_row, albumsCount.toString())))
            itemView.findViewById<MCRow>(R.id.album_row).setOnClickListener(
                object: View.OnClickListener {
                    override fun onClick(view: View?) {
                        allClickListener("album", "")
                    }
                })
            // A list of size 1 holds only the position-0 header slot, so the empty message is
            // shown; any larger list hides it.
            if (currentList.size == 1) {
                itemView.findViewById<TextView>(R.id.empty_tv).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.empty_tv).visibility = View.GONE
            }
        }

    }

    companion object {
        /**
         * This value must stay distinct from every view type the parent returns (see
         * onCreateViewHolder).
         */
        const val TYPE_HEADER: Int = 6
    }
}
