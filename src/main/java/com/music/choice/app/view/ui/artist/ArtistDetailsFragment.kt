/*
 * Shows one artist's details screen: the artist's name, image and favorite toggle, plus up to five
 * rows of related content (videos, video playlists, audio playlists, songs, albums). The artist
 * comes from navigation arguments in onViewCreated, which fills the header and then either
 * observes the view model's related-content LiveData or goes straight to the "details missing"
 * state when video-on-demand is not allowed. Each content type has its own
 * RelatedContentRecyclerViewAdapter, and the view model's content state decides which numbered
 * slot (rv_1..rv_5 with title_1..title_5) each row uses. Favorite state flows one way: the button
 * is reset to unchecked, and a favorite LiveData observer checks it when a Favorite record exists.
 */
package com.music.choice.app.view.ui.artist

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.Favorite
import com.music.choice.app.view.adapter.RelatedContentRecyclerViewAdapter
import com.music.choice.app.view.base.ContentBaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.helper.ViewUtils
import com.music.choice.app.view.ui.MainFragment
import com.music.choice.app.view.ui.container.ArtistDetailsFragmentArgs
import com.music.choice.app.view.ui.profile.ProfileDialogHost
import com.music.choice.app.view.ui.playlist.ContentActionsFragment
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.fragment_artist_details.*

class ArtistDetailsFragment : ContentBaseFragment() {

    // Set from the navigation arguments in onViewCreated; its contentId is passed to the actions
    // sheet and to the "more" navigation, which fall back to "" when it is null.
    private var artist: CatalogContent? = null
    private lateinit var viewModel: ArtistDetailsViewModel

    // The five adapters are fields rather than locals so they outlive a destroyed view and can be
    // reattached when the view is recreated. Each row has its own adapter so it keeps its own
    // list.
    private var relatedVideoRecyclerViewAdapter: RelatedContentRecyclerViewAdapter? = null
    private var relatedVideoPlaylistViewAdapter: RelatedContentRecyclerViewAdapter? = null
    private var relatedAudioPlaylistsViewAdapter: RelatedContentRecyclerViewAdapter? = null
    private var relatedSongsRecyclerViewAdapter: RelatedContentRecyclerViewAdapter? = null
    private var relatedAlbumsRecyclerViewAdapter: RelatedContentRecyclerViewAdapter? = null

    // Updated from a LiveData observer; the favorite click handler reads it to decide whether a
    // logged-in profile exists.
    var deviceProfiles = listOf<ConsumerProfile>()

    companion object {
        fun newInstance() = ArtistDetailsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_artist_details, container, false)

    // Order matters here: the view model must be resolved before the adapters are wired to
    // favorites and before any LiveData is observed. Every observer uses viewLifecycleOwner, so
    // the subscriptions end with the view and not with the fragment.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewUtils.hideKeyboard(requireContext(), view)
        super.onViewCreated(view, savedInstanceState)
        viewModel = resolveViewModel(ArtistDetailsViewModel::class.java)
        // If any one adapter is missing, all five are rebuilt together, so the set never mixes old
        // and new instances. On a recreated view where all five exist, they are reused as they
        // are.
        if (relatedVideoRecyclerViewAdapter == null || relatedVideoPlaylistViewAdapter == null
            || relatedAudioPlaylistsViewAdapter == null || relatedSongsRecyclerViewAdapter == null
            || relatedAlbumsRecyclerViewAdapter == null
        ) {
            relatedVideoRecyclerViewAdapter = RelatedContentRecyclerViewAdapter(
                ::onTapRelatedContent,
                ::onMoreRelated,
                ::onMoreAction,
                ::setupFavoriteButton
            )

            relatedVideoPlaylistViewAdapter = RelatedContentRecyclerViewAdapter(
                ::onTapRelatedContent,
                ::onMoreRelated,
                ::onMoreAction,
                ::setupFavoriteButton
            )

            relatedAudioPlaylistsViewAdapter = RelatedContentRecyclerViewAdapter(
                ::onTapRelatedContent,
                ::onMoreRelated,
                ::onMoreAction,
                ::setupFavoriteButton
            )

            relatedSongsRecyclerViewAdapter = RelatedContentRecyclerViewAdapter(
                ::onTapRelatedContent,
                ::onMoreRelated,
                ::onMoreAction,
                ::setupFavoriteButton
            )

            relatedAlbumsRecyclerViewAdapter = RelatedContentRecyclerViewAdapter(
                ::onTapRelatedContent,
                ::onMoreRelated,
                ::onMoreAction,
                ::setupFavoriteButton
            )
        }
        // setupFavorites runs on every view creation, including for reused adapters.
        relatedVideoRecyclerViewAdapter?.let { setupFavorites(it) }
        relatedAudioPlaylistsViewAdapter?.let { setupFavorites(it) }
        relatedVideoPlaylistViewAdapter?.let { setupFavorites(it) }
        relatedAlbumsRecyclerViewAdapter?.let { setupFavorites(it) }
        relatedSongsRecyclerViewAdapter?.let { setupFavorites(it) }

