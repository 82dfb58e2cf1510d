/*
 * Shows a full-screen dialog of actions for one consumer profile and hides the actions that do not
 * apply to it. setData must run before the view is created, because onViewCreated reads profile,
 * isSignedIn and parentID, and contextInterface is lateinit. Pure navigation actions go straight
 * to the nav controller and then dismiss the dialog. Other actions go to ProfileContextViewModel,
 * whose observable events come back to the handle and confirm methods. Each of those methods shows
 * an alert and then calls the matching reset method, so a re-delivered event is not shown twice.
 */
package com.music.choice.app.view.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentProfileContextBinding
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.helper.CircleCropPicassoTransform
import com.music.choice.app.view.ui.MCDialogFragment
import com.garmetia.core.models.TvRating
import com.garmetia.core.models.profiles.ProfileCreate
import com.garmetia.core.room.entities.ConsumerProfile
import com.squareup.picasso.Picasso

class ProfileContextFragment : MCDialogFragment() {
    /**
     * Replaced by setData; if setData is never called, the dialog renders this empty profile.
     */
    private var profile = ConsumerProfile("0")
    private var isSignedIn = false
    /**
     * Read only by the sign-out click and handleProfileRemovalComplete; reaching either before
     * setData throws UninitializedPropertyAccessException.
     */
    private lateinit var contextInterface: ContextInterface
    private var connectedToInternet = false
    /**
     * An empty string means no parent profile context; setupButtonVisibility compares against it.
     */
    private var parentID = ""
    /**
     * The setter touches binding, so it may only be assigned after onCreateView has inflated it.
     * Only clickability changes, not the enabled look, and the close button stays active so the
     * dialog can still be dismissed while loading.
     */
    private var isLoading = false
        set(value) {
            field = value
            binding.loadingSpinner.pb.isVisible = value
            binding.editProfile.isClickable = !value
            binding.changePin.isClickable = !value
            binding.linkToBox.isClickable = !value
            binding.setMaxRating.isClickable = !value
            binding.kidsProfiles.isClickable = !value
            binding.removeProfileFromDevice.isClickable = !value
            binding.signOut.isClickable = !value
            binding.deleteProfile.isClickable = !value
        }

    private lateinit var binding: FragmentProfileContextBinding
    lateinit var viewModel: ProfileContextViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileContextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, for the no-frame full-screen
        // theme to take effect.
        setStyle(STYLE_NO_FRAME, R.style.MaterialDialogFullScreen)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has been created, which is why the animation is
        // applied here rather than in onCreate.
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    /**
     * Stores only; nothing is redrawn, so calling it after the view exists has no visible effect
     * until the view is created again.
     */
    fun setData(
        profile: ConsumerProfile,
        isSignedIn: Boolean,
        contextInterface: ContextInterface,
        connectedToInternet: Boolean = false,
        parentID: String = ""
    ) {
        this.profile = profile
        this.isSignedIn = isSignedIn
        this.contextInterface = contextInterface
        this.connectedToInternet = connectedToInternet
        this.parentID = parentID
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = resolveViewModel(ProfileContextViewModel::class.java)
        setupAvatarImage()
        binding.profileDisplayName.setText(profile.displayName)
        addClickListeners()
        setupButtonVisibility()
        // Observers are registered after the buttons are configured and are tied to the view
        // lifecycle, so they stop when the view is destroyed.
        viewModel.showProgressIndicator.observe(viewLifecycleOwner) { handleShowProgressIndicator(it) }
        viewModel.requestProfilePIN.observe(viewLifecycleOwner) { reAuthProfile(it) }
        viewModel.confirmProfileDeletion.observe(viewLifecycleOwner) { confirmProfileDeletion(it) }
        viewModel.confirmProfileRemoval.observe(viewLifecycleOwner) { confirmProfileRemoval(it) }
        viewModel.profileRemovalComplete.observe(viewLifecycleOwner) { handleProfileRemovalComplete(it) }
        viewModel.showRatingSelection.observe(viewLifecycleOwner) { handleShowRatingSelection(it) }
        viewModel.showErrorActionProfile.observe(viewLifecycleOwner) { handleShowErrorActionProfile(it) }
        // A null value is treated as false.
        viewModel.showProfileUpdatedAlert.observe(viewLifecycleOwner) { handleShowProfileUpdatedAlert(it == true) }
    }

    override fun getToastLL(): LinearLayout? {
        return null
    }

    fun handleShowProgressIndicator(showProgressIndicator: Boolean) {
        isLoading = showProgressIndicator
    }

