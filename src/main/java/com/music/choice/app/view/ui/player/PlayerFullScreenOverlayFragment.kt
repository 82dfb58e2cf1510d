/*
 * A full-screen player fragment that links an overlay of player controls to the shared
 * TtlaViewModel and keeps those controls in step with the view model's LiveData. onCreateView must
 * run first, because onViewCreated and every observer use the lateinit bindings. Taps on the
 * background show or hide the overlay, and the close button toggles fullscreen through the view
 * model. Observers tied to viewLifecycleOwner update the progress bar, visible buttons, skip
 * enabled state and caption button, and they are removed when the fragment's view is destroyed.
 */
package com.music.choice.app.view.ui.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentFullScreenOverlayBinding
import com.music.choice.app.databinding.MediaPlayerControlsFullBinding
import com.music.choice.app.model.PlayerSizeType
import com.music.choice.app.util.player.nowplayingmanager.QueueFeature
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.ui.ttla.TtlaViewModel
import com.garmetia.core.models.content.PlayableType

class PlayerFullScreenOverlayFragment : BaseFragment() {
    private lateinit var viewModel: TtlaViewModel
    private lateinit var binding: FragmentFullScreenOverlayBinding
    private lateinit var mediaPlayerControlsFullBinding: MediaPlayerControlsFullBinding
    private lateinit var closeButton:View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentFullScreenOverlayBinding.inflate(inflater, container, false)
        // This second binding is inflated with attachToRoot false and kept only in this field; the
        // media observer below changes its progress bar.
        mediaPlayerControlsFullBinding = MediaPlayerControlsFullBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = resolveViewModel(TtlaViewModel::class.java)
        closeButton = view.findViewById(R.id.close)
        // The view model gets the overlay here, before the overlay gets the view model in the next
        // line.
        viewModel.setPlayerControls(binding.playerControlsFullOverlay)
        binding.playerControlsFullOverlay.setViewModel(viewModel)
        binding.fullScreenCl.setOnClickListener {
            if(binding.playerControlsFullOverlay.isVisible)
                binding.playerControlsFullOverlay.hide()
            else
                binding.playerControlsFullOverlay.show()
        }
        closeButton.setOnClickListener {
            viewModel.toggleFullscreen()
        }

        // Only the FULL size shows the controls; other sizes leave them as they are.
        viewModel.playerSize.observe(viewLifecycleOwner) {
            if(it == PlayerSizeType.FULL) binding.playerControlsFullOverlay.show()
        }

        viewModel.currentMediaLiveData.observe(viewLifecycleOwner) { mediaItem ->

            val isLiveAudio =
                mediaItem?.type == PlayableType.AUDIO_CHANNEL || mediaItem?.type == PlayableType.VIDEO_CHANNEL
            if(isLiveAudio){
                mediaPlayerControlsFullBinding.playerProgress.showProgressBarAndScrubber(false)
            }else{
                mediaPlayerControlsFullBinding.playerProgress.showProgressBarAndScrubber(true)
            }
            mediaItem?.apply {
                binding.playerControlsFullOverlay.updateVisibleButtons(this)
            }
        }

        // Queue contents and repeat mode can both change whether skipping is possible, so both run
        // the same refresh.
        viewModel.currentQueueLiveData.observe(viewLifecycleOwner) {
            updateSkipButtonState()
        }

        viewModel.currentQueueRepeatModeLiveData.observe(viewLifecycleOwner) {
            updateSkipButtonState()
        }

        viewModel.getSidecarURLLiveData().observe(viewLifecycleOwner){sidecarUrl ->
             binding.playerControlsFullOverlay.updateCCButtonState(sidecarUrl)
        }
    }

    /**
     * Connection changes are ignored on this screen.
     */
    override fun internetConnectionChange(connected: Boolean) {}

    /**
     * Reads the current SkipBackward and SkipForward flags from the view model and sets each
     * overlay control's enabled state to match.
     */
    private fun updateSkipButtonState() {
        binding.playerControlsFullOverlay.updateControlEnabledState(
            QueueFeature.SkipBackward, viewModel.isFeatureEnabled(
                QueueFeature.SkipBackward
            )
        )
        binding.playerControlsFullOverlay.updateControlEnabledState(
            QueueFeature.SkipForward, viewModel.isFeatureEnabled(
                QueueFeature.SkipForward
            )
        )
    }

}
