/*
 * Shows up to three karaoke sections (track content, favorite playlists and user playlists) as
 * rows of one vertical list, each holding its own nested horizontal list. Callers push each
 * section's search results through the matching add method, which lazily creates that section's
 * nested adapter, replaces any earlier row of that kind and re-sorts the rows into a fixed order.
 * Binding hands the row its nested adapter, fills it with the sorted contents and wires the
 * header's action to the constructor callback. Download updates are forwarded to whichever nested
 * adapters exist, so they reach all sections shown.
 */
package com.music.choice.app.view.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.music.choice.app.R
import com.music.choice.app.databinding.ItemFavPlaylistsSectionBinding
import com.music.choice.app.view.base.ContentBaseFragment
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.SearchResponse
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.entities.Download

/**
 * Subclasses only choose which nested list adapter each section gets; allListener receives the
 * bundle describing the full list to open when a header action is tapped.
 */
abstract class KaraokeTabRecyclerViewAdapter(
    private val allListener: (Bundle) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ContentBaseFragment.DownloadableContentInterface {

    /**
     * View types returned by getItemViewType; onCreateViewHolder relies on them to pick the
     * matching holder class.
     */
    companion object {
        const val TYPE_USER_PLAYLIST = 1
        const val TYPE_FAV_PLAYLIST = 2
        const val TYPE_TRACK_CONTENT = 3
    }

    /**
     * One row of the outer list; each kind appears at most once because every add method removes
     * the old row of its kind before adding.
     */
    sealed class PlaylistItem {
        data class FavPlaylistItem(
            val contents: List<CatalogContent>,
            val totalResultCount: Int
        ) : PlaylistItem()

        data class UserPlaylistItem(
            val contents: List<CatalogContent>,
            val totalResultCount: Int
        ) : PlaylistItem()

        data class TrackContentItem(
            val contents: List<CatalogContent>,
            val totalResultCount: Int
        ) : PlaylistItem()
    }

    /**
     * Created on the first call of the matching add method and kept afterward, so a re-bound row
     * keeps the same nested adapter and its download state.
     */
    private var favPlaylistAdapter: ContentRecyclerViewListAdapter? = null
    private var userPlaylistAdapter: ContentRecyclerViewListAdapter? = null
    private var favTrackContentAdapter: ContentRecyclerViewListAdapter? = null
    /**
     * Rows in display order, kept sorted by addAndSort.
     */
    private val items = mutableListOf<PlaylistItem>()

    /**
     * Adapters still null are skipped, so a download arriving before a section loads is not passed
     * to that section.
     */
    override fun setNewDownload(newDownload: Download) {
        favPlaylistAdapter?.setNewDownload(newDownload)
        userPlaylistAdapter?.setNewDownload(newDownload)
        favTrackContentAdapter?.setNewDownload(newDownload)
    }

    override fun setDownloads(newDownloads: List<Download>) {
        favPlaylistAdapter?.setDownloads(newDownloads)
        userPlaylistAdapter?.setDownloads(newDownloads)
        favTrackContentAdapter?.setDownloads(newDownloads)
    }

    /**
     * Null contents become an empty section, which stays in the list but hides its header when
     * bound.
     */
    fun addUserPlaylists(searchResponse: SearchResponse) {
        if (userPlaylistAdapter == null) {
            userPlaylistAdapter = getAdapterInstance()
        }

        with(items) {
            // Dropping the previous row first keeps a single user playlist row when results are
            // reloaded.
            removeAll { it is PlaylistItem.UserPlaylistItem }
            addAndSort(this, PlaylistItem.UserPlaylistItem(
                searchResponse.contents?.sortedBy {
                    it.contentName
                }?.toMutableList() ?: mutableListOf(),
                searchResponse.totalResultCount
            )
            )
            // Sorting can move existing sections to other positions and a first load adds one,
            // so every row is rebound rather than only the new one.
            notifyDataSetChanged()
        }
    }

    fun addFavoritePlaylists(searchResponse: SearchResponse) {
        if (favPlaylistAdapter == null) {
            favPlaylistAdapter = getAdapterInstance()
        }

        with(items) {
            removeAll { it is PlaylistItem.FavPlaylistItem }
            addAndSort(this, PlaylistItem.FavPlaylistItem(
                searchResponse.contents?.sortedBy {
                    it.contentName
                }?.toMutableList() ?: mutableListOf(),
                searchResponse.totalResultCount
            )
            )
            notifyDataSetChanged()
        }
    }

    fun addTrackContent(searchResponse: SearchResponse) {
        if (favTrackContentAdapter == null) {
            favTrackContentAdapter = getAdapterInstance()
        }

        with(items) {
            removeAll { it is PlaylistItem.TrackContentItem }
            addAndSort(this, PlaylistItem.TrackContentItem(
                searchResponse.contents?.sortedBy {
                    it.contentName
                }?.toMutableList() ?: mutableListOf(),
                searchResponse.totalResultCount
            )
            )
            notifyDataSetChanged()
        }
    }

    /**
     * Each row kind maps to its own view type so holders are never reused across kinds.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is PlaylistItem.UserPlaylistItem -> TYPE_USER_PLAYLIST
            is PlaylistItem.FavPlaylistItem -> TYPE_FAV_PLAYLIST
            is PlaylistItem.TrackContentItem -> TYPE_TRACK_CONTENT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_USER_PLAYLIST -> {
                PlaylistSectionViewHolder(
                    ItemFavPlaylistsSectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            TYPE_FAV_PLAYLIST -> {
                FavPlaylistSectionViewHolder(
                    ItemFavPlaylistsSectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Track content is the only remaining type, so any other value also lands here.
                TrackContentViewHolder(
                    ItemFavPlaylistsSectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * The cast is sound only while getItemViewType and onCreateViewHolder agree on the type of
     * each kind; the null check passes because each add method creates the adapter before
     * inserting its row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is PlaylistItem.UserPlaylistItem -> {
                userPlaylistAdapter?.let {
                    (holder as PlaylistSectionViewHolder).bind(item, it, allListener)
                }
            }
            is PlaylistItem.FavPlaylistItem -> {
                favPlaylistAdapter?.let {
                    (holder as FavPlaylistSectionViewHolder).bind(item, it, allListener)
                }
            }
            is PlaylistItem.TrackContentItem -> {
                favTrackContentAdapter?.let {
                    (holder as TrackContentViewHolder).bind(item, it, allListener)
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * True until any section has been added, even an empty one.
     */
    fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    /**
     * Called at most once per section, from the add methods.
     */
    abstract fun getAdapterInstance(): ContentRecyclerViewListAdapter

    /**
     * All three holders share one layout and differ only in title string and in the bundle sent by
     * the header action.
     */
    inner class FavPlaylistSectionViewHolder(
        private val binding: ItemFavPlaylistsSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: PlaylistItem.FavPlaylistItem,
            adapter: ContentRecyclerViewListAdapter,
            allListener: (Bundle) -> Unit
        ) {
            // Attaching before submitList makes the nested list show the new contents on this row.
            binding.playlistFavoriteLimit5Rv.adapter = adapter
            adapter.submitList(item.contents)
            // An empty section collapses its header, while the nested list stays attached.
            binding.favoritePlaylistHeader.visibility =
                if (item.contents.isNotEmpty()) View.VISIBLE else View.GONE
            binding.favoritePlaylistHeader.setTitle(getString(binding, R.string.favorite_karaoke_playlist_header_title))
            // The action appears only when more results exist than the threshold; for example
            // totalResultCount 5 shows it and 4 hides it.
            if (item.totalResultCount > 4) {
                // The listener is set only in this branch, so a hidden action keeps whatever
                // listener an earlier bind gave it.
                binding.favoritePlaylistHeader.getHeaderAction()?.setOnClickListener {
                    allListener(
                        bundleOf(
                            "type" to ContentType.PLAYLIST.value,
                            "isFavsOnly" to true,
                            "contentId" to "",
                            "subType" to ContentSubType.KARAOKE.value
                        )
                    )
                }
                binding.favoritePlaylistHeader.showAction(true)
            } else {
                binding.favoritePlaylistHeader.showAction(false)
            }
        }
    }

    /**
     * Same flow as the favorite playlist holder, but the header action asks for track content.
     */
    inner class TrackContentViewHolder(
        private val binding: ItemFavPlaylistsSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: PlaylistItem.TrackContentItem,
            adapter: ContentRecyclerViewListAdapter,
            allListener: (Bundle) -> Unit
        ) {
            binding.playlistFavoriteLimit5Rv.adapter = adapter
            adapter.submitList(item.contents)
            binding.favoritePlaylistHeader.visibility =
                if (item.contents.isNotEmpty()) View.VISIBLE else View.GONE
            binding.favoritePlaylistHeader.setTitle(getString(binding, R.string.favorite_karaoke_videos_header_title))
            if (item.totalResultCount > 4) {
                binding.favoritePlaylistHeader.getHeaderAction()?.setOnClickListener {
                    allListener(
                        bundleOf(
                            "type" to ContentType.TRACK.value,
                            "isFavsOnly" to true,
                            "contentId" to "",
                            "subType" to ContentSubType.KARAOKE.value
                        )
                    )
                }
                binding.favoritePlaylistHeader.showAction(true)
            } else {
                binding.favoritePlaylistHeader.showAction(false)
            }
        }
    }

    /**
     * Same flow again, but the header action requests the user's own playlists through a literal
     * type value rather than a ContentType constant.
     */
    inner class PlaylistSectionViewHolder(
        private val binding: ItemFavPlaylistsSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: PlaylistItem.UserPlaylistItem,
            adapter: ContentRecyclerViewListAdapter,
            allListener: (Bundle) -> Unit
        ) {
            binding.playlistFavoriteLimit5Rv.adapter = adapter
            adapter.submitList(item.contents)
            binding.favoritePlaylistHeader.visibility =
                if (item.contents.isNotEmpty()) View.VISIBLE else View.GONE
            binding.favoritePlaylistHeader.setTitle(getString(binding, R.string.my_karaoke_playlist_header_title))
            if (item.totalResultCount > 4) {
                binding.favoritePlaylistHeader.getHeaderAction()?.setOnClickListener {
                    allListener(
                        bundleOf(
                            "type" to "customPlaylist",
                            "isFavsOnly" to true,
                            "contentId" to "",
                            "subType" to ContentSubType.KARAOKE.value
                        )
                    )
                }
                binding.favoritePlaylistHeader.showAction(true)
            } else {
                binding.favoritePlaylistHeader.showAction(false)
            }
        }
    }

    /**
     * Resolves text through the row's view context, since the adapter holds no context of its own.
     */
    private fun getString(binding: ViewBinding, stringId: Int): String {
        return binding.root.context.getString(stringId)
    }

    // Sections are kept in order: karaoke videos, favorite playlists, user playlists.
    private fun addAndSort(list: MutableList<PlaylistItem>, newItems: PlaylistItem) {
        // Because the kind was removed just before, the list holds at most one row per kind after
        // this add.
        list.add(newItems)
        // Each kind gets a rank and the rows are sorted by it; for example [Fav] plus a new Track
        // row becomes [Track, Fav], so earlier rows can shift and the whole list must be rebound.
        if (list.size > 1) list.sortBy {
            when (it) {
                is PlaylistItem.TrackContentItem -> 1
                is PlaylistItem.FavPlaylistItem -> 2
                is PlaylistItem.UserPlaylistItem -> 3
            }
        }
    }
}