    /**
     * Hides buttons in three passes that only ever hide, apart from kidContext. For example, a kid
     * profile whose parentConsumerProfileId differs from parentID loses edit, rating and delete
     * and shows kidContext. Every kid profile also loses PIN, box link, kids list, sign out and
     * remove.
     */
    private fun setupButtonVisibility() {
        var hideSignout = false
        if (profile.childAccount) {
            // Kid profiles not owned by the current parent can't be edited from here
            if (profile.parentConsumerProfileId != parentID) {
                binding.editProfile.isVisible = false
                binding.setMaxRating.isVisible = false
                binding.deleteProfile.isVisible = false
                binding.kidContext.isVisible = true
            }
            hideSignout = true
            binding.changePin.isVisible = false
            binding.linkToBox.isVisible = false
            binding.kidsProfiles.isVisible = false
        }

        // Covers a profile that is not signed in and opened with no parent context. Among the
        // actions, only removeProfileFromDevice survives, and for a kid profile the last pass
        // hides that too.
        if (!isSignedIn && parentID == "") {
            binding.editProfile.isVisible = false
            binding.changePin.isVisible = false
            binding.linkToBox.isVisible = false
            binding.setMaxRating.isVisible = false
            binding.kidsProfiles.isVisible = false
            binding.signOut.isVisible = false
            binding.deleteProfile.isVisible = false
            binding.profileAvatarImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.transparent_background)
        }

