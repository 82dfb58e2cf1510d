/*
 * A play-now screen fills up to four placeholder slots with child fragments, and also toggles the
 * offline, recently-played and video-playlist sections. The choice depends on the type of the
 * first current media item and on the view model's content state. Media-list updates and
 * connectivity changes both go through determineContent, which dispatches to showTrackRelated or
 * showChannelRelated; each of those sets slot visibility and swaps children in a single
 * transaction. The companion flag connectedToInternet is shared by every instance. viewModel is
 * lateinit and is assigned in onViewCreated, so methods that read it must run after that.
 */
package com.music.choice.app.view.ui.playnow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.OnClickListener
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.music.choice.app.R
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.model.MediaItem
import com.music.choice.app.util.FeatureManager
import com.music.choice.app.util.FeatureManager.ContentState
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.ui.MotionNestedScrollView
import com.music.choice.app.view.ui.artist.ArtistRelatedFragment

class PlayNowFragment : BaseFragment() {

    /**
     * Stores the state in the shared companion flag. When offline, it picks one of three messages;
     * the downloads button is shown only when both MVPDPlusAccess and userPlusAllowed hold. It
     * then redraws the layout for the last known item.
     */
    override fun internetConnectionChange(connected: Boolean) {
        connectedToInternet = connected
        if(!connected) {
            val offlineText = requireView().findViewById<TextView>(R.id.offline_text_now_playing)
            val offlineTextStr : String
            // The MVPD check comes first, so a user without MVPDPlusAccess gets the non-plus
            // message even when userPlusAllowed is true.
            if(!viewModel.MVPDPlusAccess) {
                requireView().findViewById<Button>(R.id.offline_go_to_downloads).visibility = GONE
                offlineTextStr = getString(R.string.plus_offline_non_plus_mvpd)
            } else if(!viewModel.userPlusAllowed) {
                requireView().findViewById<Button>(R.id.offline_go_to_downloads).visibility = GONE
                offlineTextStr = getString(R.string.plus_offline_not_subscribed)
            } else {
                requireView().findViewById<Button>(R.id.offline_go_to_downloads).visibility = VISIBLE
                offlineTextStr = getString(R.string.plus_offline_subscribed)
            }
            offlineText.setText(offlineTextStr)
        }

        // The redraw is chosen by viewModel.contentState, not by the connected argument. When no
        // item has arrived yet, only going offline changes the layout; coming back online with no
        // item leaves it as it was.
        if(mediaItemContent != null) determineContent(mediaItemContent!!)
        else if(!connected) offlineLayout(false)
    }

