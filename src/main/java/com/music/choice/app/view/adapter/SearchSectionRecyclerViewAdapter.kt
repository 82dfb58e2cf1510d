/*
 * Renders search results as a vertical list of sections, where each CatalogContent row gets a
 * heading and a nested horizontal list fed by the subclass-provided adapterInstance. Callers
 * replace the rows with pushNewList, and binding then runs per row: it stamps every result's
 * MediaStartRequestOrigin with the active doorway, a fixed search origin and the row title,
 * submits the results to the nested adapter, and configures the heading. The heading's action,
 * which calls allListener with the section's ContentGroup, appears only when the section reports
 * more than four total results.
 */
package com.music.choice.app.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.music.choice.app.databinding.ItemSearchSectionBinding
import com.garmetia.core.constants.ContentGroup
import com.garmetia.core.models.MediaStartRequestOrigin
import com.garmetia.core.models.content.CatalogContent

abstract class SearchSectionRecyclerViewAdapter(
    private val allListener: (section: ContentGroup) -> Unit,
    private val activeDoorway: CatalogContent?
) :
    RecyclerView.Adapter<SearchSectionRecyclerViewAdapter.ViewHolder>() {
    /**
     * Backing list for the rows; pushNewList clears and refills it in place rather than swapping
     * the reference.
     */
    var items: MutableList<CatalogContent> = ArrayList()
    /**
     * Each bound row attaches this adapter to its inner RecyclerView and submits that section's
     * results to it.
     */
    abstract val adapterInstance: ContentRecyclerViewListAdapter
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemSearchSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Copies newList into items and triggers a full rebind, since no per-item diff is computed.
     */
    fun pushNewList(newList: List<CatalogContent>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], allListener, adapterInstance)
    }

    inner class ViewHolder(private val binding: ItemSearchSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            searchResponse: CatalogContent,
            allListener: (section: ContentGroup) -> Unit,
            contentRecyclerViewListAdapter: ContentRecyclerViewListAdapter
        ) {
            // The nested adapter is set before submitList so the submitted results land in the
            // list this row shows.
            binding.searchItemsRv.adapter = contentRecyclerViewListAdapter
            // Tag every result with the doorway, search origin and row it was shown in
            searchResponse.items?.forEach { item ->
                if (item.origin == null) {
                    // A missing origin is created so the setters below have a target; an existing
                    // origin is reused and its fields overwritten on every bind.
                    item.origin = MediaStartRequestOrigin()
                }
                item.origin?.setActiveDoorway(
                    activeDoorway?.contentName,
                    activeDoorway?.contentId,
                    activeDoorway?.publishVersion
                )
                item.origin?.setDoorwayOrigin(
                    "Search", "Search", null
                )
                // The section title is passed twice, along with the section's containerType, so
                // the row origin matches the heading text.
                item.origin?.setRowOrigin(
                    getTypeTitle(
                        searchResponse.contentGroup,
                        binding.root.context
                    ), getTypeTitle(searchResponse.contentGroup, binding.root.context), null,
                    searchResponse.containerType
                )
            }
            // A null items list is submitted as empty, clearing any results previously shown by
            // the nested adapter.
            contentRecyclerViewListAdapter.submitList(
                searchResponse.items ?: emptyList()
            )
            val sb = java.lang.StringBuilder()
            // The title is appended only when the section has results, so an empty section gets an
            // empty title.
            if (!searchResponse.items.isNullOrEmpty() && searchResponse.items != null) {
                sb.append("${getTypeTitle(searchResponse.contentGroup, binding.root.context)}")
                // For example, totalResultCount 12 shows the action and wires the click, while 3
                // or 4 hides it; the click does nothing if contentGroup is null.
                if (searchResponse.totalResultCount > 4) {
                    binding.heading2.getHeaderAction()?.setOnClickListener {
                        searchResponse.contentGroup?.let { allListener(it) }
                    }
                    binding.heading2.showAction(true)
                } else {
                    binding.heading2.showAction(false)
                }

            } else {
                // Empty sections drop any click listener left over from a recycled row and hide
                // the action.
                binding.heading2.getHeaderAction()?.setOnClickListener(null)
                binding.heading2.showAction(false)
            }
            binding.heading2.setTitle(sb.toString())
            // Visibility is set on each bind, even when the title is empty.
            binding.heading2.visibility = android.view.View.VISIBLE
        }

        /**
         * Maps a section's ContentGroup to its localized heading; groups with no heading of their
         * own, and null, yield a single space.
         */
        private fun getTypeTitle(section: ContentGroup?, context: Context): String {

            return when (section) {
                ContentGroup.TRACK_VIDEO -> context.getString(R.string.videos)
                ContentGroup.TRACK_AUDIO -> context.getString(R.string.songs_tab)
                ContentGroup.PLAYLIST_VIDEO -> context.getString(R.string.video_playlists)
                ContentGroup.PLAYLIST_AUDIO -> context.getString(R.string.audio_playlists)
                ContentGroup.CHANNEL_VIDEO -> context.getString(R.string.video_channels)
                ContentGroup.CHANNEL_AUDIO -> context.getString(R.string.audio_channels)
                ContentGroup.ARTIST -> context.getString(R.string.artists_tab)
                ContentGroup.ALBUM -> context.getString(R.string.albums_tab)
                ContentGroup.CONTAINERS -> context.getString(R.string.collections_tab)
                ContentGroup.KARAOKE_TRACKS -> context.getString(R.string.karaoke_videos)
                ContentGroup.KARAOKE_PLAYLISTS ->context.getString(R.string.karaoke_playlists)
                ContentGroup.RELAX_TRACKS -> context.getString(R.string.relax_videos)
                ContentGroup.RELAX_PLAYLISTS -> context.getString(R.string.relax_playlists)
                ContentGroup.HOLIDAY_VIDEO_TRACKS -> context.getString(R.string.holiday_videos)
                ContentGroup.HOLIDAY_VIDEO_PLAYLISTS ->context.getString(R.string.holiday_playlists)
                ContentGroup.MIXTAPE_PLAYLISTS ->context.getString(R.string.mixtape_playlists)
                ContentGroup.LOFI_TRACKS -> context.getString(R.string.lofi_tracks)
                ContentGroup.LOFI_PLAYLISTS -> context.getString(R.string.lofi_playlists)
                ContentGroup.COVERED_ITEMS -> " "
                ContentGroup.FEATURING_ITEMS -> " "
                ContentGroup.SINGLES -> " "
                ContentGroup.SEARCH_ALL -> " "
                ContentGroup.SEARCH_VOD_DISABLED -> " "
                null -> " "
            }
        }
    }
}
