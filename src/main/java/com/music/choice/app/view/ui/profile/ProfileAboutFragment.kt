/*
 * Shows the settings About page: a version line plus a set of rows that each open a web view page.
 * The view binding is inflated in onCreateView and must be assigned before onViewCreated reads it.
 * Every row click navigates through the same global web view action, differing only in the string
 * resource passed as its argument.
 */
package com.music.choice.app.view.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentProfileAboutBinding
import com.music.choice.app.view.ui.generic.WebViewFragmentDirections
import com.garmetia.core.models.BillingPartner
import dagger.android.support.DaggerFragment

class ProfileAboutFragment : DaggerFragment()  {

    // get binding instance
    private lateinit var binding: FragmentProfileAboutBinding


    // Inflate the root layout for this fragment
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileAboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Joins two formatted resource strings with " | ": the version string filled with a fixed
        // literal, and the store string filled with the partner name that BillingPartner returns
        // for the given id.
        binding.versionTv.text = getString(R.string.settings_about_version, "9.7.6036") +
                                " | " +
                                getString(R.string.settings_store, BillingPartner.getPartnerNameById(7))



        // findNavController requires this fragment to sit inside a navigation host, and throws
        // otherwise. The string resource is resolved when the row is tapped, not when the listener
        // is set.
        binding.eulaRow.setOnClickListener {
            findNavController().navigate(WebViewFragmentDirections.actionGlobalGenericWebViewFragment(getString(R.string.eula_url)))
        }


        binding.termsRow.setOnClickListener {
            findNavController().navigate(WebViewFragmentDirections.actionGlobalGenericWebViewFragment(getString(R.string.terms_url)))
        }


        binding.mcForBusinessRow.setOnClickListener {
            findNavController().navigate(WebViewFragmentDirections.actionGlobalGenericWebViewFragment(getString(R.string.terms_for_business_url)))
        }

        binding.privacyRow.setOnClickListener {
            findNavController().navigate(WebViewFragmentDirections.actionGlobalGenericWebViewFragment(getString(R.string.privacy_url)))
        }

        binding.patentsRow.setOnClickListener {
            findNavController().navigate(WebViewFragmentDirections.actionGlobalGenericWebViewFragment(getString(R.string.patents_url)))
        }

        // Unlike the other rows, this one passes a resource named for a local file rather than a
        // URL, through the same action.
        binding.thirdRow.setOnClickListener {
            findNavController().navigate(WebViewFragmentDirections.actionGlobalGenericWebViewFragment(getString(R.string.third_party_local_file)))
        }
    }
}
