/*
 * Shows the profile settings screen with a notifications switch and a download-over-Wi-Fi switch,
 * both stored through ProfileSettingsViewModel. Each switch is first set from saved preferences,
 * and only then are change callbacks registered. The Wi-Fi row is shown only while a logged-in
 * profile is present.
 */
package com.music.choice.app.view.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.music.choice.app.databinding.FragmentProfileSettingsBinding
import com.music.choice.app.view.base.BaseFragment

class ProfileSettingsFragment : BaseFragment() {

    companion object {
        fun newInstance() = ProfileSettingsFragment()
    }

    lateinit var viewModel: ProfileSettingsViewModel
    private lateinit var binding: FragmentProfileSettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProfileSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is assigned here, so reading the lateinit property before onViewCreated
        // throws.
        viewModel = resolveViewModel(ProfileSettingsViewModel::class.java)

        // Set before the callbacks below are registered, so these assignments cannot reach them.
        binding.allowNotif.getSwitch().isChecked = viewModel.getNotificationsSetting()
        binding.allowDownloadsWifi.getSwitch().isChecked = viewModel.getDownloadWifi()

        binding.allowNotif.setHasSwitch { _, isChecked ->
            viewModel.setNotificationsSettings(isChecked)
        }

        // Starts hidden until the observer delivers a value. INVISIBLE still keeps the row's
        // layout space.
        binding.allowDownloadsWifi.visibility = View.INVISIBLE
        viewModel.loggedInProfileFlow.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.allowDownloadsWifi.visibility = View.VISIBLE
            } else {
                binding.allowDownloadsWifi.visibility = View.INVISIBLE
            }
        }

        binding.allowDownloadsWifi.setHasSwitch { buttonView, isChecked -> viewModel.setDownloadWifi(isChecked) }
    }

    /**
     * Connectivity changes have no effect on this screen.
     */
    override fun internetConnectionChange(connected: Boolean) {

    }


}
