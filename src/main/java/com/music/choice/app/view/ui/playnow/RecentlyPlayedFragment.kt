/*
 * Shows a recently played artist grid for whatever is currently playing. One observer tracks the
 * playing media item and loads artists by channel ID alone. A second observer tracks metadata and
 * reloads with the track's ID: compWorkId for "Video" items, songId for "Audio" items. Results
 * arrive on recentArtistLD, which fills the adapter and shows or hides the list and its title
 * together. The two remembered fields suppress repeat loads. The metadata path only acts once the
 * media observer has stored an item.
 */
package com.music.choice.app.view.ui.playnow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.model.MediaItem
import com.garmetia.core.models.content.Metadata
import com.music.choice.app.view.adapter.ArtistGridRecyclerViewAdapter
import com.music.choice.app.view.base.ContentBaseFragment

class RecentlyPlayedFragment : ContentBaseFragment() {

    lateinit var viewModel: RecentlyPlayedViewModel
    private var artistGridRecyclerViewAdapter: ArtistGridRecyclerViewAdapter? = null

    /**
     * These hold the last media item and metadata acted on. Because they are fragment fields, they
     * survive view recreation, so a re-delivered equal value triggers no load.
     */
    private var currentlyPlayingMediaItem: MediaItem? = null
    private var currentlyPlayingMetadata: Metadata? = null

    companion object {
        fun newInstance(): RecentlyPlayedFragment {
            return RecentlyPlayedFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_horizontal_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = resolveViewModel(RecentlyPlayedViewModel::class.java)

        super.onViewCreated(view, savedInstanceState)

        val contentTitle: TextView = requireView().findViewById(R.id.content_title)
        contentTitle.text = getString(R.string.recently_played)

        viewModel.currentlyPlayingMediaLiveData.observe(viewLifecycleOwner, Observer {

            // != is structural equality, so an equal item emitted again is ignored.
            if(currentlyPlayingMediaItem != it) {

                currentlyPlayingMediaItem = it

                // With no channel ID the item is still remembered, but no load is requested.
                val channelID = it.content?.channelID

                // The track ID argument is null here. The metadata observer supplies it later.
                channelID?.let { id ->
                    viewModel.getRecentArtistsFromServices(id, null)
                }
            }
        })

        viewModel.currentlyPlayingMetadataLiveData.observe(viewLifecycleOwner, Observer {
            // Reads the remembered media item, so metadata arriving before any media item, or with
            // another type string, does nothing.
            when (currentlyPlayingMediaItem?.type) {
                "Video" -> {
                    it?.let {
                        val compWorkId = it.compWorkId

                        compWorkId?.let { id ->

                            // Check to see if this is already loaded
                            val currentId: Int? = currentlyPlayingMetadata?.compWorkId

                            // Loads when nothing is remembered or the compWorkId differs. For
                            // example, remembered 12 and new 15 reloads with "15". Metadata
                            // remembered from audio, with no compWorkId, also counts as different.
                            if(currentId == null || currentId != id) {

                                // The metadata is stored before the channel check, so a repeat of
                                // this ID is skipped even if no load was sent.
                                currentlyPlayingMetadata = it

                                // The Id has changed. Load content.
                                val mediaItem: MediaItem? = currentlyPlayingMediaItem

                                mediaItem?.let {
                                    val channelID = it.content?.channelID

                                    channelID?.let { id ->
                                        viewModel.getRecentArtistsFromServices(id, compWorkId.toString())
                                    }
                                }
                            }
                        }
                    }
                }
                "Audio" -> {
                    it?.let {
                        val songId = it.songId

                        songId?.let { id ->

                            // Check to see if this is already loaded
                            val currentId: String? = currentlyPlayingMetadata?.songId

                            // A null remembered songId differs from any non-null id, so the first
                            // audio metadata, for example "abc" against null, always loads.
                            if(currentId != id) {

                                currentlyPlayingMetadata = it

                                // The Id has changed. Load content.
                                val mediaItem: MediaItem? = currentlyPlayingMediaItem

                                mediaItem?.let {
                                    val channelID = it.content?.channelID

                                    channelID?.let { id ->
                                        viewModel.getRecentArtistsFromServices(id, songId)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })

        // The adapter is created once per fragment instance, and its taps, more-actions and
        // favorite buttons go to ContentBaseFragment handlers by method reference.
        if (artistGridRecyclerViewAdapter == null) {
            artistGridRecyclerViewAdapter = ArtistGridRecyclerViewAdapter(
                onClick = ::onTapContent,
                onMoreActionClick = ::onMoreAction,
                setupFavButton = ::setupFavoriteButton
            )
        }

        // Runs on every view creation, even when the adapter is reused.
        artistGridRecyclerViewAdapter?.let{
            setupFavorites(it)
        }

        val recyclerView: RecyclerView = requireView().findViewById(R.id.content_list)

        // Keeps this grid out of a parent's nested scrolling.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = artistGridRecyclerViewAdapter

        viewModel.recentArtistLD.observe(viewLifecycleOwner, Observer {
            // Content arrived
            if (it != null && it.isNotEmpty()) {
                // A null or empty result hides both the list and the title, and leaves the
                // adapter's items unchanged.
                showRecentlyPlayed()
                artistGridRecyclerViewAdapter?.loadItems(it)
            } else {
                hideRecentlyPlayed()
            }
        })
    }

    override fun onDestroyView() {
        // Detaches the retained adapter from the destroyed view.
        view?.findViewById<RecyclerView>(R.id.content_list)?.adapter = null
        super.onDestroyView()
    }

    /**
     * Artist taps navigate through the play-now graph, passing the artist content.
     */
    override fun routeToArtistDetail(artist: CatalogContent) {
        mainActivityInterface?.mainFragmentNavController?.navigate(
            PlayNowFragmentDirections.actionPlayNowFragmentToArtistDetailFragment(
                artist
            )
        )
    }

    /**
     * Playlist taps do nothing here.
     */
    override fun routeToPlaylistDetail(id: String, type: String) {}

    /**
     * A full redraw, so that every cell rebinds.
     */
    override fun refreshList() {
        artistGridRecyclerViewAdapter?.notifyDataSetChanged()
    }

    /**
     * Any favorite change redraws every cell rather than only the changed item.
     */
    override fun onFavoriteChanged(content: CatalogContent) {
        artistGridRecyclerViewAdapter?.notifyDataSetChanged()
    }

    private fun showRecentlyPlayed() {
        val recyclerView: RecyclerView = requireView().findViewById(R.id.content_list)
        recyclerView.visibility = View.VISIBLE

        val contentTitle: TextView = requireView().findViewById(R.id.content_title)
        contentTitle.visibility = View.VISIBLE
    }

    private fun hideRecentlyPlayed() {
        val recyclerView: RecyclerView = requireView().findViewById(R.id.content_list)
        recyclerView.visibility = View.GONE

        val contentTitle: TextView = requireView().findViewById(R.id.content_title)
        contentTitle.visibility = View.GONE
    }

    /**
     * A fixed label that this fragment supplies to ContentBaseFragment.
     */
    override val accessPoint: String get() = "Play Now"

    /**
     * Connectivity changes are ignored.
     */
    override fun internetConnectionChange(connected: Boolean) {}

    /**
     * No spinner is shown for this grid.
     */
    override fun showLoadingSpinner(show: Boolean) {}
}
