/*
 * Shows the related content for whichever artist is now playing, as up to five titled list slots.
 * The fragment observes the view model's currently playing media item. When a VOD or Song item
 * with a primary artist arrives, it requests that artist's related catalog and fills the slots
 * with videos, video playlists, audio playlists, songs and albums. The slot each section lands in
 * depends on `viewModel.getContentState()`, and state 1 also hides slots 3 to 5. Each section has
 * its own adapter, wired to favorites through the base class. `refreshList` redraws all five, and
 * `viewModel` must be assigned before anything observes.
 */
package com.music.choice.app.view.ui.artist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.view.adapter.RelatedContentRecyclerViewAdapter
import com.music.choice.app.view.base.ContentBaseFragment
import com.music.choice.app.view.ui.playnow.PlayNowFragmentDirections

/**
 *  More From This Artist tab on Play Now Screen
 */

class ArtistRelatedFragment : ContentBaseFragment() {

    /**
     * Assigned at the start of `onViewCreated`, so reading it before the view exists throws an
     * uninitialized-property exception.
     */
    lateinit var viewModel: ArtistsRelatedViewModel

    companion object {
        /**
         * Takes no arguments because the artist comes from the playing media at run time, not from
         * fragment arguments.
         */
        fun newInstance() = ArtistRelatedFragment()
    }

    /**
     * Holds the `contentId` of the playing item's first primary artist. It stays empty until a VOD
     * or Song item with at least one artist arrives. It feeds both the catalog request and the
     * "more" navigation.
     */
    private var artistContentId: String = ""
    /**
     * The five adapters are fields rather than locals, so a fragment instance whose view is
     * recreated keeps them across `onViewCreated` calls.
     */
    private var relatedVideoRecyclerViewAdapter: RelatedContentRecyclerViewAdapter? = null
    private var relatedVideoPlaylistViewAdapter: RelatedContentRecyclerViewAdapter? = null
    private var relatedAudioPlaylistsViewAdapter: RelatedContentRecyclerViewAdapter? = null
    private var relatedSongsRecyclerViewAdapter: RelatedContentRecyclerViewAdapter? = null
    private var relatedAlbumsRecyclerViewAdapter: RelatedContentRecyclerViewAdapter? = null
    /**
     * Remembers the catalog `LiveData` being observed, so the next request can detach its
     * observers before observing a new one.
     */
    private var relatedContentLiveData: LiveData<*>? = null

