/*
 * Drives a playlist tab as three fixed rows: an add-playlist button at position 0, the user's
 * playlists at position 1 and favorite playlists at position 2. Each section shows its items
 * through its own child list adapter. Callers feed data with pushNewUserPlaylists and
 * pushNewPlaylistFavs. Each push creates that section's child adapter on first use, replaces the
 * stored list with the new one sorted by name, copies the total count and notifies this adapter so
 * the row rebinds. Binding passes the stored SearchResponse and child adapter to the section's
 * view holder, which sets the header visibility, the count title and a see-all action. Download
 * updates are passed on to whichever child adapters already exist.
 */
package com.music.choice.app.view.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.music.choice.app.databinding.ItemAddPlaylistButBinding
import com.music.choice.app.databinding.ItemFavPlaylistsSectionBinding
import com.music.choice.app.view.base.ContentBaseFragment
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.SearchResponse
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.entities.Download

/**
 * Subclasses choose the child list adapter through getAdapterInstance. addPlaylist fires from the
 * button row, and allListener receives the see-all argument Bundle from either section header.
 */
abstract class PlaylistTabRecyclerViewAdapter(
    val addPlaylist: () -> Unit,
    val allListener: (Bundle) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ContentBaseFragment.DownloadableContentInterface {

    private var favPlaylistPopulated: Boolean = false
    private var userPlaylistsPopulated: Boolean = false
    /**
     * The TYPE_* values are this adapter's view types. The two *_INDEX values serve both as row
     * positions and as slots in items, so they must stay within the three rows that getItemCount
     * reports.
     */
    companion object {
        const val TYPE_ADD = 8
        const val TYPE_SECTION = 9
        const val TYPE_FAV_SECTION = 10
        const val USER_PLAYLIST_INDEX = 1
        const val USER_FAVORITE_PLAYLIST_INDEX = 2
    }

    /**
     * Holds one SearchResponse per row position. Slot 0 only stands in for the add-button row and
     * is never bound to a section, but it keeps the list at three entries so the positional
     * lookups in onBindViewHolder line up.
     */
    private val items: MutableList<SearchResponse>
    private var favPlaylistAdapter: ContentRecyclerViewListAdapter? = null
    private var userPlaylistAdapter: ContentRecyclerViewListAdapter? = null
    init {
        items = mutableListOf()
        // Each slot starts with an empty mutable list. That is what lets the as? MutableList casts
        // in the push methods succeed; for a non-mutable list the cast gives null and the clear
        // and addAll are skipped.
        items.add(SearchResponse(mutableListOf(), 0, 0, 0, 0))
        items.add(SearchResponse(mutableListOf(), 0, 0, 0, 0))
        items.add(SearchResponse(mutableListOf(), 0, 0, 0, 0))
    }

    fun isEmpty(): Boolean {
        // True only when both section lists are present and empty. A null contents list makes its
        // comparison false, so the tab then counts as non-empty.
        return (items[USER_PLAYLIST_INDEX].contents?.isEmpty() == true &&
                items[USER_FAVORITE_PLAYLIST_INDEX].contents?.isEmpty() == true)
    }

    /**
     * Until a section's first push its child adapter is still null, so these downloads do not
     * reach that section.
     */
    override fun setDownloads(newDownloads: List<Download>) {
        favPlaylistAdapter?.setDownloads(newDownloads)
        userPlaylistAdapter?.setDownloads(newDownloads)
    }

    override fun setNewDownload(newDownload: Download) {
        favPlaylistAdapter?.setNewDownload(newDownload)
        userPlaylistAdapter?.setNewDownload(newDownload)
    }

    fun pushNewPlaylistFavs(searchResponse: SearchResponse) {
        if (favPlaylistAdapter == null) {
            // Created lazily, so onBindViewHolder leaves this row unbound until favorites first
            // arrive.
            favPlaylistAdapter = getAdapterInstance()
        }
        (items[USER_FAVORITE_PLAYLIST_INDEX].contents as? MutableList<CatalogContent>)?.clear()
        (items[USER_FAVORITE_PLAYLIST_INDEX].contents as? MutableList<CatalogContent>)?.addAll(
            searchResponse.contents?.sortedBy { it.contentName }?.toMutableList() ?: mutableListOf()
        )
        // The header title and see-all action read this total rather than the list size. Four
        // items with a total of 12 therefore show "(12)".
        items[USER_FAVORITE_PLAYLIST_INDEX].totalResultCount = searchResponse.totalResultCount
        // Redraws all three rows, while the user-playlist push refreshes only its own row.
        notifyDataSetChanged()
        favPlaylistPopulated = true
        favPlaylistAdapter?.setIsAllFavs()
    }

    fun pushNewUserPlaylists(searchResponse: SearchResponse) {
        if (userPlaylistAdapter == null) {
            userPlaylistAdapter = getAdapterInstance()
        }
        (items[USER_PLAYLIST_INDEX].contents as? MutableList<CatalogContent>)?.clear()
        (items[USER_PLAYLIST_INDEX].contents as? MutableList<CatalogContent>)?.addAll(
            searchResponse.contents?.sortedBy { it.contentName }?.toMutableList() ?: mutableListOf()
        )
        items[USER_PLAYLIST_INDEX].totalResultCount = searchResponse.totalResultCount
        // Rebinds only position 1.
        notifyItemChanged(USER_PLAYLIST_INDEX)
        userPlaylistsPopulated = true
        favPlaylistAdapter?.setIsAllFavs()
    }
    /**
     * Every position past 1 maps to the favorites section. With getItemCount fixed at 3, that is
     * only position 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when(position) {
            0 -> TYPE_ADD
            USER_PLAYLIST_INDEX -> TYPE_SECTION
            else -> TYPE_FAV_SECTION
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ADD) {
            AddPlaylistViewHolder(ItemAddPlaylistButBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if (viewType == TYPE_SECTION) {
            PlaylistSectionViewHolder(
                ItemFavPlaylistsSectionBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            FavPlaylistSectionViewHolder(
                ItemFavPlaylistsSectionBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each section holder is bound only once its child adapter exists. The add holder is the
        // remaining case, because only TYPE_ADD creates it.
        if (holder is PlaylistSectionViewHolder) {
            if(userPlaylistAdapter != null)
                holder.bind(items[position], allListener, userPlaylistAdapter!!)
        } else if(holder is FavPlaylistSectionViewHolder) {
            if(favPlaylistAdapter != null)
                holder.bind(items[position], allListener, favPlaylistAdapter!!)
        } else {
            (holder as AddPlaylistViewHolder).bind(addPlaylist)
        }


    }

    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Called at most once per section, the first time data is pushed for it, so each section keeps
     * its own instance.
     */
    abstract fun getAdapterInstance(): ContentRecyclerViewListAdapter

    inner class AddPlaylistViewHolder(private val binding: ItemAddPlaylistButBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(addPlaylist: () -> Unit) {
            binding.addPlaylist.setOnClickListener {
                addPlaylist()
            }
        }
    }

    inner class FavPlaylistSectionViewHolder(private val binding: ItemFavPlaylistsSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(searchResponse: SearchResponse, allListener: (Bundle) -> Unit, contentRecyclerViewListAdapter: ContentRecyclerViewListAdapter) {

            // Re-attaches the same child adapter on every bind and submits this response's
            // contents as its list.
            binding.playlistFavoriteLimit5Rv.adapter = contentRecyclerViewListAdapter
            contentRecyclerViewListAdapter.submitList(searchResponse.contents)
            // The header appears only when there is at least one item. Its title gets a "(N)"
            // suffix only when the total exceeds 4: a total of 9 gives "(9)", and a total of 3
            // gives no suffix.
            if (!searchResponse.contents.isNullOrEmpty()) {
                binding.favoritePlaylistHeader.visibility = View.VISIBLE

                binding.favoritePlaylistHeader.setTitle(binding.root.context.getString(
                    R.string.mc_playlist_header_title,
                    if (searchResponse.totalResultCount > 4) {
                        "(${searchResponse.totalResultCount})"
                    } else {
                        ""
                    }
                ))
            } else {
                binding.favoritePlaylistHeader.visibility = View.GONE
            }
            // The see-all click is wired only above 4 results. At 4 or fewer the action is hidden
            // below, and a listener set on an earlier bind is not removed.
            if (searchResponse.totalResultCount > 4)
                binding.favoritePlaylistHeader.getHeaderAction()?.setOnClickListener {
                    // Asks for the full list: the playlist content type with isFavsOnly set and
                    // empty contentId and subType.
                    allListener(bundleOf(Pair("type", ContentType.PLAYLIST.value), Pair("isFavsOnly", true), Pair("contentId", ""), Pair("subType", "" )))
                }
            if (searchResponse.totalResultCount > 4) {
                binding.favoritePlaylistHeader.showAction(true)
            } else {
                binding.favoritePlaylistHeader.showAction(false)
            }
            // List visibility follows the reported total, not the contents. The list can therefore
            // stay visible while the header is hidden if contents is empty but the total is
            // nonzero.
            if(searchResponse.totalResultCount == 0 ){
                binding.playlistFavoriteLimit5Rv.visibility = View.GONE
            } else {
                binding.playlistFavoriteLimit5Rv.visibility = View.VISIBLE
            }


        }
    }

    /**
     * Uses the same layout and rules as the favorites holder. It differs only in its title string
     * and in sending "customPlaylist" as the type in its see-all Bundle.
     */
    inner class PlaylistSectionViewHolder(private val binding: ItemFavPlaylistsSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(searchResponse: SearchResponse, allListener: (Bundle) -> Unit, contentRecyclerViewListAdapter: ContentRecyclerViewListAdapter) {

            binding.playlistFavoriteLimit5Rv.adapter = contentRecyclerViewListAdapter
            contentRecyclerViewListAdapter.submitList(searchResponse.contents)
            if (!searchResponse.contents.isNullOrEmpty()) {
                binding.favoritePlaylistHeader.visibility = View.VISIBLE

                binding.favoritePlaylistHeader.setTitle(binding.root.context.getString(
                    R.string.my_playlist_header_title,
                    if (searchResponse.totalResultCount > 4) {
                        "(${searchResponse.totalResultCount})"
                    } else {
                        ""
                    }
                ))
            } else {
                binding.favoritePlaylistHeader.visibility = View.GONE
            }
            if (searchResponse.totalResultCount > 4)
                binding.favoritePlaylistHeader.getHeaderAction()?.setOnClickListener {
                    allListener(bundleOf(Pair("type", "customPlaylist"), Pair("isFavsOnly", true), Pair("contentId", ""), Pair("subType", "" )))
                }
            if (searchResponse.totalResultCount > 4) {
                binding.favoritePlaylistHeader.showAction(true)
            } else {
                binding.favoritePlaylistHeader.showAction(false)
            }
            if(searchResponse.totalResultCount == 0 ){
                binding.playlistFavoriteLimit5Rv.visibility = View.GONE
            } else {
                binding.playlistFavoriteLimit5Rv.visibility = View.VISIBLE
            }


        }
    }

}
