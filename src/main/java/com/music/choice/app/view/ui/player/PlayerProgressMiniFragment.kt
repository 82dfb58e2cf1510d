/*
 * Fragment holding the mini progress bar. After its view exists, it registers that bar with the
 * shared TtlaViewModel and recolours it whenever the current media changes, for as long as the
 * view lives.
 */
package com.music.choice.app.view.ui.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.music.choice.app.databinding.FragmentProgressMiniBinding
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.ui.ttla.TtlaViewModel
import com.garmetia.core.models.content.PlayableType

class PlayerProgressMiniFragment : BaseFragment() {

    private lateinit var binding: FragmentProgressMiniBinding
    private lateinit var viewModel: TtlaViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProgressMiniBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Done in onViewCreated so the binding, and so the bar handed to setPlayerControls,
        // already exists.
        viewModel = resolveViewModel(TtlaViewModel::class.java)
        viewModel.setPlayerControls(binding.playerProgress)
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed,
        // unlike the overlay's observeForever observers.
        viewModel.currentMediaLiveData.observe(viewLifecycleOwner) {
            // Null content falls into the else branch and gets the on-demand colours, whereas the
            // overlay ignores null.
            when (it?.type) {
                PlayableType.AUDIO_CHANNEL, PlayableType.VIDEO_CHANNEL -> {
                    binding.playerProgress.showProgressBarAndScrubber(false)
                }

                else -> {
                    //audio and video on demand
                    binding.playerProgress.showProgressBarAndScrubber(true)
                }
            }
        }
    }

    /**
     * Connectivity changes have no effect on this fragment.
     */
    override fun internetConnectionChange(connected: Boolean) {
    }
}
