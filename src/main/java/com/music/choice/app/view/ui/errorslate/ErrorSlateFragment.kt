/*
 * Shows a playback error slate over the player when the repository reports a player error, and
 * hides it when the stream starts preparing or playing, or when the user taps retry. The fragment
 * observes three LiveData streams from the view model. An error event sets isShowing and makes the
 * root ErrorSlateLayout visible. The player size picks between a full layout, with the message and
 * retry controls, and a compact one that shows only the warning icon. hide() runs before the
 * observers are attached, so the slate starts out invisible.
 */
package com.music.choice.app.view.ui.errorslate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.music.choice.app.R
import com.music.choice.app.databinding.MediaPlayerErrorSlateBinding
import com.music.choice.app.model.PlayerSizeType
import com.music.choice.app.util.player.StreamState
import com.music.choice.app.view.base.BaseFragment

class ErrorSlateFragment : BaseFragment() {

    companion object {

        fun newInstance(): ErrorSlateFragment {
            return ErrorSlateFragment()
        }
    }

    private lateinit var viewModel: ErrorSlateViewModel

    private lateinit var mediaPlayerErrorSlateBinding: MediaPlayerErrorSlateBinding

    private var isShowing = false

    /**
     * Defaults to the full layout until the first player size value arrives.
     */
    private var expanded: Boolean = true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mediaPlayerErrorSlateBinding = MediaPlayerErrorSlateBinding.inflate(layoutInflater)

        return mediaPlayerErrorSlateBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = resolveViewModel(ErrorSlateViewModel::class.java)
        hide()
        onPlayerError()
        onStreamState()
        onPlayerSize()

        mediaPlayerErrorSlateBinding.retryButton.setOnClickListener {
            viewModel.retry()
            // Hides at once rather than waiting for the stream state to reach PREPARING.
            hide()
        }

    }

    /**
     * Connectivity changes don't affect the slate.
     */
    override fun internetConnectionChange(connected: Boolean) {}

    private fun onPlayerSize() {
        viewModel.playerSize.observe(viewLifecycleOwner) { playerSize ->
            var prevExpanded = expanded
            // False only for COLLAPSED and EXPANDED_QUEUE; for example, EXPANDED_QUEUE gives
            // false, which selects the compact layout.
            expanded = !setOf(
                PlayerSizeType.COLLAPSED,
                PlayerSizeType.EXPANDED_QUEUE
            ).contains(playerSize)
            // A hidden slate is not relaid out here; showErrorSlate calls updateLayout, so it
            // picks up the current mode when next shown.
            if (isShowing) {
                if (expanded != prevExpanded) {
                    updateLayout()
                }
            }
        }
    }

    private fun onStreamState() {
        viewModel.streamState.observe(viewLifecycleOwner) { state ->
            if (state == StreamState.PREPARING || state == StreamState.STARTED) {
                // Playback is recovering, so any visible slate is dismissed.
                hide()
            }
        }
    }

    private fun onPlayerError() {
        // Any emission shows the slate, including a null one; the exception itself is ignored.
        viewModel.playerErrorOccurred.observe(viewLifecycleOwner) {
            showErrorSlate()
        }
    }

    private fun showErrorSlate() {
        isShowing = true
        // Throws ClassCastException if the root view is not an ErrorSlateLayout.
        var errorSlateLayout = view as ErrorSlateLayout
        errorSlateLayout.errorSlateVisible = true
        updateLayout()
    }

    private fun updateLayout() {
        if (expanded) {
            mediaPlayerErrorSlateBinding.exclamationTriangle.visibility = View.VISIBLE
            mediaPlayerErrorSlateBinding.mediaPlaybackErrorMessage.visibility = View.VISIBLE
            mediaPlayerErrorSlateBinding.retryLabel.visibility = View.VISIBLE
            mediaPlayerErrorSlateBinding.mediaPlaybackErrorMessage.visibility = View.VISIBLE
            mediaPlayerErrorSlateBinding.mediaPlaybackErrorMessage.text =
                getString(R.string.media_playback_error_message)
            mediaPlayerErrorSlateBinding.retryLabel.visibility = View.VISIBLE
            mediaPlayerErrorSlateBinding.retryButton.visibility = View.VISIBLE
        } else {
            // Compact mode keeps only the warning icon; the short message text is set even though
            // the message view is then gone.
            mediaPlayerErrorSlateBinding.exclamationTriangle.visibility = View.VISIBLE
            mediaPlayerErrorSlateBinding.mediaPlaybackErrorMessage.text =
                getString(R.string.media_playback_error_message_compressed)
            mediaPlayerErrorSlateBinding.mediaPlaybackErrorMessage.visibility = View.GONE
            mediaPlayerErrorSlateBinding.retryLabel.visibility = View.GONE
            mediaPlayerErrorSlateBinding.retryButton.visibility = View.GONE
        }
        // Asks the parent to remeasure after the visibility changes.
        view?.requestLayout()
    }

    private fun hide() {
        isShowing = false
        (view as ErrorSlateLayout).errorSlateVisible = false
    }

}