        // Until this LiveData first emits, deviceProfiles is still the empty list, so a tap on the
        // favorite button before then shows the profile-required alert.
        viewModel.getDeviceProfiles().observe(viewLifecycleOwner, Observer {
            deviceProfiles = it
        })
        val navController = findNavController()
        val currentGraph = navController.graph
        // The flag is cleared before navigating, so the plus plan info screen opens only once per
        // time the flag is set, even if this view is created again within the plus graph.
        if (currentGraph.id == R.id.plus_graph) {
            if (MainFragment.plusInfoNav) {
                MainFragment.plusInfoNav = false
                findNavController().navigate(R.id.plusPlanInfoFragment)
            }
        }
        arguments?.let {
            val args = ArtistDetailsFragmentArgs.fromBundle(it)
            artist = args.artist
            // With no artist in the arguments, nothing is populated and the loading spinner is
            // never hidden.
            if (artist != null) {
                populateArtistViews(artist!!)
                // When VOD is not allowed, no request is made and the missing-details state is
                // shown right away.
                if(viewModel.getIsVODAllowed()) {
                    getRelatedContentFromService(artist!!)
                } else {
                    artistRelatedVideosNullResponse()
                }
            }
        }

        fav_layout.setOnClickListener {
            // The alert appears when there are no profiles or when none has isLoggedIn == true.
            // Its positive button opens signup when the list is empty and the profile picker
            // otherwise. For example, two profiles with neither logged in lead to PROFILE_PICKER.
            if (deviceProfiles.isNullOrEmpty() || !deviceProfiles.any { it.isLoggedIn == true }) {
                AlertGenerator.profileRequiredAlert(
                    activity as Context,
                    DialogInterface.OnClickListener { dialog, _ ->
                        mainActivityInterface?.onNavigateProfile(if (deviceProfiles.isEmpty()) ProfileDialogHost.ProfileFlowType.SIGNUP else ProfileDialogHost.ProfileFlowType.PROFILE_PICKER)
                        dialog.dismiss()
                    },
                    DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
                )
            } else {
                toggleFavorite()
            }
        }
    }

    // The deep-link artist is cleared whenever this screen pauses, so it is consumed at most once.
    override fun onPause() {
        if (MainFragment.artistFromDeepLink != null) {
            MainFragment.artistFromDeepLink = null
        }
        super.onPause()
    }

    override fun routeToArtistDetail(artist: CatalogContent) {
        findNavController().navigate(
            ArtistDetailsFragmentDirections.actionArtistDetailFragmentToArtistDetailFragment(
                artist
            )
        )
    }

    override fun routeToPlaylistDetail(id: String, type: String) {
        findNavController().navigate(
            ArtistDetailsFragmentDirections.actionArtistDetailFragmentToSelectedPlaylistFragment(
                id,
                type,
                accessPoint
            )
        )
    }

    // The early return and the isAdded check keep a second tap from stacking another actions sheet
    // while one is already shown. The current artist's id is passed as context, or "" when the
    // artist is null.
    override fun onMoreAction(content: CatalogContent) {
        if (contentActionsFragment?.isAdded == true) return
        contentActionsFragment = ContentActionsFragment()
        contentActionsFragment?.setContent(content, null, this, accessPoint, artist?.contentId ?: "")
        if (contentActionsFragment?.isAdded != true) {
            contentActionsFragment?.show(childFragmentManager, "actions_fragment")
        }
    }

    override val accessPoint: String get() = "Artist Page"

    // Intentionally empty: this screen manages its own artist_progress_spinner through
    // hideLoading.
    override fun showLoadingSpinner(show: Boolean) {}

    // Redraws all five rows without changing their lists.
    override fun refreshList() {
        relatedVideoRecyclerViewAdapter?.notifyDataSetChanged()
        relatedVideoPlaylistViewAdapter?.notifyDataSetChanged()
        relatedAudioPlaylistsViewAdapter?.notifyDataSetChanged()
        relatedSongsRecyclerViewAdapter?.notifyDataSetChanged()
        relatedAlbumsRecyclerViewAdapter?.notifyDataSetChanged()
    }

    // The button is unchecked first. If the view model's favorite LiveData then emits a non-null
    // Favorite, favoriteObserver checks it again, because that observer only ever sets true.
    fun toggleFavorite() {
        setFavoriteButton(false)
        viewModel.toggleFavoritesState()
    }

    // Opens the full content tab for one type, scoped to this artist's id, or to "" when no artist
    // is set.
    private fun onMoreRelated(type: String, subType: String) {
        findNavController().navigate(
            ArtistDetailsFragmentDirections.actionArtistDetailFragmentToContentTabFragment(
                type,
                false,
                artist?.contentId ?: "",
                subType
            )
        )
    }

    // "uclvideo" keeps every video sub-type; any other value keeps only audio tracks.
    private fun filterBySubType(
        unFilteredContents: List<CatalogContent>?,
        subType: String
    ): List<CatalogContent> {
        // A null input list gives an empty list. For example, items with sub-types [uclvideo,
        // tpapaudio, uclpremiumvideo] filtered with "uclvideo" keep the first and third, while any
        // other subType keeps only the tpapaudio item.
        if (subType == "uclvideo") {
            return unFilteredContents?.filter {
                it.contentSubType == "uclvideo" || it.contentSubType == "ucloriginal" || it.contentSubType == "uclpremiumvideo"
            } ?: emptyList()
        } else {
            return unFilteredContents?.filter {
                it.contentSubType == "tpapaudio"
            } ?: emptyList()
        }
    }

    // All sections are filled from a single response. Each section runs only if both its response
    // part and its adapter are non-null, and the content state picks the slot. State 0 puts songs,
    // albums, audio playlists, video playlists and videos into slots 1 to 5. State 2 puts video
    // playlists, videos, songs, albums and audio playlists into slots 1 to 5.
    private fun getRelatedContentFromService(artist: CatalogContent) {
        viewModel.getArtistRelatedContent(artist.contentId)
            .observe(viewLifecycleOwner, Observer { searchContentResponse ->
                searchContentResponse.videoTracks?.let { videoTracks ->
                    relatedVideoRecyclerViewAdapter?.let { adapter ->
                        val contentState = viewModel.getContentState()
                        // For videos, states 1 and 2 use slot 2 and any other state uses slot 5.
                        val recyclerView =
                            if (contentState != 1 && contentState != 2) requireView().findViewById<RecyclerView>(
                                R.id.rv_5
                            ) else requireView().findViewById<RecyclerView>(R.id.rv_2)
                        val titleText =
                            if (contentState != 1 && contentState != 2) requireView().findViewById<TextView>(
                                R.id.title_5
                            ) else requireView().findViewById<TextView>(R.id.title_2)
                        // The adapter is attached to the slot before its list is submitted, and
                        // the title text is set here because slots are shared between content
                        // types.
                        recyclerView?.adapter = adapter
                        titleText?.text = getString(R.string.videos)
                        populateValidArtistRelatedContents(
                            titleText,
                            recyclerView,
                            filterBySubType(videoTracks.contents, "uclvideo"),
                            adapter
                        )
                    }
                }
                // For video playlists, states 1 and 2 use slot 1 and any other state uses slot 4.
                // Playlists are passed through without sub-type filtering.
                searchContentResponse.videoPlaylists?.let { playlists ->
                    relatedVideoPlaylistViewAdapter?.let { adapter ->
                        val contentState = viewModel.getContentState()
                        val recyclerView =
                            if (contentState != 1 && contentState != 2) requireView().findViewById<RecyclerView>(
                                R.id.rv_4
                            ) else requireView().findViewById<RecyclerView>(R.id.rv_1)
                        val titleText =
                            if (contentState != 1 && contentState != 2) requireView().findViewById<TextView>(
                                R.id.title_4
                            ) else requireView().findViewById<TextView>(R.id.title_1)
                        recyclerView?.adapter = adapter
                        titleText?.text = getString(R.string.video_playlists)
                        populateValidArtistRelatedContents(
                            titleText,
                            recyclerView,
                            playlists.contents,
                            adapter
                        )
                    }
                }
                // For audio playlists, only state 2 differs from the default, moving them from
                // slot 3 to slot 5.
                searchContentResponse.audioPlaylists?.let { playlists ->
                    relatedAudioPlaylistsViewAdapter?.let { adapter ->
                        val recyclerView =
                            if (viewModel.getContentState() != 2) requireView().findViewById<RecyclerView>(
                                R.id.rv_3
                            ) else requireView().findViewById<RecyclerView>(
                                R.id.rv_5
                            )
                        val titleText =
                            if (viewModel.getContentState() != 2) requireView().findViewById<TextView>(
                                R.id.title_3
                            ) else requireView().findViewById<TextView>(R.id.title_5)
                        recyclerView?.adapter = adapter
                        titleText?.text = getString(R.string.audio_playlists)
                        populateValidArtistRelatedContents(
                            titleText,
                            recyclerView,
                            playlists.contents,
                            adapter
                        )
                    }
                }
                // For songs, only state 2 moves them from slot 1 to slot 3. Only tpapaudio tracks
                // are kept.
                searchContentResponse.audioTracks?.let { audioTracks ->
                    relatedSongsRecyclerViewAdapter?.let { adapter ->
                        val recyclerView =
                            if (viewModel.getContentState() != 2) requireView().findViewById<RecyclerView>(
                                R.id.rv_1
                            ) else requireView().findViewById<RecyclerView>(
                                R.id.rv_3
                            )
                        val titleText =
                            if (viewModel.getContentState() != 2) requireView().findViewById<TextView>(
                                R.id.title_1
                            ) else requireView().findViewById<TextView>(R.id.title_3)
                        recyclerView?.adapter = adapter
                        titleText?.text = getString(R.string.top_songs_tab)
                        populateValidArtistRelatedContents(
                            titleText,
                            recyclerView,
                            filterBySubType(audioTracks.contents, "tpapaudio"),
                            adapter
                        )
                    }
                }
                // For albums, only state 2 moves them from slot 2 to slot 4.
                searchContentResponse.albums?.let { albums ->
                    relatedAlbumsRecyclerViewAdapter?.let { adapter ->
                        val recyclerView =
                            if (viewModel.getContentState() != 2) requireView().findViewById<RecyclerView>(
                                R.id.rv_2
                            ) else requireView().findViewById<RecyclerView>(
                                R.id.rv_4
                            )
                        val titleText =
                            if (viewModel.getContentState() != 2) requireView().findViewById<TextView>(
                                R.id.title_2
                            ) else requireView().findViewById<TextView>(R.id.title_4)
                        recyclerView?.adapter = adapter
                        titleText?.text = getString(R.string.albums_tab)
                        populateValidArtistRelatedContents(
                            titleText,
                            recyclerView,
                            albums.contents,
                            adapter
                        )
                    }
                }
                // This runs after all sections are filled, so in state 1 it overrides any
                // visibility that populateValidArtistRelatedContents set on slots 3 to 5, leaving
                // only slots 1 and 2 visible.
                if (viewModel.getContentState() == 1) {
                    title_3.visibility = View.GONE
                    title_4.visibility = View.GONE
                    title_5.visibility = View.GONE
                    rv_3.visibility = View.GONE
                    rv_4.visibility = View.GONE
                    rv_5.visibility = View.GONE
                }
                // Each empty section has already hidden itself. Only when all five are null or
                // empty is the whole related layout replaced by the missing-details message. The
                // check uses the unfiltered lists, so a section emptied only by sub-type filtering
                // does not count as empty here.
                if (searchContentResponse.videoTracks?.contents.isNullOrEmpty() && searchContentResponse.albums?.contents.isNullOrEmpty() &&
                    searchContentResponse.audioTracks?.contents.isNullOrEmpty() && searchContentResponse.videoPlaylists?.contents.isNullOrEmpty() && searchContentResponse.audioPlaylists?.contents.isNullOrEmpty()) {
                    artistRelatedVideosNullResponse()
                }
            })
    }

    // Any favorite change can affect items in every row, so all five adapters are redrawn.
    override fun onFavoriteChanged(content: CatalogContent) {
        relatedVideoRecyclerViewAdapter?.notifyDataSetChanged()
        relatedVideoPlaylistViewAdapter?.notifyDataSetChanged()
        relatedAudioPlaylistsViewAdapter?.notifyDataSetChanged()
        relatedSongsRecyclerViewAdapter?.notifyDataSetChanged()
        relatedAlbumsRecyclerViewAdapter?.notifyDataSetChanged()
    }

    override fun internetConnectionChange(connected: Boolean) {
        // INVISIBLE rather than GONE keeps the button's space in the layout while offline.
        favorite_button.visibility = if (connected) View.VISIBLE else View.INVISIBLE
    }

    // Every section calls this, so the spinner is hidden as soon as the first section is handled,
    // even if that section is empty. An empty or null list hides both the title and the row
    // instead of showing an empty header.
    private fun populateValidArtistRelatedContents(
        titleText: TextView,
        recyclerView: RecyclerView,
        artistRelatedContent: List<CatalogContent>?,
        adapter: RelatedContentRecyclerViewAdapter?
    ) {
        hideLoading()
        if (artistRelatedContent.isNullOrEmpty()) {
            titleText.visibility = View.GONE
            recyclerView.visibility = View.GONE
        } else {
            titleText.visibility = View.VISIBLE
            recyclerView.visibility = View.VISIBLE
            adapter?.submitNewList(artistRelatedContent)
        }
    }

    // Named for videos, but it hides the whole related layout; it is used both when VOD is not
    // allowed and when every section is empty.
    private fun artistRelatedVideosNullResponse() {
        hideLoading()
        artist_details_missing.visibility = View.VISIBLE
        related_layout.visibility = View.GONE
    }

    private fun hideLoading() {
        artist_progress_spinner.visibility = View.GONE
    }

    // The artist is handed to the view model before the favorite LiveData is observed. The button
    // is reset to unchecked first because favoriteObserver never unchecks it.
    private fun populateArtistViews(artist: CatalogContent) {
        viewModel.setArtist(artist)
        requireView().findViewById<TextView>(R.id.artist_name).setText(artist.contentName)
        setFavoriteButton(false)
        viewModel.updateFavoriteLD(artist).observe(viewLifecycleOwner, favoriteObserver)

        val target = requireView().findViewById<ImageView>(R.id.artist_image)
        // Picasso's fit() needs the target's measured size. The image is loaded now only if the
        // view is already laid out with no pending layout; otherwise loading waits for the first
        // layout pass.
        if (ViewCompat.isLaidOut(target) && !target.isLayoutRequested) {
            // The fallback image is requested first so something shows while the real image loads.
            // The later request into the same target replaces it.
            Picasso.get()
                .load(R.drawable.fallback_artist_1920x1080)
                .fit()
                .into(target)
            // A single imageUrl takes precedence. Otherwise the largest 16:9 entry from imageUrls
            // is used with centerCrop. If neither yields a URL, the fallback stays.
            if (!artist.imageUrl.isNullOrEmpty()) {
                Picasso.get().load(artist.imageUrl).fit().error(R.drawable.fallback_artist_1920x1080).into(target)
            } else {
                if (artist.imageUrls != null) {
                    val url = ViewUtils.selectLargestCatalogImageByAspectRatio(
                        artist?.imageUrls ?: emptyList(),
                        16f,
                        9f
                    )
                    if (!url.isNullOrEmpty()) {
                        Picasso.get().load(url).centerCrop().fit().error(R.drawable.fallback_artist_1920x1080).into(target)
                    }
                }

            }
        } else {
            // The listener removes itself on its first call, so the image is loaded once per
            // populateArtistViews call even though layout may happen many times.
            target.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    (v as ImageView).removeOnLayoutChangeListener(this)
                    // Same sequence as the laid-out branch above, applied to the view that was
                    // just laid out.
                    Picasso.get()
                        .load(R.drawable.fallback_artist_1920x1080)
                        .fit()
                        .into(v)
                    if (!artist.imageUrl.isNullOrEmpty()) {
                        Picasso.get().load(artist.imageUrl).fit().error(R.drawable.fallback_artist_1920x1080).into(v)
                    } else {
                        if (artist.imageUrls != null) {
                            val url = ViewUtils.selectLargestCatalogImageByAspectRatio(
                                artist?.imageUrls ?: emptyList(),
                                16f,
                                9f
                            )
                            if (!url.isNullOrEmpty()) {
                                Picasso.get().load(url).centerCrop().fit().error(R.drawable.fallback_artist_1920x1080).into(v)
                            }
                        }

                    }
                }
            })
        }
    }

    // Only the visual checked state is set here; the stored favorite changes through the view
    // model.
    private fun setFavoriteButton(state: Boolean) {
        favorite_button.isChecked = state
    }

    // This is a field initializer, so it already exists when populateArtistViews first observes
    // with it. A null emission leaves the button unchanged rather than unchecking it.
    private val favoriteObserver: Observer<Favorite> = Observer { favorite: Favorite? ->
        if (favorite != null) setFavoriteButton(true)
    }
}
