/*
 * Drives the profile hub screen: it asks the view model to refresh the account's profiles, shows
 * them in a list or an add-profile prompt, and sends each button to its own destination. A
 * coroutine collects the profile list flow while the view is at least started, and LiveData
 * observers react to loading, profile switches and failures. The list and the manage-profiles
 * button share a local id, so the picker opens on the logged-in profile. Each alert or notify
 * handler clears its trigger in the view model once handled.
 */
package com.music.choice.app.view.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.music.choice.app.MainDirections
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentProfileHomeBinding
import com.music.choice.app.util.StringUtils
import com.music.choice.app.view.adapter.ProfilePickerRecyclerViewAdapter
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.ui.MainActivity
import com.music.choice.app.view.ui.generic.WebViewFragmentDirections
import com.music.choice.app.view.ui.onboarding.AccountDetailsViewModel
import com.garmetia.core.room.entities.ConsumerProfile
import kotlinx.coroutines.launch

/**
 * ProfileHomeFragment
 *
 * This fragment is the profile hub screen. it allows a user to see their active / inactive profiles.
 * It allows them to manage the profiles by nav'ing to the profile picker fragment.
 * It also has a few other options like "settings", "account", "about", "help" etc..
 *
 */
class ProfileHomeFragment : BaseFragment() {
    private lateinit var binding: FragmentProfileHomeBinding
    lateinit var viewModel: ProfileHomeViewModel
    private var listAdapter: ProfilePickerRecyclerViewAdapter? = null
    /**
     * Only written by the connection callback; nothing else in this class reads it.
     */
    var connectedToInternet = false

    override fun internetConnectionChange(connected: Boolean) {
        connectedToInternet = connected
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model must be set before the helpers below, since their listeners and observers
        // all call into it.
        viewModel = resolveViewModel(ProfileHomeViewModel::class.java)
        setupObserversAndListeners()
        addClickListeners()

        // The refresh comes after the observers are in place, so any profile list it produces
        // reaches the collector.
        viewModel.refreshProfilesAssociatedWithAccount()
    }

