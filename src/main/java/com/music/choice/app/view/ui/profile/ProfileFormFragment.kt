/*
 * Hosts a Compose form for creating or editing a profile and connects its callbacks, the footer
 * links and the view model's LiveData events to dialogs and navigation. onCreateView takes the
 * view model from the activity-wide store owner and draws the screen from its state holders.
 * onViewCreated passes the navigation arguments to setup, then starts loading and observing. Each
 * observer ignores null, acts on the event, then calls the matching reset on the view model.
 * onDestroy clears the shared store owner and unregisters the back callback from the dialog host.
 */
package com.music.choice.app.view.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.music.choice.app.MainDirections
import com.music.choice.app.R
import com.music.choice.app.ui.common.components.FooterActions
import com.music.choice.app.ui.feature.ProfileFormScreen
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.ui.MainActivity
import com.music.choice.app.view.ui.generic.WebViewFragmentDirections
import com.music.choice.app.view.ui.profile.ProfileFormViewModel.ProfileFormNavigation

class ProfileFormFragment : BaseFragment(), FooterActions {

    override fun internetConnectionChange(connected: Boolean) {
        connectedToInternet = connected
    }

    override fun onHelpAndSupportClicked() {
        val direction =
            WebViewFragmentDirections.actionGlobalGenericWebViewFragment(getString(R.string.support_url))
        findNavController().navigate(direction)
        // Tracking runs after navigate has been called, so the event is recorded when the web view
        // destination is opened.
        viewModel.trackHelpSupportEvent()
    }

    override fun onPrivacyAndTermsClicked() {
        val direction = MainDirections.actionGlobalAboutFragment()
        findNavController().navigate(direction)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the resolve in onCreateView, which takes the view model from this same
        // owner rather than from the fragment. Passing null removes the back handler that
        // onViewCreated installed.
        MainActivity.mcViewModelStoreOwner.clear()
        profileDialogHostInterface?.registerBackCallback(null)
    }

    lateinit var viewModel: ProfileFormViewModel
    var connectedToInternet = false

