/*
 * Plays the promo video whose URL arrives in the fragment arguments, using ExoPlayer inside a
 * full-screen dialog. A new player is built in onStart and released in onStop. PlusViewModel's
 * other media is stopped while the video starts and resumed on release. Player state callbacks
 * toggle the buffering spinner and bring the controls back when playback ends. The orientation
 * decides which controller is used. In portrait, a separate PlayerControlView is shown or hidden
 * by taps on the container. In landscape, the PlayerView's built-in controller is used. In both
 * cases the close button is shown only while the active controls are visible.
 */
package com.music.choice.app.view.ui.plus

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.music.choice.app.R
import com.music.choice.app.view.ui.MCDialogFragment

class PlusPromoVideoFragment : MCDialogFragment(), Player.Listener {

    private lateinit var viewModel: PlusViewModel
    private lateinit var simpleExoplayer: SimpleExoPlayer

    /**
     * Filled in onViewCreated, which runs before onStart, so initializePlayer receives the parsed
     * URL. It stays empty if the fragment has no arguments.
     */
    private var videoUrl = ""

    /**
     * Kept as one shared instance so that portrait setup can remove it and add it again without
     * registering it twice, and landscape setup can detach it.
     */
    private val controlsVisibilityListener = PlayerControlView.VisibilityListener {
        if (it == View.VISIBLE) requireView().findViewById<ImageButton>(R.id.plus_promo_video_close).visibility = View.VISIBLE else requireView().findViewById<ImageButton>(R.id.plus_promo_video_close).visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_plus_promo_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = resolveViewModel(PlusViewModel::class.java)
        requireView().findViewById<ImageButton>(R.id.plus_promo_video_close).setOnClickListener {
            callDismiss()
        }
        arguments?.let {
            val promoVideoArgs = PlusPromoVideoFragmentArgs.fromBundle(it)
            videoUrl = promoVideoArgs.videoUrl
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a frameless dialog with a full-screen theme, so the video fills the screen.
        setStyle(STYLE_NO_FRAME, R.style.MaterialDialogFullScreen)
    }

    /**
     * Paired with onStop: each start builds a fresh player and replaces the lateinit field.
     */
    override fun onStart() {
        super.onStart()
        initializePlayer(videoUrl)
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    private fun initializePlayer(videoUrl: String) {
        // Stops the view model's media before the new player is built. onPlayerStateChanged
        // repeats this once playback is actually ready.
        viewModel.stopMediaPlayer()
        simpleExoplayer = SimpleExoPlayer.Builder(requireContext()).build()
        preparePlayer(videoUrl)
        requireView().findViewById<PlayerView>(R.id.plus_promo_video_view).player = simpleExoplayer
        simpleExoplayer.playWhenReady = true
        simpleExoplayer.addListener(this)
        // The external control bar drives the same player as the PlayerView.
        requireView().findViewById<PlayerControlView>(R.id.plus_video_player_controls).player =
            requireView().findViewById<PlayerView>(R.id.plus_promo_video_view).player
        // Starts with the control setup for the current orientation;
        // onConfigurationChanged switches it later.
        setupPlayerOrientationControls(resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE)
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // "PlusVideoPlayer" is the user agent for the HTTP requests that fetch the video.
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), "PlusVideoPlayer")
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
    }

    private fun preparePlayer(videoUrl: String) {
        val uri = Uri.parse(videoUrl)
        val mediaSource = buildMediaSource(uri)
        simpleExoplayer.prepare(mediaSource)
    }

    /**
     * Stops and frees the player first, then lets the view model resume its own media.
     */
    private fun releasePlayer() {
        simpleExoplayer.playWhenReady = false
        simpleExoplayer.stop()
        simpleExoplayer.release()
        viewModel.resumeMedia()
    }

    /**
     * Stops other media only when the player is both set to play and ready, not merely prepared or
     * buffering.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playWhenReady && playbackState == Player.STATE_READY) {
            viewModel.stopMediaPlayer()
        }

        when (playbackState) {
            Player.STATE_BUFFERING -> requireView().findViewById<ProgressBar>(R.id.promo_video_progress_bar)?.visibility = View.VISIBLE
            // INVISIBLE hides the spinner while keeping its layout space.
            Player.STATE_ENDED, Player.STATE_READY -> requireView().findViewById<ProgressBar>(R.id.promo_video_progress_bar)?.visibility = View.INVISIBLE
        }

        when (playbackState) {
            // When the video ends, the controls are shown so the user can replay it or close the
            // dialog.
            Player.STATE_ENDED -> requireView().findViewById<PlayerControlView>(R.id.plus_video_player_controls)?.show()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Orientations other than landscape and portrait leave the current control setup
        // unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setupPlayerOrientationControls(false)
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setupPlayerOrientationControls(true)
        }
    }

    /**
     * Portrait turns off the PlayerView's own controller and lets container taps toggle the
     * separate control bar. Landscape turns the built-in controller back on, replaces the
     * container click with a no-op, and hides the separate bar. In each mode, only the active
     * controller's visibility listener drives the close button.
     */
    private fun setupPlayerOrientationControls(isPortrait: Boolean) {
        if (isPortrait) {
            requireView().findViewById<PlayerView>(R.id.plus_promo_video_view).useController = false
            requireView().findViewById<ConstraintLayout>(R.id.plus_player_container).setOnClickListener {
                if (requireView().findViewById<PlayerControlView>(R.id.plus_video_player_controls).isVisible) {
                    requireView().findViewById<PlayerControlView>(R.id.plus_video_player_controls).hide()
                } else {
                    requireView().findViewById<PlayerControlView>(R.id.plus_video_player_controls).show()
                }
            }
            // Removing the listener before adding it keeps exactly one registration when this runs
            // several times, for example at start and again on rotation.
            requireView().findViewById<PlayerControlView>(R.id.plus_video_player_controls).removeVisibilityListener(controlsVisibilityListener)
            requireView().findViewById<PlayerControlView>(R.id.plus_video_player_controls).addVisibilityListener(controlsVisibilityListener)
            requireView().findViewById<PlayerControlView>(R.id.plus_video_player_controls).visibility = View.VISIBLE
        } else {
            requireView().findViewById<PlayerView>(R.id.plus_promo_video_view).useController = true
            requireView().findViewById<ConstraintLayout>(R.id.plus_player_container).setOnClickListener {}
            requireView().findViewById<PlayerView>(R.id.plus_promo_video_view).setControllerVisibilityListener(PlayerControlView.VisibilityListener {
                if (it == View.VISIBLE) requireView().findViewById<ImageButton>(R.id.plus_promo_video_close).visibility = View.VISIBLE else requireView().findViewById<ImageButton>(R.id.plus_promo_video_close).visibility = View.GONE
            })
            // Detaching the shared listener stops the hidden bar from changing the close button
            // while in landscape.
            requireView().findViewById<PlayerControlView>(R.id.plus_video_player_controls).removeVisibilityListener(controlsVisibilityListener)
            requireView().findViewById<PlayerControlView>(R.id.plus_video_player_controls).visibility = View.GONE
        }
    }

    /**
     * This dialog has no toast container, so it returns null.
     */
    override fun getToastLL(): LinearLayout? = null
}
