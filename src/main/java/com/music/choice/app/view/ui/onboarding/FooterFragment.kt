/*
 * Shows the settings footer and routes its two taps: help and support opens the shared web view on
 * the support URL string and records an analytics event through FooterFragmentViewModel, while
 * privacy and terms navigates to the about screen. The binding is assigned in onCreateView and
 * read in onViewCreated, so that order must hold.
 */
package com.music.choice.app.view.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.music.choice.app.MainDirections
import com.music.choice.app.R
import com.music.choice.app.databinding.SettingsFooterBinding
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.ui.generic.WebViewFragmentDirections

class FooterFragment : BaseFragment() {

    private lateinit var binding: SettingsFooterBinding

    companion object {

        fun newInstance(): FooterFragment {
            return FooterFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = SettingsFooterBinding.inflate(layoutInflater, container, false).also {
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is resolved each time the view is created and captured by the help
        // listener below.
        val viewModel = resolveViewModel(FooterFragmentViewModel::class.java)

        binding.helpSupport.setOnClickListener {
            findNavController().navigate(WebViewFragmentDirections.actionGlobalGenericWebViewFragment(getString(R.string.support_url)))
            viewModel.trackHelpSupportEvent()
        }

        binding.privacyTerms.setOnClickListener {
            findNavController().navigate(MainDirections.actionGlobalAboutFragment())
        }
    }

    /**
     * Connectivity changes are ignored, so the footer links stay the same online and offline.
     */
    override fun internetConnectionChange(connected: Boolean) {

    }
}