    private var profileDialogHostInterface: ProfileDialogHostInterface? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This must happen before setContent, because the composition and every observer read this
        // lateinit field.
        viewModel = resolveViewModel(ProfileFormViewModel::class.java, MainActivity.mcViewModelStoreOwner)
        // This may be null when no host is found. Every later use goes through ?., so the back
        // handling and title changes then do nothing.
        profileDialogHostInterface = findDialogHostInterface()
        return ComposeView(requireContext()).apply {
            setContent {
                val configuredAvatarUrl by
                    viewModel.avatarUrl.collectAsState()

                val avatarsList = viewModel.avatars.collectAsState().value
                val tvRatings = viewModel.tvRatings.collectAsState().value
                val profileName = viewModel.profileName.value
                val profileNameError = viewModel.profileNameError.value
                val selectedRating = viewModel.selectedRating.value
                val loading = viewModel.isLoading.value
                val profileFormState = viewModel.profileFormState
                // The collected avatar URL is passed in the screen's profileName slot. The typed
                // name is passed as nameInput.
                ProfileFormScreen(
                    profileName = configuredAvatarUrl,
                    avatars = avatarsList,
                    tvRatings = tvRatings,
                    nameInput = profileName,
                    isNameError = profileNameError,
                    selectedRatingId = selectedRating,
                    isLoading = loading,
                    state = profileFormState,
                    onAvatarClick = { viewModel.onEditAvatarClicked() },
                    onNameChange = { profileName ->
                        viewModel.onProfileNameFieldChanged(profileName)
                    },
                    onRatingSelected = { rating ->
                        viewModel.onTvRatingChanged(rating)
                    },
                    onDeleteClick = {
                        viewModel.onDeleteProfileClicked()
                    },
                    footerActionsDelegate = this@ProfileFormFragment
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments, setup is skipped and the view model keeps whatever state it already
        // had. Setup runs before setupObservers, so the ratings and avatars are requested after
        // the form state and profile are applied.
        arguments?.let {
            val args = ProfileFormFragmentArgs.fromBundle(it)
            viewModel.setup(args.profileFormState, args.profile)
        }
        setupObservers()

        // The when covers both states. Back in CREATE mode reports a cancelled creation. Back in
        // EDIT mode does nothing.
        profileDialogHostInterface?.registerBackCallback {
            when (viewModel.profileFormState) {
                ProfileFormViewModel.ProfileFormState.CREATE -> viewModel.sendCancelCreateProfileEvent()
                ProfileFormViewModel.ProfileFormState.EDIT -> {
                    /* NO OP */
                }
            }
        }
    }

    /**
     * This runs on each onViewCreated, so a recreated view asks again for ratings and avatars. The
     * observers are bound to viewLifecycleOwner and stop when the view is destroyed, not when the
     * fragment is.
     */
    private fun setupObservers() {
        viewModel.getRatings()
        viewModel.getAvatars()
        viewModel.fragmentTitle.observe(
            viewLifecycleOwner,
            ::handleTitleChange
        )
        viewModel.navigation.observe(
            viewLifecycleOwner,
            ::handleNavigation
        )
        viewModel
            .doneButtonClick()
            .observe(
                viewLifecycleOwner,
                ::onDoneButtonClick
            )
        viewModel
            .showProfileActionFailedAlert
            .observe(
                viewLifecycleOwner,
                ::handleShowProfileActionFailedAlert
            )
        viewModel
            .showProfileActionSuccessAlert
            .observe(
                viewLifecycleOwner,
                ::handleShowProfileActionSuccessfulAlert
            )
        viewModel
            .showCantDeleteProfileAlert
            .observe(
                viewLifecycleOwner,
                ::handleCantDeleteProfileAlert
            )
        viewModel
            .showProfileDeletionFailedAlert
            .observe(
                viewLifecycleOwner,
                ::handleProfileDeleteFailedAlert
            )
        viewModel
            .showProfileDeletionSuccessAlert
            .observe(
                viewLifecycleOwner,
                ::handleProfileDeleteSuccessAlert
            )
    }

    /**
     * Any non-null value counts as a click, so false triggers the save too. The current form state
     * picks create or update.
     */
    private fun onDoneButtonClick(clicked: Boolean?) {
        if (clicked == null) {
            return
        }
        when (viewModel.profileFormState) {
            ProfileFormViewModel.ProfileFormState.CREATE -> viewModel.createProfile()
            ProfileFormViewModel.ProfileFormState.EDIT -> viewModel.updateProfile()
        }
    }

    private fun handleShowProfileActionFailedAlert(showAlert: Boolean?) {
        if (showAlert == null) {
            return
        }
        // The message comes from the view model. The button only dismisses the dialog, and it
        // triggers no navigation.
        AlertGenerator.showErrorActionProfile(
            activity as Context,
            viewModel.getProfileActionFailureString()
        ) { dialog, _ ->
            dialog.dismiss()
        }
        // The reset is called as soon as the dialog is shown, not when the user dismisses it.
        viewModel.resetShowProfileActionFailedAlert()
    }

    private fun handleShowProfileActionSuccessfulAlert(showAlert: Boolean?) {
        if (showAlert == null) {
            return
        }
        // Navigation is left to the dialog's callback, so nothing moves on until the user answers
        // the success alert.
        AlertGenerator.showProfileActionSuccessfully(
            requireContext(),
            viewModel.getProfileActionSuccessString()
        ) { viewModel.handleNavigationAfterSuccessfulAction() }
        viewModel.resetShowProfileActionSuccessAlert()
    }

    private fun handleCantDeleteProfileAlert(showAlert: Boolean?) {
        if (showAlert == null) {
            return
        }
        AlertGenerator.showCantDeleteProfileAlert(requireContext()) { dialog, _ ->
            dialog.dismiss()
        }
        viewModel.resetShowCantDeleteProfileAlert()
    }

    private fun handleProfileDeleteFailedAlert(showAlert: Boolean?) {
        if (showAlert == null) {
            return
        }
        // This uses the same error dialog as a failed create or update, with the deleting string
        // as its message.
        AlertGenerator.showErrorActionProfile(
            activity as Context,
            getString(R.string.deleting)
        ) { dialog, _ ->
            dialog.dismiss()
        }
        viewModel.resetShowProfileDeletionFailedAlert()
    }

    private fun handleProfileDeleteSuccessAlert(showAlert: Boolean?) {
        if (showAlert == null) {
            return
        }
        // This mirrors the create and update success path, using the deleted string. Navigation
        // again waits for the dialog callback.
        AlertGenerator.showProfileActionSuccessfully(
            requireContext(),
            getString(R.string.deleted)
        ) { viewModel.handleNavigationAfterSuccessfulAction() }
        viewModel.resetShowProfileDeletionSuccessAlert()
    }

    private fun handleNavigation(navigation: ProfileFormNavigation?) {
        if (navigation == null) {
            return
        }
        // AVATAR_PICKER pushes the picker screen, and BACK_TO_PROFILE_PICKER pops this form off
        // the back stack. Any other value is ignored here, but it is still reset below.
        when (navigation) {
            ProfileFormNavigation.AVATAR_PICKER -> findNavController().navigate(
                ProfileFormFragmentDirections.actionProfileFormFragmentToAvatarPickerFragment()
            )
            ProfileFormNavigation.BACK_TO_PROFILE_PICKER -> findNavController().popBackStack()
            // BACK_TO_PROFILE_FORM is handled by the avatar picker.
            else -> {}
        }
        viewModel.resetNavigation()
    }

    private fun handleTitleChange(title: String) {
        // An empty title is treated as "no pending title", so neither the host nor the reset is
        // touched.
        if (title.isEmpty()){
            return
        }
        profileDialogHostInterface
            ?.changeFragmentTitle(fragmentTitle = title)
        viewModel.resetFragmentTitle()
    }
}