    /**
     * Hides all four slots and recently played, and shows the offline controls and related
     * content. The video playlist container stays visible only for OFFLINE_PLUS with a track item;
     * for example, a Song in OFFLINE_NO_PLUS passes true but still hides it.
     */
    private fun offlineLayout(isTrack : Boolean) {
        requireView().findViewById<LinearLayout>(R.id.video_playlist_fragment_container).visibility =
            if(viewModel.contentState == FeatureManager.ContentState.OFFLINE_PLUS.value && isTrack) VISIBLE else GONE
        requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_1).visibility = GONE
        requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_2).visibility = GONE
        requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_3).visibility = GONE
        requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_4).visibility = GONE
        requireView().findViewById<LinearLayout>(R.id.offline_controls_container).visibility = VISIBLE
        requireView().findViewById<LinearLayout>(R.id.related_content_layout).visibility = VISIBLE
        requireView().findViewById<LinearLayout>(R.id.recently_played_container).visibility = GONE
    }

    /**
     * Assigned in onViewCreated; internetConnectionChange and the show methods read it, so calling
     * them before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PlayNowViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_play_now, container, false)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        viewModel = resolveViewModel(PlayNowViewModel::class.java)

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed, while the
        // fragment instance and its fields survive.
        viewModel.getCurrentMediaList().observe(
            viewLifecycleOwner,
            object : androidx.lifecycle.Observer<List<MediaItem?>?> {
                override fun onChanged(mediaItemList: List<MediaItem?>?) {
                    // An empty list leaves the layout unchanged, and only the first element is
                    // used. A later list rebuilds the slots, because each call replaces the child
                    // fragments.
                    if (!mediaItemList!!.isEmpty()) {
                        determineContent(mediaItemList[0]!!)
                        mediaItemContent = mediaItemList[0]
                        // Read only in onViewCreated; it stops the offline layout from being
                        // forced over content for a fragment instance that has already shown an
                        // item.
                        isMediaPlaying = true
                    }
                }
            })

        requireView().findViewById<Button>(R.id.offline_go_to_downloads).setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                // The fragment does not navigate itself; it only signals through the view model,
                // and postValue can be called from any thread.
                viewModel.goToDownloads.postValue(true)
            }
        })

        // The observer captures this fragment and the root view given to onViewCreated, and uses
        // them to find the scroll view and slot 1.
        val routeToArtistLD: SingleLiveEvent<Boolean> = viewModel.routeToArtistLD()
        routeToArtistLD.observe(viewLifecycleOwner,
            RouteToArtistObserver(this, v)
        )
        // Covers starting offline before any item is known, which is the same fallback
        // internetConnectionChange uses when mediaItemContent is null.
        if(!connectedToInternet && !isMediaPlaying) offlineLayout(false)

        viewModel.familyThemeLD().observe(viewLifecycleOwner, object : androidx.lifecycle.Observer<Boolean> {
            override fun onChanged(familyTheme: Boolean) {
                // Passes a color resource to getDrawable, which returns a color drawable.
                // activity!! throws if the fragment is no longer attached when the theme value
                // arrives.
                requireView().findViewById<LinearLayout>(R.id.play_now_content_container).background = ContextCompat.getDrawable(activity!!, if(familyTheme) R.color.family_color else R.color.app_background)
            }
        })

        // Scroll back to the top once the scroll view has been laid out
        val motionScrollView = requireView().findViewById<MotionNestedScrollView>(R.id.motion_scroll_view)
        // A pending layout request means the scroll content may still change, so the scroll is
        // deferred to the next layout pass instead of being done now.
        if (ViewCompat.isLaidOut(motionScrollView) && !motionScrollView.isLayoutRequested()) {
            motionScrollView.scrollTo(0,0)
        } else {
            motionScrollView.addOnLayoutChangeListener(DoOnLayoutListener())
        }

    }

    var contentState = 0
    /**
     * Keeps the item last delivered by the media list so that a connectivity change can redraw the
     * layout for it.
     */
    private var mediaItemContent: MediaItem? = null

    private var isMediaPlaying = false

    companion object {
        /**
         * Lives in the companion, so it is shared across all instances and survives view and
         * fragment recreation within the process. It starts as true until a change is reported.
         */
        var connectedToInternet = true

        fun newInstance(): PlayNowFragment {
            return PlayNowFragment()
        }
    }

    /**
     * The type strings must match exactly, so "song" or "AUDIO" fall through and leave the current
     * slots as they are.
     */
    private fun determineContent(mediaItemContent: MediaItem) {
        /* The PlayNow content depends on the MediaItem type (Audio, Video, Song or VOD):
   - VOD and Song items show artist-related content.
   - Audio and Video items show channel-related content.
   - Other types leave the content unchanged.*/

        when (mediaItemContent.type) {
                "VOD", "Song" ->
                   showTrackRelated()
                "Audio", "Video" ->
                   showChannelRelated()
            }
        }

    /**
     * Always hides the video playlist container and shows recently played, then chooses slots by
     * content state. The four branches are authenticated without user, authenticated with user,
     * either offline state, and everything else.
     */
    private fun showChannelRelated() {
        requireView().findViewById<LinearLayout>(R.id.video_playlist_fragment_container).visibility = GONE
        requireView().findViewById<LinearLayout>(R.id.recently_played_container).visibility = VISIBLE
        val contentState = viewModel.contentState
        // This state and the next both fill all four slots; they differ only in order. Here video
        // playlists come first and audio playlists third; in the user-authenticated branch audio
        // comes first and video second.
        if (contentState == ContentState.MVPD_AUTH_NOT_USER.value) {
            requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_1).visibility = VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_2).visibility = VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_3).visibility = VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_4).visibility = VISIBLE
            requireView().findViewById<LinearLayout>(R.id.offline_controls_container).visibility = GONE
            // All replacements go into one transaction, so the four children are swapped together.
            // commit schedules the transaction rather than running it at once.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_placeholder_1,
                    ContainerPlaylistFragment.newInstance(getString(R.string.videoplaylists))
                )
                .replace(R.id.fragment_placeholder_2, TopArtistFragment.newInstance())
                .replace(
                    R.id.fragment_placeholder_3,
                    ContainerPlaylistFragment.newInstance(getString(R.string.audioplaylists))
                )
                .replace(R.id.fragment_placeholder_4, FeaturedFragment.newInstance())
                .commit()
        } else if (contentState == ContentState.MVPD_AUTH_USER_AUTH.value) {
            requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_1).visibility = VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_2).visibility = VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_3).visibility = VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_4).visibility = VISIBLE
            requireView().findViewById<LinearLayout>(R.id.offline_controls_container).visibility = GONE
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_placeholder_1,
                    ContainerPlaylistFragment.newInstance(getString(R.string.audioplaylists))
                )
                .replace(
                    R.id.fragment_placeholder_2,
                    ContainerPlaylistFragment.newInstance(getString(R.string.videoplaylists))
                )
                .replace(R.id.fragment_placeholder_3, TopArtistFragment.newInstance())
                .replace(R.id.fragment_placeholder_4, FeaturedFragment.newInstance())
                .commit()
        } else if(contentState == ContentState.OFFLINE_PLUS.value ||
            contentState == ContentState.OFFLINE_NO_PLUS.value) {
            // isTrack is false, so the video playlist container stays hidden here even in
            // OFFLINE_PLUS.
            offlineLayout(false)
        } else {
            // Any state not matched above lands here; VODallowed then decides between three slots
            // and one.
            if (viewModel.VODallowed) {
                //When the VOD is allowed.
                requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_1).visibility =
                    VISIBLE
                requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_2).visibility =
                    VISIBLE
                requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_3).visibility =
                    VISIBLE
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_placeholder_1,
                        ContainerPlaylistFragment.newInstance(getString(R.string.videoplaylists))
                    )
                    .replace(R.id.fragment_placeholder_2, TopArtistFragment.newInstance())
                    .replace(R.id.fragment_placeholder_3, FeaturedFragment.newInstance())
                    .commit()
                // Slot 4 is hidden explicitly, because an earlier branch may have made it visible
                // and left a fragment in it.
                requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_4).visibility =
                    GONE
            } else {
                //When the VOD is not allowed.
                requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_1).visibility =
                    VISIBLE
                // Only slot 1 is replaced; fragments left in slots 2 to 4 by an earlier call stay
                // attached and are only hidden.
                childFragmentManager.beginTransaction()
                    .replace(R.id.fragment_placeholder_1, TopArtistFragment.newInstance()).commit()
                requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_2).visibility =
                    GONE
                requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_3).visibility =
                    GONE
                requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_4).visibility =
                    GONE
            }
            // Applies to both VOD sub-branches, so offline controls left visible by offlineLayout
            // are cleared once the state leaves offline.
            requireView().findViewById<LinearLayout>(R.id.offline_controls_container).visibility =
                GONE
        }
    }

    /**
     * Mirrors showChannelRelated, except that ArtistRelatedFragment always sits in slot 1, which
     * RouteToArtistObserver scrolls to. The video playlist container is shown in every branch
     * except the offline one, where offlineLayout decides.
     */
    private fun showTrackRelated() {
        requireView().findViewById<LinearLayout>(R.id.recently_played_container).visibility = GONE
        val contentState = viewModel.contentState
        if (contentState == ContentState.MVPD_AUTH_NOT_USER.value) {
            requireView().findViewById<LinearLayout>(R.id.video_playlist_fragment_container).visibility = VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_1).visibility = VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_2).visibility = VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_3).visibility = VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_4).visibility = VISIBLE
            requireView().findViewById<LinearLayout>(R.id.offline_controls_container).visibility = GONE
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_placeholder_1, ArtistRelatedFragment.newInstance())
                .replace(
                    R.id.fragment_placeholder_2,
                    ContainerPlaylistFragment.newInstance(getString(R.string.videoplaylists))
                )
                .replace(
                    R.id.fragment_placeholder_3,
                    ContainerPlaylistFragment.newInstance(getString(R.string.audioplaylists))
                )
                .replace(R.id.fragment_placeholder_4, FeaturedFragment.newInstance())
                .commit()
        } else if (contentState == ContentState.MVPD_AUTH_USER_AUTH.value) {
            requireView().findViewById<LinearLayout>(R.id.video_playlist_fragment_container).visibility = VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_1).visibility = VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_2).visibility = VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_3).visibility = VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_4).visibility = VISIBLE
            requireView().findViewById<LinearLayout>(R.id.offline_controls_container).visibility = GONE
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_placeholder_1, ArtistRelatedFragment.newInstance())
                .replace(
                    R.id.fragment_placeholder_2,
                    ContainerPlaylistFragment.newInstance(getString(R.string.audioplaylists))
                )
                .replace(
                    R.id.fragment_placeholder_3,
                    ContainerPlaylistFragment.newInstance(getString(R.string.videoplaylists))
                )
                .replace(R.id.fragment_placeholder_4, FeaturedFragment.newInstance())
                .commit()
        } else if(contentState == ContentState.OFFLINE_PLUS.value ||
            contentState == ContentState.OFFLINE_NO_PLUS.value) {
            // Passing true lets offlineLayout keep the video playlist container visible, but only
            // for OFFLINE_PLUS.
            offlineLayout(true)
        } else {
            // Set before the VOD check, so the container is visible in both sub-branches of the
            // fallback state.
            requireView().findViewById<LinearLayout>(R.id.video_playlist_fragment_container).visibility = VISIBLE
            if (viewModel.VODallowed) {
                //When the VOD is allowed.
                requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_1).visibility =
                    VISIBLE
                requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_2).visibility =
                    VISIBLE
                requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_3).visibility =
                    VISIBLE
                childFragmentManager.beginTransaction()
                    .replace(R.id.fragment_placeholder_1, ArtistRelatedFragment.newInstance())
                    .replace(
                        R.id.fragment_placeholder_2,
                        ContainerPlaylistFragment.newInstance(getString(R.string.videoplaylists))
                    )
                    .replace(R.id.fragment_placeholder_3, FeaturedFragment.newInstance())
                    .commit()
                requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_4).visibility = GONE
            } else {
                //When the VOD is not allowed.
                requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_1).visibility =
                    VISIBLE
                // As in the channel case, only slot 1 is replaced; fragments in the hidden slots
                // are not removed.
                childFragmentManager.beginTransaction()
                    .replace(R.id.fragment_placeholder_1, ArtistRelatedFragment.newInstance()).commit()
                requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_2).visibility = GONE
                requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_3).visibility = GONE
                requireView().findViewById<LinearLayout>(R.id.fragment_placeholder_4).visibility = GONE
            }
        }
    }

    /**
     * Scrolls the page to the artist-related content in slot 1 each time a route to the artist is
     * asked for.
     */
    class RouteToArtistObserver(private val fragment: PlayNowFragment, private val view: View) : androidx.lifecycle.Observer<Boolean> {
        /**
         * False values are ignored, and isAdded stops the scroll once the fragment has been
         * detached. The target is the top coordinate of slot 1, so the scroll view brings the
         * artist-related fragment into view.
         */
        override fun onChanged(routeToArtist: Boolean) {
            if (routeToArtist && fragment.isAdded) view.findViewById<MotionNestedScrollView>(R.id.motion_scroll_view)
                .smoothScrollTo(0, view.findViewById<View>(R.id.fragment_placeholder_1).top)
        }
    }

    /**
     * Scrolls the scroll view back to the top after its next layout, then removes itself.
     */
    inner class DoOnLayoutListener : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Removing the listener first makes it fire once; if it stayed registered, every later
            // layout pass would jump the page back to the top.
            v.removeOnLayoutChangeListener(this)
            v.scrollTo(0, 0)
        }
    }
}
