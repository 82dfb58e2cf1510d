/*
 * Shows an artist's related tracks during playlist editing, so that tapping a track adds it to the
 * playlist being built. The artist comes from the navigation arguments and fills the name,
 * favorite state and banner image. The fragment then observes either the new or the current
 * playlist from the view model. Each playlist emission sets subType, relabels the all-tracks
 * button and fetches the artist's related catalog, which is filtered by subType before it is
 * shown. An empty result shows a missing-details message instead.
 */
package com.music.choice.app.view.ui.playlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatToggleButton
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.music.choice.app.R
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.constants.ContentGroup
import com.garmetia.core.room.entities.Favorite
import com.music.choice.app.view.adapter.PlaylistContentRVAdapter
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.helper.ViewUtils
import com.music.choice.app.view.ui.artist.ArtistDetailsFragmentDirections
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class PlaylistArtistDetailsFragment : BaseFragment() {

    private lateinit var artist: CatalogContent
    private lateinit var viewModel: PlaylistArtistViewModel
    private lateinit var playlistContentAdapter: PlaylistContentRVAdapter

    /**
     * Lateinit and set only by the playlist observers, so setTypeAndGetContent and filterBySubType
     * must not run before the first emission. Only "uclvideo" selects the video path; any other
     * value, including the empty fallback, selects audio.
     */
    private lateinit var subType: String // vid or aud

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_playlist_artist_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewUtils.hideKeyboard(requireContext(), view)

        viewModel = resolveViewModel(PlaylistArtistViewModel::class.java)

        // Row taps go to videoClick and the adapter's duplicate handling goes to dupVideoDialog;
        // no favorite setup callback is passed.
        playlistContentAdapter = PlaylistContentRVAdapter(
            this::videoClick, setupFavButton = null, dupDialog = this::dupVideoDialog)
        requireView().findViewById<RecyclerView>(R.id.artist_videos).apply {
            adapter = playlistContentAdapter
        }

        // artist is assigned only here, and getRelatedTracksFromService later reads
        // artist.contentId from it.
        arguments?.let {
            val clickedPlaylistItem = PlaylistArtistDetailsFragmentArgs.fromBundle(it).artist
            artist = clickedPlaylistItem
            populateArtistViews(clickedPlaylistItem)
        }

        requireView().findViewById<AppCompatToggleButton>(R.id.favorite_button).setOnClickListener { toggleFavorites() }
        requireView().findViewById<Button>(R.id.all_tracks).setOnClickListener { searchAllListener() }

        // Comparing with true treats a null flag as false, so the current playlist is observed.
        // Every emission re-runs the fetch, so a changed playlist refreshes the related tracks.
        if (viewModel.getIsNewPlaylist() == true) {
            viewModel.getNewPlaylistData().observe(viewLifecycleOwner, {
                // The adapter receives the content ids already in the playlist; a null items list
                // becomes an empty list.
                playlistContentAdapter.setPlaylistItems(it.items?.map {
                    it.contentId
                } ?: emptyList())
                // A null subtype becomes the empty string, which falls to the audio branch
                // everywhere subType is tested.
                subType = it.contentSubType ?: ""
                setTypeAndGetContent()
            })
        } else {
            viewModel.currentPlaylistLD().observe(viewLifecycleOwner, {
                playlistContentAdapter.setPlaylistItems(it.items?.map {
                    it.contentId
                } ?: emptyList())
                subType = it.contentSubType
                setTypeAndGetContent()
            })
        }

        // Only PLAYLIST_ARTIST_DONE navigates back to the create-playlist screen; other actions
        // are ignored here.
        viewModel.actionClickLD().observe(viewLifecycleOwner, {
            if (it == ActionButtonOptions.PLAYLIST_ARTIST_DONE) {
                findNavController().navigate(R.id.action_playlist_to_create_playlist_fragment)
            }
        })
    }

    private fun setTypeAndGetContent() {
        requireView().findViewById<Button>(R.id.all_tracks).text =
            getString(if (subType == "uclvideo") R.string.all_videos
                      else R.string.all_songs)
        getRelatedTracksFromService()
    }

    /**
     * Adds the content and shows the video_added toast whatever its subtype.
     */
    private fun videoClick(video: CatalogContent) {
        viewModel.addVideoToPlaylist(video)
        Toast.makeText(context, getString(R.string.video_added), Toast.LENGTH_SHORT).show()
    }

    /**
     * Unchecks the button at once; the real state arrives through favoriteObserver when the
     * favorite LiveData emits again.
     */
    private fun toggleFavorites() {
        setFavoriteButton(false)
        viewModel.toggleFavoritesState()
    }

    private fun setFavoriteButton(state: Boolean) {
        val favoriteButton = requireView().findViewById<AppCompatToggleButton>(R.id.favorite_button)
        favoriteButton.isChecked = state
    }

    private fun hideLoading() {
        requireView().findViewById<View>(R.id.artist_progress_spinner).visibility = View.GONE
    }

    /**
     * More than five items shows the all-tracks button and a counted title. With 6 items the title
     * is videos_count or songs_count formatted with 6; with 5 items the button is hidden and the
     * plain videos title is used.
     */
    private fun populateValidArtistRelatedTrackContents(artistRelatedVideos: List<CatalogContent>) {
        hideLoading()
        requireView().findViewById<TextView>(R.id.artist_tracks_title).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.all_tracks).visibility =
            if (artistRelatedVideos.size > 5) View.VISIBLE else View.GONE
        requireView().findViewById<RecyclerView>(R.id.artist_videos).visibility = View.VISIBLE

        playlistContentAdapter.submitList(artistRelatedVideos)

        requireView().findViewById<TextView>(R.id.artist_tracks_title).text =
            if (artistRelatedVideos.size > 5)
                String.format(getString(if (subType == "uclvideo") {
                                            R.string.videos_count
                                        } else {
                                            R.string.songs_count
                                        }), artistRelatedVideos.size)
            else getString(R.string.videos)
    }

    /**
     * A non-null Favorite means the artist is a favorite and checks the button; null unchecks it.
     */
    private val favoriteObserver = Observer<Favorite> {
        setFavoriteButton(it != null)
    }

    /**
     * Shows the missing-details text and hides the title, list and all-tracks button.
     */
    private fun artistRelatedVideosNullResponse() {
        hideLoading()
        requireView().findViewById<TextView>(R.id.artist_details_missing).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.artist_tracks_title).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.artist_videos).visibility = View.GONE
        requireView().findViewById<Button>(R.id.all_tracks).visibility = View.GONE
    }

    /**
     * The message depends on the content's own subtype, not on the fragment's subType.
     */
    private fun dupVideoDialog(content: CatalogContent, contentClick: ((CatalogContent) -> Unit)?) {
        val dupMsg = getString(if (content.contentSubType == "uclvideo") {
            R.string.dup_video
        } else {
            R.string.dup_song
        })
        // Confirming invokes contentClick when one is given, then redraws every row so the list
        // reflects the change; cancelling only dismisses.
        AlertGenerator.dupTrackDialog(activity as Context, dupMsg, { di, _ ->
            contentClick?.invoke(content)
            playlistContentAdapter.notifyDataSetChanged()
            di.dismiss()
        }) { di, _ ->
            di.dismiss()
        }
    }

    private fun populateArtistViews(artist: CatalogContent) {

        // The view model gets the artist before the favorite LiveData is requested for it.
        viewModel.setArtist(artist)

        requireView().findViewById<TextView>(R.id.artist_name).text = artist.contentName

        // Unchecked until the favorite lookup reports back
        setFavoriteButton(false)
        viewModel.updateFavoriteLD(artist)
                 .observe(viewLifecycleOwner, favoriteObserver)

        // The bundled fallback image is shown first, so the banner is not blank while the remote
        // image loads.
        Picasso.get()
            .load(R.drawable.fallback_artist_1920x1080)
            .centerCrop()
            .fit()
            .into(requireView().findViewById<ImageView>(R.id.artist_image))

        val artistImage = requireView().findViewById<ImageView>(R.id.artist_image)

        // Runs once, just before the image view's first draw.
        OneShotPreDrawListener.add(artistImage) {
            // Picks the largest catalog image with a 16:9 aspect ratio; if imageUrls is null or no
            // URL results, the fallback stays.
            artist.imageUrls?.let { imageUrls ->
                val imageUrl = ViewUtils.selectLargestCatalogImageByAspectRatio(
                    imageUrls,
                    16f,
                    9f
                )
                if (!imageUrl.isNullOrEmpty()) {
                    // fetch downloads without a target. On success the view is looked up again
                    // through view?, so nothing is drawn if the fragment's view has gone; on error
                    // the fallback stays.
                    Picasso.get().load(imageUrl).fetch(object : Callback {
                        override fun onSuccess() {
                            view?.findViewById<ImageView>(R.id.artist_image)?.let {
                                Picasso.get().load(imageUrl).centerCrop().fit().into(it)
                            }
                        }
                        override fun onError(e: java.lang.Exception?) {}
                    })
                }
            }
        }
    }

    private fun getRelatedTracksFromService() {
        // The content group requested matches subType: TRACK_VIDEO for "uclvideo", TRACK_AUDIO
        // otherwise.
        viewModel.getArtistRelatedContentCatalog(artist.contentId,
                                                 if (subType == "uclvideo") {
                                                     ContentGroup.TRACK_VIDEO
                                                 } else {
                                                     ContentGroup.TRACK_AUDIO
                                                 }).observe(viewLifecycleOwner, {
            // The filtered list, not the raw response, decides between showing tracks and the
            // missing message; a null contents list counts as empty.
            if (filterBySubType(it.contents ?: emptyList()).isNotEmpty()) {
                populateValidArtistRelatedTrackContents(
                    filterBySubType(it.contents ?: emptyList()))
            } else {
                artistRelatedVideosNullResponse()
            }
        })
    }

    /**
     * Video mode keeps uclvideo, uclpremiumvideo and ucloriginal; any other mode keeps only
     * tpapaudio. For example, [uclvideo, tpapaudio, ucloriginal] yields two items in video mode
     * and one in audio mode.
     */
    private fun filterBySubType(unfilteredList: List<CatalogContent>): List<CatalogContent> {
        return if (subType == "uclvideo") {
            unfilteredList.filter {
                (it.contentSubType == "uclvideo"
                 || it.contentSubType == "uclpremiumvideo"
                 || it.contentSubType == "ucloriginal")
            }
        } else {
            unfilteredList.filter {
                it.contentSubType == "tpapaudio"
            }
        }
    }

    private fun searchAllListener() {
        // Passes the artist id and the current subType to the content tab destination.
        findNavController().navigate(
            ArtistDetailsFragmentDirections
                .actionArtistDetailFragmentToContentTabFragment(
                    "track",
                    false,
                    artist.contentId,
                    subType
                )
        )
    }

    /**
     * INVISIBLE, rather than GONE, hides the favorite button offline while keeping its space in
     * the layout.
     */
    override fun internetConnectionChange(connected: Boolean) {
        if (connected) {
            requireView().findViewById<AppCompatToggleButton>(R.id.favorite_button).visibility = View.VISIBLE
        } else {
            requireView().findViewById<AppCompatToggleButton>(R.id.favorite_button).visibility = View.INVISIBLE
        }
    }

}
