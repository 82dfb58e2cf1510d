/*
 * Shows an offline notice with a downloads button that is hidden when the view is created. When
 * pressed, the button navigates to the my music screen only if the graph's start destination is
 * the overflow doorway fragment. It then posts true to the view model's downloads signal.
 */
package com.music.choice.app.view.ui.mymusic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentNoConnectionBinding
import com.music.choice.app.view.base.BaseFragment

class NoConnectionFragment : BaseFragment() {

    private lateinit var binding: FragmentNoConnectionBinding

    private lateinit var viewModel: AllTabViewModel

    override fun internetConnectionChange(connected: Boolean) {
    }

    companion object {

        fun newInstance() = NoConnectionFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNoConnectionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = resolveViewModel(AllTabViewModel::class.java)
        // Hidden on creation, and nothing in this class makes it visible again.
        binding.goDownloads.visibility = View.INVISIBLE
        binding.goDownloads.setOnClickListener {
            if (findNavController().graph.startDestinationId == R.id.overflowDoorwayFragment) {
                findNavController().navigate(NoConnectionFragmentDirections.actionNoConnectionFragmentToMyMusicFragment())
            }
            // This runs whether or not the navigation above happened. postValue delivers to
            // observers on the main thread after this click returns.
            viewModel.goToDownloads().postValue(true)
        }
    }
}
