/*
 * Shows a horizontal "Top Artists" row that follows whatever media item is currently playing. When
 * a different item arrives, it asks the view model to load top artists for that item's channel.
 * The loaded list then fills the adapter and decides whether the row's list and title are visible.
 * Tapping an artist opens the artist detail screen, and playlist routing is ignored. The adapter
 * field outlives the view, but it is detached from the RecyclerView in onDestroyView.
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
import com.music.choice.app.view.adapter.ArtistGridRecyclerViewAdapter
import com.music.choice.app.view.base.ContentBaseFragment

class TopArtistFragment :  ContentBaseFragment() {
    private var artistGridRecyclerViewAdapter: ArtistGridRecyclerViewAdapter? = null
    /**
     * Last item seen by the playback observer, compared with != (equals) so that re-delivery of
     * the same item does not trigger another load.
     */
    private var currentlyPlayingMediaItem: MediaItem? = null

    override fun routeToArtistDetail(artist: CatalogContent){
        // Does nothing when the activity interface or its nav controller is null.
        mainActivityInterface?.mainFragmentNavController?.navigate(PlayNowFragmentDirections.actionPlayNowFragmentToArtistDetailFragment(artist))
    }

    override fun routeToPlaylistDetail(id: String, type: String) {
        // no playlist in this list
    }

    override fun internetConnectionChange(connected: Boolean) {
    }

    override fun refreshList(){
        // Rebinds every row, since no specific change position is known.
        artistGridRecyclerViewAdapter?.notifyDataSetChanged()
    }

    override fun onFavoriteChanged(content: CatalogContent)
    {
        artistGridRecyclerViewAdapter?.notifyDataSetChanged()
    }

    lateinit var viewModel: TopArtistViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_horizontal_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated, so viewModel is already set while the base class
        // runs.
        viewModel= resolveViewModel(TopArtistViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)

        with(requireView()) {
            val contentTitleTextView = findViewById<TextView>(R.id.content_title)
            contentTitleTextView.text=getString(R.string.top_artists)

            viewModel.currentlyPlayingMediaLiveData.observe(viewLifecycleOwner, object : Observer<MediaItem> {
                override fun onChanged(item: MediaItem) {
                    // LiveData re-delivers its last value when the view is recreated. For example,
                    // if the same item comes back after returning from artist detail and the
                    // adapter holds 10 artists, the row is shown again without another load.
                    if(currentlyPlayingMediaItem!=item)
                    {
                        currentlyPlayingMediaItem=item
                        // An item with null content still becomes the stored item, but nothing is
                        // loaded for it.
                        item.content?.let { content ->
                            viewModel.getTopArtistsFromServices(content.channelID) }
                        }
                    else // same item again: show the list if it already has content
                    {
                        // The ?: operator binds tighter than >, so a null adapter counts as zero
                        // items and the row stays as it is.
                        if(artistGridRecyclerViewAdapter?.itemCount ?:0 > 0){
                            showTopArtists()
                        }
                    }
                }
            })

            // The adapter is reused across view recreations, so it keeps the artists it already
            // loaded.
            if (artistGridRecyclerViewAdapter == null) {
                artistGridRecyclerViewAdapter = ArtistGridRecyclerViewAdapter(::onTapContent, ::onMoreAction, ::setupFavoriteButton)
            }
            artistGridRecyclerViewAdapter?.let { setupFavorites(it) }                                          //  Sets function to handle favorite selection for content

            findViewById<RecyclerView>(R.id.content_list)?.let { recyclerView ->                              //  Assigns adapter to content list
                recyclerView.isNestedScrollingEnabled = false
                with(recyclerView)
                {
                    adapter = artistGridRecyclerViewAdapter
                }
            }

            // A null list is ignored, an empty list hides the row, and a non-empty list shows the
            // row and replaces the adapter's items.
            viewModel.topArtistsLD.observe(viewLifecycleOwner, Observer<List<CatalogContent>> { artists ->
                artists?.let {
                    if(it.isNotEmpty()) {
                        showTopArtists()
                        artistGridRecyclerViewAdapter?.loadItems(it)
                    }else {
                        hideTopArtists()
                    }
                }
            })
        }
    }

    override fun onDestroyView() {
        // Unhooks the retained adapter from the RecyclerView that is being destroyed.
        view?.findViewById<RecyclerView>(R.id.content_list)?.adapter = null
        super.onDestroyView()
    }


    private fun showTopArtists() {
        val contentList = requireView().findViewById<RecyclerView>(R.id.content_list)
            contentList.visibility=View.VISIBLE
        val contentTitle = requireView().findViewById<TextView>(R.id.content_title)
        contentTitle.visibility=View.VISIBLE

    }

    /**
     * GONE rather than INVISIBLE, so the empty row takes no layout space.
     */
    private fun hideTopArtists() {
        val contentList = requireView().findViewById<RecyclerView>(R.id.content_list)
            contentList.visibility=View.GONE
        val contentTitle = requireView().findViewById<TextView>(R.id.content_title)
        contentTitle.visibility=View.GONE

    }


    companion object {
        fun newInstance() = TopArtistFragment()
    }

    override val accessPoint = "Top Artists"

    override fun showLoadingSpinner(show: Boolean) {}

    }