    /**
     * Called to have the fragment instantiate its user interface view.
     *
     * inflater Used to inflate our layout xml.
     * container The container that this fragment's UI should be attached to.
     * savedInstanceState A reference to the saved state of the fragment.
     *
     * Return Return the View for the fragment's UI.
     */

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `attachToRoot` is false because the fragment manager attaches the returned view to
        // `container` itself.
        return inflater.inflate(R.layout.fragment_artist_related, container, false)

    }

    /**
     * Once the view has been created by the container the Fragment is put
     * in, we can set up the related content adapters and start observing
     * the currently playing artist.
     *
     * view The top-most view object in the fragment views.
     *
     * savedInstanceState A reference to the saved state of the fragment.
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Resolved before `super.onViewCreated` and before `getCurrentlyPlayingArtist`, which
        // reads `viewModel` right away.
        viewModel = resolveViewModel(ArtistsRelatedViewModel::class.java)

        super.onViewCreated(view, savedInstanceState)

        // If even one adapter is null, all five are recreated together, each with the same four
        // callbacks. This keeps the set uniform and avoids checking each one separately.
        if (relatedVideoRecyclerViewAdapter == null || relatedVideoPlaylistViewAdapter == null ||
            relatedAudioPlaylistsViewAdapter == null || relatedSongsRecyclerViewAdapter == null || relatedAlbumsRecyclerViewAdapter == null) {
            relatedVideoRecyclerViewAdapter = RelatedContentRecyclerViewAdapter(::onTapRelatedContent, ::onMoreContent, ::onMoreAction, ::setupFavoriteButton)
            relatedVideoPlaylistViewAdapter = RelatedContentRecyclerViewAdapter(::onTapRelatedContent, ::onMoreContent, ::onMoreAction, ::setupFavoriteButton)
            relatedAudioPlaylistsViewAdapter = RelatedContentRecyclerViewAdapter(::onTapRelatedContent, ::onMoreContent, ::onMoreAction, ::setupFavoriteButton)
            relatedSongsRecyclerViewAdapter = RelatedContentRecyclerViewAdapter(::onTapRelatedContent, ::onMoreContent, ::onMoreAction, ::setupFavoriteButton)
            relatedAlbumsRecyclerViewAdapter = RelatedContentRecyclerViewAdapter(::onTapRelatedContent, ::onMoreContent, ::onMoreAction, ::setupFavoriteButton)
        }

        // Favorites are wired on every view creation, including when the adapters were kept from
        // an earlier view.
        relatedVideoRecyclerViewAdapter?.let {
            super.setupFavorites(it)
        }

        relatedAudioPlaylistsViewAdapter?.let {
            super.setupFavorites(it)
        }

        relatedVideoPlaylistViewAdapter?.let {
            super.setupFavorites(it)
        }

        relatedAlbumsRecyclerViewAdapter?.let {
            super.setupFavorites(it)
        }

        relatedSongsRecyclerViewAdapter?.let {
            super.setupFavorites(it)
        }


        // Runs last because its observer fills the adapters, so they must already exist and be
        // wired to favorites.
        getCurrentlyPlayingArtist()

    }

    override fun onFavoriteChanged(content: CatalogContent) {}


    override fun internetConnectionChange(connected: Boolean) {
    }

    /**
     * Uses the Play Now graph's directions through the main nav controller. If the activity
     * interface or its controller is null, the call does nothing.
     */
    override fun routeToArtistDetail(artist: CatalogContent) {
        mainActivityInterface?.mainFragmentNavController?.navigate(
            PlayNowFragmentDirections.actionPlayNowFragmentToArtistDetailFragment(artist)
        )
    }

    /**
     * Passes this tab's `accessPoint` along so the playlist screen receives "More From This
     * Artist" as the access point.
     */
    override fun routeToPlaylistDetail(id: String, type: String) {
        mainActivityInterface?.mainFragmentNavController?.navigate(
            PlayNowFragmentDirections.actionPlayNowFragmentToSelectedPlaylistFragment(
                id, type, accessPoint
            )
        )
    }

    /**
     * Loading state is not shown on this tab, so the request is ignored.
     */
    override fun showLoadingSpinner(show: Boolean) {}

    override fun refreshList(){
        // Redraws every section in full, whether or not its list changed.
        relatedVideoRecyclerViewAdapter?.notifyDataSetChanged()
        relatedVideoPlaylistViewAdapter?.notifyDataSetChanged()
        relatedAudioPlaylistsViewAdapter?.notifyDataSetChanged()
        relatedSongsRecyclerViewAdapter?.notifyDataSetChanged()
        relatedAlbumsRecyclerViewAdapter?.notifyDataSetChanged()
    }

    /**
     * A fixed label, passed to playlist navigation and available to the base class as an override.
     */
    override val accessPoint: String get() {
        return "More From This Artist"
    }

    private fun onMoreContent(contentType: String, contentSubType: String) {
        // Opens the content tab for the current `artistContentId`, with `contentType` and
        // `contentSubType` passed through unchanged from the adapter callback.
        mainActivityInterface?.mainFragmentNavController?.navigate(
            PlayNowFragmentDirections.actionPlayNowFragmentToContentTabFragment(
                contentType,
                false,
                artistContentId,
                contentSubType
            )
        )
    }

    private fun getCurrentlyPlayingArtist(){
        // Items of any other type are ignored, and the sections keep whatever they last showed.
        // Every qualifying emission starts a new catalog request, even when the artist has not
        // changed.
        viewModel.getCurrentlyPlayingMediaLiveData().observe(viewLifecycleOwner){ mediaItem ->
            if(mediaItem.type == "VOD" || mediaItem.type == "Song") {
                mediaItem.content?.primaryArtists?.let { artists ->
                    if (artists.isNotEmpty()) {
                        // Only the first primary artist is used, and any other primary artists are
                        // ignored.
                        artistContentId = artists[0].contentId
                        getRelatedContentFromService()
                    }
                }
            }
        }
    }

    // Any sub type other than "uclvideo" keeps only "tpapaudio" contents
    private fun filterBySubType(unFilteredContents: List<CatalogContent>?, contentSubType: String): List<CatalogContent> {
        // Example: subtypes [uclvideo, tpapaudio, ucloriginal] with "uclvideo" keep two items, and
        // with "tpapaudio" keep one. A null input list yields an empty list.
        var filteredList: List<CatalogContent> = listOf()
        when(contentSubType){
            "uclvideo" -> {
               filteredList = unFilteredContents?.filter {  it.contentSubType == "uclvideo"
                || it.contentSubType == "uclpremiumvideo" || it.contentSubType == "ucloriginal"}?: emptyList()
            }
            else -> {
                filteredList = unFilteredContents?.filter {  it.contentSubType == "tpapaudio"}?: emptyList()
            }
        }
        return filteredList
    }

    // Content states 1 and 2 place the sections in a different order than the default layout
    private fun getRelatedContentFromService() {

        // This runs again each time the playing artist changes, replacing the previous
        // observation.
        viewModel.getArtistRelatedContentCatalog(artistContentId)
            .also { relatedContentLiveData?.removeObservers(viewLifecycleOwner); relatedContentLiveData = it }
            .observe(viewLifecycleOwner) { response ->


                response.videoTracks?.let { videoTracks ->
                    relatedVideoRecyclerViewAdapter?.let { adapter ->
                        var recyclerView: RecyclerView? = null
                        // Each of the five section blocks repeats the same steps: pick a slot by
                        // content state, attach the adapter, set the title, then populate or hide.
                        // By default the slots are songs 1, albums 2, audio playlists 3, video
                        // playlists 4 and videos 5.
                        var titleText: TextView? = null
                        // The state is read again inside each section and at the end, rather than
                        // once per emission, so a value that changes during one callback would mix
                        // the layouts.
                        when (viewModel.getContentState()) {
                            1, 2 -> {
                                recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_2)
                                titleText = requireView().findViewById<TextView>(R.id.title_2)
                            }
                            else -> {
                                recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_5)
                                titleText = requireView().findViewById<TextView>(R.id.title_5)
                            }
                        }
                        // The adapter is attached again on every emission, because the slot it
                        // belongs to can differ from one content state to the next.
                        recyclerView?.adapter = adapter
                        titleText?.text = getString(R.string.videos)
                        // Videos are narrowed to the three video subtypes before display. Video
                        // playlists, audio playlists and albums are shown unfiltered.
                        populateValidArtistRelatedContents(titleText,recyclerView,filterBySubType(videoTracks.contents, "uclvideo"), adapter)
                    }
                }


                // A section that is null in the response is skipped entirely, so its slot keeps
                // its earlier contents and visibility.
                response.videoPlaylists?.let { videoPlaylists ->
                    relatedVideoPlaylistViewAdapter?.let { adapter ->
                        var recyclerView: RecyclerView? = null
                        var titleText: TextView? = null
                        when (viewModel.getContentState()) {
                            1, 2 -> {
                                recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_1)
                                titleText = requireView().findViewById<TextView>(R.id.title_1)
                            }
                            else -> {
                                recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_4)
                                titleText = requireView().findViewById<TextView>(R.id.title_4)
                            }
                        }
                        recyclerView?.adapter = adapter
                        titleText?.text = getString(R.string.video_playlists)
                        populateValidArtistRelatedContents(titleText,recyclerView,videoPlaylists.contents, adapter)
                    }
                }


                response.audioPlaylists?.let { audioPlaylists ->
                    relatedAudioPlaylistsViewAdapter?.let { adapter ->
                        var recyclerView: RecyclerView? = null
                        var titleText: TextView? = null
                        when (viewModel.getContentState()) {
                            // Only state 2 moves audio playlists to slot 5. In state 2 the order
                            // becomes video playlists 1, videos 2, songs 3, albums 4 and audio
                            // playlists 5.
                            2 -> {
                                recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_5)
                                titleText = requireView().findViewById<TextView>(R.id.title_5)
                            }
                            else -> {
                                recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_3)
                                titleText = requireView().findViewById<TextView>(R.id.title_3)
                            }
                        }
                        recyclerView?.adapter = adapter
                        titleText?.text = getString(R.string.audio_playlists)
                        populateValidArtistRelatedContents(titleText,recyclerView,audioPlaylists.contents, adapter)
                    }
                }


                response.audioTracks?.let { audioTracks ->
                    relatedSongsRecyclerViewAdapter?.let { adapter ->
                        var recyclerView: RecyclerView? = null
                        var titleText: TextView? = null
                        when (viewModel.getContentState()) {
                            1, 2 -> {
                                recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_3)
                                titleText = requireView().findViewById<TextView>(R.id.title_3)
                            }
                            else -> {
                                recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_1)
                                titleText = requireView().findViewById<TextView>(R.id.title_1)
                            }
                        }
                        recyclerView?.adapter = adapter
                        titleText?.text = getString(R.string.top_songs_tab)
                       // Songs are narrowed to the "tpapaudio" subtype through `filterBySubType`'s
                       // fallback branch.
                       populateValidArtistRelatedContents(titleText,recyclerView,filterBySubType(audioTracks.contents,"tpapaudio"), adapter)
                    }
                }


                response.albums?.let { albums ->
                    relatedAlbumsRecyclerViewAdapter?.let { adapter ->
                        var recyclerView: RecyclerView? = null
                        var titleText: TextView? = null
                        when (viewModel.getContentState()) {
                            1, 2 -> {
                                recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_4)
                                titleText = requireView().findViewById<TextView>(R.id.title_4)
                            }
                            else -> {
                                recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_2)
                                titleText = requireView().findViewById<TextView>(R.id.title_2)
                            }
                        }
                        recyclerView?.adapter = adapter
                        titleText?.text = getString(R.string.albums_tab)
                        populateValidArtistRelatedContents(titleText,recyclerView,albums.contents, adapter)
                    }
                }
                // This must run after all five sections, because
                // `populateValidArtistRelatedContents` may have made slots 3 to 5 visible again.
                // In state 1 only slots 1 and 2 stay on screen, holding video playlists and
                // videos.
                when(viewModel.getContentState()){
                    1 -> {
                        requireView().findViewById<TextView>(R.id.title_3).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.title_4).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.title_5).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.rv_3).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.rv_4).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.rv_5).visibility = View.GONE
                    }
                    else -> {

                    }
                }

            }
    }

    /**
     * A null or empty list hides both the title and the list without calling `submitNewList`, so
     * the adapter keeps its old items while they are hidden. A non-empty list makes both visible
     * and hands the list to the adapter.
     */
    private fun populateValidArtistRelatedContents(titleText: TextView?, recyclerView: RecyclerView?, artistRelatedContent: List<CatalogContent>?, adapter: RelatedContentRecyclerViewAdapter){
        if( artistRelatedContent.isNullOrEmpty() ) {
            titleText?.visibility = View.GONE
            recyclerView?.visibility = View.GONE
        }else{
            titleText?.visibility = View.VISIBLE
            recyclerView?.visibility = View.VISIBLE
            adapter.submitNewList(artistRelatedContent)
        }
    }

}
