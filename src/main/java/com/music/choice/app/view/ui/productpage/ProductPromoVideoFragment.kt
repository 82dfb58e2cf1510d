/*
 * Plays a promo video full screen inside a dialog, and pauses the view model's other media while
 * the video runs. The URL comes from the "videoUrl" argument. onStart builds and prepares a new
 * ExoPlayer for that URL. onStop stops and releases the player, then resumes the other media, so
 * every start/stop cycle gets its own player. Player state callbacks toggle a progress bar and
 * bring the controls back when playback ends. Orientation decides which controls appear: a
 * separate control view with tap-to-toggle in portrait, or the video view's built-in controller in
 * landscape. In both cases the close button follows the controls' visibility.
 */
package com.music.choice.app.view.ui.productpage

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentProductPromoVideoBinding
import com.music.choice.app.view.ui.MCDialogFragment

class ProductPromoVideoFragment: MCDialogFragment(), Player.Listener {

    private lateinit var binding: FragmentProductPromoVideoBinding
    private lateinit var viewModel: ProductInfoViewModel
    private lateinit var exoplayer: ExoPlayer
    private var videoUrl: String = ""
    /**
     * Keeps the close button in step with the separate control view. It is held as a single
     * instance so the same listener can be removed before it is added again.
     */
    private val controlsVisibilityListener = PlayerControlView.VisibilityListener {
        if (it == View.VISIBLE) {
            binding.plusPromoVideoClose.visibility = View.VISIBLE
        } else {
            binding.plusPromoVideoClose.visibility = View.GONE
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductPromoVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = resolveViewModel(ProductInfoViewModel::class.java)
        binding.plusPromoVideoClose.setOnClickListener {
            callDismiss()
        }
        // If there are no arguments or no such key, videoUrl keeps its initial value.
        arguments?.let {
            videoUrl = it.getString("videoUrl", "")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.MaterialDialogFullScreen)
    }


    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, so viewModel and videoUrl are already set when the
        // player is built from them.
        initializePlayer(videoUrl)


    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    private fun initializePlayer(videoUrl: String) {
        viewModel.stopMediaPlayer()
        // A new player is built each time because releasePlayer releases the previous one in
        // onStop, and a released player cannot be reused.
        exoplayer = ExoPlayer.Builder(requireContext()).build()
        preparePlayer(videoUrl)
        binding.plusPromoVideoView.setPlayer(exoplayer)
        exoplayer.playWhenReady = true
        exoplayer.addListener(this)
        // The separate control view drives the same player that the video view renders.
        binding.plusVideoPlayerControls.setPlayer(binding.plusPromoVideoView.player)
        // Any orientation other than landscape, an undefined one included, is treated as portrait.
        setupPlayerOrientationControls(resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE)
    }

    private fun buildMediaSource(uri: Uri): ProgressiveMediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), "PlusVideoPlayer")
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))
    }

    private fun preparePlayer(videoUrl: String) {
        val uri = Uri.parse(videoUrl)
        val mediaSource = buildMediaSource(uri)
        exoplayer.setMediaSource(mediaSource)
        exoplayer.prepare()
    }

    private fun releasePlayer() {
        // The player is paused, stopped and released before other media resumes, so the two never
        // play at once.
        exoplayer.playWhenReady = false
        exoplayer.stop()
        exoplayer.release()
        viewModel.resumeMedia()
    }

    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Other media is stopped again whenever playback becomes ready while play is requested,
        // such as after buffering.
        if (playWhenReady && playbackState == Player.STATE_READY) {
            viewModel.stopMediaPlayer()
        }
        // STATE_IDLE has no branch here, so the progress bar keeps its current visibility in that
        // state.
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                binding.promoVideoProgressBar.visibility = View.VISIBLE
            }
            Player.STATE_READY -> {
                binding.promoVideoProgressBar.visibility = View.INVISIBLE
            }
            Player.STATE_ENDED -> {
                binding.promoVideoProgressBar.visibility = View.INVISIBLE
            }
        }

        // When the video ends, the controls are shown again so they stay available after playback.
        // In portrait the visibility listener also brings back the close button.
        if (playbackState == Player.STATE_ENDED) {
            binding.plusVideoPlayerControls.show()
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

    private fun setupPlayerOrientationControls(isPortrait: Boolean) {
        // Hiding and then showing leaves the control view visible, whatever state it was in
        // before.
        binding.plusVideoPlayerControls.hide()
        binding.plusVideoPlayerControls.show()
        // When called from initializePlayer, the current orientation is used.
        if (isPortrait) {
            binding.plusPromoVideoView.useController = false
            binding.plusPlayerContainer.setOnClickListener {
                if (binding.plusVideoPlayerControls.isVisible) {
                    binding.plusVideoPlayerControls.hide()
                } else {
                    binding.plusVideoPlayerControls.show()
                }
            }
            // Removing before adding prevents a second registration when this method runs again,
            // for example after a rotation back to portrait.
            binding.plusVideoPlayerControls.removeVisibilityListener(controlsVisibilityListener)
            binding.plusVideoPlayerControls.addVisibilityListener(controlsVisibilityListener)
            binding.plusVideoPlayerControls.visibility = View.VISIBLE
        } else {
            binding.plusPromoVideoView.useController = true
            // An empty handler replaces the portrait tap-to-toggle, so taps on the container do
            // nothing in landscape.
            binding.plusPlayerContainer.setOnClickListener {
            }
            binding.plusPromoVideoView.setControllerVisibilityListener {
                if (it == View.VISIBLE) {
                    binding.plusPromoVideoClose.visibility = View.VISIBLE
                } else {
                    binding.plusPromoVideoClose.visibility = View.GONE
                }
            }
            // Once detached, the hidden control view no longer changes the close button; the
            // built-in controller's listener handles it instead.
            binding.plusVideoPlayerControls.removeVisibilityListener(controlsVisibilityListener)
            binding.plusVideoPlayerControls.visibility = View.GONE
        }
    }

    override fun getToastLL(): LinearLayout? {
        return null
    }

}