        // Sign out and removal are hidden last, so that they are hidden for every kid profile
        // whatever the earlier checks did.
        if (hideSignout) {
            binding.signOut.isVisible = false
            binding.removeProfileFromDevice.isVisible = false
        }
    }

    private fun setupAvatarImage() {
        // An empty avatar leaves the image that the layout defines.
        if (profile.avatar != "") {
            Picasso.get()
                .load(profile.avatar)
                .resizeDimen(R.dimen.avatar_image_size, R.dimen.avatar_image_size)
                .transform(CircleCropPicassoTransform())
                .into(binding.profileAvatarImage)
        }
    }

    private fun addClickListeners() {
        // Captured once when the listeners are set, so they use the profile that was passed to
        // setData.
        val profileID = profile.consumerProfileId
        val isKid: Boolean = profile.childAccount
        binding.editProfile.setOnClickListener {
            // Which edit route is used depends on the screen the dialog was opened from: the kids
            // screen passes the ID and kid flag, while the picker passes the whole profile.
            if (findNavController().currentDestination?.id == R.id.profileKidsFragment) {
                findNavController().navigate(
                    ProfileKidsFragmentDirections.actionProfileKidsFragmentToProfileFormFragment(
                        true,
                        isKid,
                        profileID,
                        null
                    )
                )
            } else {
                findNavController().navigate(
                    ProfilePickerFragmentDirections.actionProfilePickerFragmentToProfileFormFragment().setProfile(profile)
                )
            }

            dismiss()
        }

        // Null display name and avatar become empty strings before they reach the PIN-creation
        // screen.
        binding.changePin.setOnClickListener {
            findNavController().navigate(
                ProfilePickerFragmentDirections.actionProfilePickerFragmentToOnBoardingPinCreationFragment(
                    ProfileCreate(displayName = profile.displayName ?: "", avatar = profile.avatar, maxTVRatingId = profile.maxTVRatingId),
                    true,
                    profileID,
                    profile.avatar ?: ""
                )
            )

            dismiss()
        }

        binding.linkToBox.setOnClickListener {
            findNavController().navigate(R.id.action_profile_picker_fragment_to_profileSTBCodeFragment)
            dismiss()
        }

        binding.setMaxRating.setOnClickListener {
            viewModel.handleSetMaxRatingTapped(profile)
        }

        binding.kidsProfiles.setOnClickListener {
            findNavController().navigate(R.id.action_profile_picker_fragment_to_profileKidsFragment)
            dismiss()
        }

        binding.removeProfileFromDevice.setOnClickListener {
            viewModel.handleRemoveProfileTapped(profile)
        }

        // The dialog closes before the host handles sign out.
        binding.signOut.setOnClickListener {
            dismiss()
            contextInterface.onSignOut()
        }

        binding.deleteProfile.setOnClickListener {
            viewModel.handleDeleteProfileTapped(profile)
        }

        binding.close.setOnClickListener {
            dismiss()
        }
    }

    /**
     * A null value means that no PIN request is pending. The reset runs as soon as the alert is
     * shown, not when the user answers, so the event is consumed once even if the user cancels.
     */
    fun reAuthProfile(requestProfilePIN: ConsumerProfile?) {
        if (requestProfilePIN == null) return
        AlertGenerator.showReAuthProfileAlert(requireActivity()) { dialog, _ ->
            dialog.dismiss()
            // These arguments open the PIN screen in profile mode for this profile, with no
            // display code and no kid profile ID.
            val fragmentArgs = bundleOf(
                "email" to requestProfilePIN.email,
                "name" to requestProfilePIN.displayName,
                "isProfile" to true,
                "displayCode" to "",
                "kidProfileId" to "",
                "avatar" to requestProfilePIN.avatar,
            )
            findNavController().navigate(R.id.action_global_profilePinFragment, fragmentArgs)
        }
        viewModel.resetRequestProfilePIN()
    }

    /**
     * The kids flag is passed to the alert. Deletion is requested only from the confirming button;
     * the other button just closes the alert.
     */
    fun confirmProfileDeletion(confirmProfileDeletion: ProfileContextViewModel.ProfileRequestData?) {
        if (confirmProfileDeletion == null) return
        AlertGenerator.deleteSureAlert(
            requireActivity(),
            confirmProfileDeletion.kids,
            { dialog, _ ->
                viewModel.deleteProfileConfirmed(confirmProfileDeletion.profile)
                dialog.dismiss()
            }
        ) { dialog, _ ->
            dialog.dismiss()
        }
        viewModel.resetConfirmProfileDeletion()
    }

    /**
     * Mirrors confirmProfileDeletion, but calls removeProfileConfirmed and resets the removal
     * event.
     */
    fun confirmProfileRemoval(confirmProfileRemoval: ProfileContextViewModel.ProfileRequestData?) {
        if (confirmProfileRemoval == null) return
        AlertGenerator.removeProfileAlert(
            requireActivity(),
            confirmProfileRemoval.kids,
            { dialog, _ ->
                viewModel.removeProfileConfirmed(confirmProfileRemoval.profile)
                dialog.dismiss()
            }
        ) { dialog, _ ->
            dialog.dismiss()
        }
        viewModel.resetConfirmProfileRemoval()
    }

    /**
     * False is ignored. On true, the host is told whether the profile was signed in, the event is
     * reset so it does not fire again, and then the dialog closes.
     */
    fun handleProfileRemovalComplete(profileRemovalComplete: Boolean) {
        if (profileRemovalComplete) {
            contextInterface.onRemoveProfile(isSignedIn)
            viewModel.resetProfileRemovalComplete()
            dismiss()
        }
    }

    fun handleShowRatingSelection(showRatingSelection: List<TvRating>?) {
        if (showRatingSelection == null) return
        // When the profile's maxTVRatingId is not in the list, no rating is preselected. The index
        // comes from matching the description, so the first entry with equal text wins. For
        // example, if the list is [G, PG, R] and the current ID belongs to PG, the index is 1.
        val (ratingDescriptions, currentRatingIndex) = showRatingSelection.map { it.ratingDescription }.run {
            toTypedArray() to (showRatingSelection.firstOrNull { it.ratingID == profile.maxTVRatingId }?.let { indexOf(it.ratingDescription) } ?: -1)
        }
        AlertGenerator.showRatingsSelectAlert(
            requireActivity(),
            ratingDescriptions,
            currentRatingIndex,
            { dialog, which ->
                dialog.dismiss()
                // which indexes the original list, because ratingDescriptions was built from it in
                // the same order.
                viewModel.handleNewRatingSelected(showRatingSelection[which], profile)
            }
        ) { dialog ->
            dialog.dismiss()
        }
        viewModel.resetShowRatingSelection()
    }

    /**
     * A null message means there is no error to show; the alert only offers a dismiss button.
     */
    fun handleShowErrorActionProfile(showErrorActionProfile: String?) {
        if (showErrorActionProfile == null) return
        AlertGenerator.showErrorActionProfile(
            requireActivity(),
            showErrorActionProfile
        ) { dialog, _ ->
            dialog.dismiss()
        }
        viewModel.resetShowErrorActionProfile()
    }

    /**
     * On acknowledgement, the view model is told that the profile was updated and this dialog
     * closes as well. The reset runs only for a true value.
     */
    fun handleShowProfileUpdatedAlert(showProfileUpdatedAlert: Boolean) {
        if (showProfileUpdatedAlert) {
            AlertGenerator.showProfileUpdated(
                requireActivity()
            ) { dialog, _ ->
                dialog.dismiss()
                viewModel.profileUpdated(true)
                dismiss()
            }
            viewModel.resetShowProfileUpdatedAlert()
        }
    }

    /**
     * Implemented by the host that opens the dialog; onRemoveProfile receives the isSignedIn value
     * that was given to setData.
     */
    interface ContextInterface {
        fun onSignOut()
        fun onRemoveProfile(isSignedIn: Boolean)
    }
}