    private fun setupObserversAndListeners() {
        // Shared by the collector and the manage-profiles listener; it stays "0" until a list with
        // a logged-in profile arrives, and a later list without one keeps the last id.
        var profileId: String = "0"
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.profileList.collect { profiles ->
                    if (profiles == null) return@collect
                    if (profiles.isNotEmpty()) {
                        // The safe call skips loading if the adapter has not been assigned yet.
                        listAdapter?.loadItems(profiles)
                        binding.profilesRv.visibility = View.VISIBLE
                        binding.manageProfiles.visibility = View.VISIBLE
                        if(profiles.any { it.isLoggedIn }) {
                            // For [A not logged in, B logged in with id "42"], profileId becomes
                            // "42"; if several are logged in, the first one wins.
                            profileId = profiles.first { it.isLoggedIn }.consumerProfileId
                        }
                        setupNoProfilesViews(false)
                    } else {
                        setupNoProfilesViews(true)
                    }
                }
            }
        }

        // Setup manage profile navigation
        binding.manageProfiles.setOnClickListener {
            val bundle = bundleOf(
                "id" to profileId,
                "showContext" to true, // show context when coming from the home profile screen
            )
            findNavController().navigate(R.id.action_profile_home_fragment_to_profilePickerFragment, bundle)
        }

        // Taps on a row go straight to the view model, which reports back through the loading,
        // error and profile-change observers below.
        listAdapter = ProfilePickerRecyclerViewAdapter(onProfileClick = viewModel::onProfileTapped)
        binding.profilesRv.adapter = listAdapter

        viewModel.emailResendFailed.observe(viewLifecycleOwner, ::handleEmailResendFailed)
        viewModel.errorSwitchingProfile.observe(viewLifecycleOwner, ::handleErrorSwitchingProfile)
        viewModel.notifyMainActivityOfProfileChange.observe(viewLifecycleOwner, ::handleNotifyMainActivityOfProfileChange)
        viewModel.isLoading.observe(viewLifecycleOwner, ::handleUIForProfileTapped)
    }

    private fun handleUIForProfileTapped(loading: Boolean) {
        // While a profile tap is being handled, the spinner shows and every control is disabled,
        // so no second tap or navigation can start during the switch.
        binding.profileTapSpinner.pb.visibility = if (loading) View.VISIBLE else View.GONE
        binding.profilesRv.isEnabled = !loading
        binding.manageProfiles.isEnabled = !loading
        binding.account.isEnabled = !loading
        binding.settings.isEnabled = !loading
        binding.about.isEnabled = !loading
        binding.help.isEnabled = !loading
        binding.photoSubmission.isEnabled = !loading
    }

    /**
     * True hides the list and manage button and shows the add-profile layout; false does the
     * reverse.
     */
    private fun setupNoProfilesViews(emptyProfiles: Boolean) {
        binding.profilesRv.visibility = if (emptyProfiles) View.GONE else View.VISIBLE
        binding.manageProfiles.visibility = if (emptyProfiles) View.GONE else View.VISIBLE
        binding.addProfileLl.visibility = if (emptyProfiles) View.VISIBLE else View.GONE
    }

    private fun addClickListeners() {
        binding.addProfile.setOnClickListener {
            // Opens the account form in its upgrade state, because this path is shown only when
            // the account has no profiles.
            findNavController().navigate(R.id.action_profile_home_fragment_to_accountFormFragment,
                bundleOf("accountFormState" to AccountDetailsViewModel.AccountFormState.UPGRADE))
        }

        binding.settings.setOnClickListener {
            findNavController().navigate(R.id.action_profile_home_fragment_to_profile_settings_fragment)
        }
        binding.account.setOnClickListener {
            findNavController().navigate(R.id.action_profile_home_fragment_to_account_details_fragment)
        }
        binding.about.setOnClickListener {
            findNavController().navigate(MainDirections.actionGlobalAboutFragment())
        }
        binding.help.setOnClickListener {
            val action = WebViewFragmentDirections.actionGlobalGenericWebViewFragment(getString(R.string.support_url))
            findNavController().navigate(action)
            // The support event is tracked after the web view navigation is requested.
            viewModel.trackHelpSupportEvent()
        }
        binding.photoSubmission.setOnClickListener {
            val photoURL = StringUtils.generatePhotoSubmissionURL()

            // Open the photo submission page in an external tab
            mainActivityInterface?.openURLInExternalTab(photoURL)

            // Track Event
            viewModel.trackPhotoSubmissionEvent()
        }
    }

    private fun handleEmailResendFailed(data: ProfileHomeViewModel.EmailResendFailed?) {
        // A null value means there is nothing to report.
        if (data == null) return

        // If there's a message, show it.
        if (!data.message.isNullOrBlank()) {
            AlertGenerator.emailResendFailedMessageAlert(activity as Context, data.message) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
        } else { // If not, then show a generic error message
            AlertGenerator.emailResendFailedAlert(activity as Context) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
        }
        // Cleared after the alert is raised, so the same failure is not shown again when the
        // observer fires anew.
        viewModel.resetEmailResendFailed()
    }

    private fun handleErrorSwitchingProfile(error: Boolean?) {
        // Only a true value raises the alert; null and false are ignored.
        if (error != true) return

        AlertGenerator.errorSwitchingProfileAlert(activity as Context) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        viewModel.resetErrorSwitchingProfile()
    }

    private fun handleNotifyMainActivityOfProfileChange(profile: ConsumerProfile?) {
        if(profile == null) return
        // Let the main activity know the profile changed
        mainActivityInterface?.onChangeProfile(profile.avatar ?: "", MainActivity.ChangeType.LOGIN)
        viewModel.resetNotifyMainActivityOfProfileChange()
    }
}
