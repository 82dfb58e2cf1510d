/*
 * Runs the PIN entry step of profile sign-in and pin reset. It reads the account and profile
 * details from navigation arguments and wires four PIN fields so that a completed entry calls the
 * view model's pinOnlySignIn. It then reacts to the view model's LiveData events with toasts,
 * dialogs, a progress bar or navigation. Most handlers ignore a false, null or empty value, act on
 * any other, and then call the matching reset method on the view model so the same event is not
 * handled again. A connectivity flag, updated through internetConnectionChange, blocks sign-in and
 * pin reset while offline.
 */
package com.music.choice.app.view.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentProfilePinBinding
import com.music.choice.app.repository.PinFieldTextWatcher
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.helper.ViewUtils
import com.music.choice.app.view.ui.MCToast
import com.music.choice.app.view.ui.MCToastData
import com.music.choice.app.view.ui.MainActivity
import com.music.choice.app.view.ui.onboarding.ProfileSignInViewModel
import com.garmetia.core.models.products.MSO
import timber.log.Timber

class ProfilePinFragment:BaseFragment() {

    private lateinit var binding: FragmentProfilePinBinding
    /**
     * Assigned in onViewCreated before the arguments are read, because the argument block writes
     * ottLogin into it.
     */
    lateinit var viewModel: ProfileSignInViewModel
    /**
     * These fields keep their empty or false defaults when the fragment has no arguments bundle,
     * and submitPin then sends those defaults.
     */
    var email = ""
    var displayName = ""
    var displayCode = ""
    var kidProfileId = ""
    var avatar = ""
    var isProfile: Boolean = false
    private var pinFieldList = listOf<EditText>()
    /**
     * Starts as true, so submission is allowed until internetConnectionChange reports false.
     */
    private var connectedToInternet = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentProfilePinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewModel = resolveViewModel(ProfileSignInViewModel::class.java)

        arguments?.let { bundle ->
            val args = ProfilePinFragmentArgs.fromBundle(bundle)
            email = args.email
            displayName = args.name
            isProfile = args.isProfile
            displayCode = args.displayCode
            kidProfileId = args.kidProfileId
            avatar = args.avatar
            viewModel.ottLogin = args.ottLogin
        }

        // Must run before the observers are registered, since resetPinFields loops over
        // pinFieldList and would clear nothing while it is still the empty initial list.
        setupPinFields()

        // Observers are bound to viewLifecycleOwner, so events only reach this fragment while its
        // view exists.
        viewModel.updateProgressIndicator.observe(viewLifecycleOwner) { updateProgressIndicator(it) }
        viewModel.clearPINFields.observe(viewLifecycleOwner) { resetPinFields(it) }
        viewModel.showErrorDialog.observe(viewLifecycleOwner) { showError(it) }
        viewModel.showLinkSTBAlert.observe(viewLifecycleOwner) { showLinkSTBAlert(it) }
        viewModel.onChangeProfile.observe(viewLifecycleOwner) { onChangeProfile(it) }
        viewModel.goBack.observe(viewLifecycleOwner) { goBack(it) }
        viewModel.navigateToProfileHome.observe(viewLifecycleOwner) { navigateToProfileHome(it) }
        viewModel.updateForgotPinIsEnabled.observe(viewLifecycleOwner) {
            updateForgotPinIsEnabled(it)
        }
        viewModel.showEmailResendFailedAlert.observe(viewLifecycleOwner) {
            showEmailResendFailedAlert(it)
        }
        viewModel.showPinResetAlert.observe(viewLifecycleOwner) { showPinResetAlert(it) }
        viewModel.showPinEmailSendFailedAlert.observe(viewLifecycleOwner) {
            showPinEmailSendFailedAlert(
                it
            )
        }
        viewModel.showOTTSubscriptionError.observe(viewLifecycleOwner) {
            showOTTSubscriptionError(it)
        }
        viewModel.navigateToMVPDLogin.observe(viewLifecycleOwner) {
            handleNavigateToMVPDLogin(it)
        }
        viewModel.navigateToMainFragment.observe(viewLifecycleOwner) {
            navigateToMainFragment(it)
        }

        binding.profileItem.setDisplayName(displayName)
        binding.profileItem.setAvatar(avatar)

        // Focuses the first PIN field with the keyboard open, so the user can start typing the
        // first digit at once.
        ViewUtils.showKeyboard(activity as Context, binding.pin1)

        binding.forgotPin.setOnClickListener { handleForgotPinClick() }
    }

    private fun setupPinFields() {
        // The list order matches the order in which submitPin joins the digits.
        pinFieldList = listOf(binding.pin1, binding.pin2, binding.pin3, binding.pin4)
        for (pinField in pinFieldList) {
            // The same watcher object is used as both text listener and key listener for its
            // field, and its callback submits the PIN.
            val watcher = PinFieldTextWatcher(pinFieldList, pinField) {
                // The lambda reads the fragment's properties when it runs, so it uses the values
                // that were set from the arguments.
                submitPin(email, isProfile, displayCode, kidProfileId)
            }
            pinField.addTextChangedListener(watcher)
            pinField.setOnKeyListener(watcher)
        }
    }

    /**
     * Handles the forgot pin text being clicked
     */
    private fun handleForgotPinClick() {
        // While offline no reset request is sent; the error is shown and the fields are cleared
        // instead.
        if (!connectedToInternet) {
            showError(getString(R.string.error_resetting_pin))
            resetPinFields(true)
        } else {
            // The forgot-pin link stays disabled until the view model emits
            // updateForgotPinIsEnabled, which keeps a second reset request from starting while one
            // is in progress.
            updateForgotPinIsEnabled(false)
            updateProgressIndicator(true)
            viewModel.handlePinReset(email)
        }
    }

    /**
     * Takes the PIN code from the text fields, passes it
     * to the [ProfileSignInViewModel] to sign in and
     * hides the keyboard.
     * @param [email] the email address to use
     * @param [isProfile] whether the user is a profile account
     * @param [displayCode] the displayCode
     * @param [kidProfileId] the kid profile's id
     */
    private fun submitPin(
        email: String,
        isProfile: Boolean,
        displayCode: String,
        kidProfileId: String
    ) {
        // Checked here as well as in handleForgotPinClick, because the watcher can call this
        // method at any time.
        if (!connectedToInternet) {
            showError(getString(R.string.error_app_offline))
            return
        }
        // Digits are joined in field order; for example fields holding 4, 0, 7 and 2 give the PIN
        // "4072", and an empty field adds nothing to the string.
        var pin: String = binding.pin1.text.toString()
        pin += binding.pin2.text.toString()
        pin += binding.pin3.text.toString()
        pin += binding.pin4.text.toString()
        viewModel.pinOnlySignIn(email, isProfile, displayCode, kidProfileId, pin)
        ViewUtils.hideKeyboard(activity as Context, binding.pin1)
    }

    /**
     * Displays the passed in string in an alert dialog for OTT logins,
     * otherwise as an error toast
     * @param [showError] the string to display
     */
    fun showError(showError: String?) {
        // A null or empty message is how a cleared error event arrives, so it is skipped without
        // side effects.
        if (showError.isNullOrEmpty()) {
            return
        }

        // OTT logins get a modal alert; for other logins the toast goes through the view model
        // when the current nav graph is profile_graph, and through the activity otherwise.
        if(viewModel.ottLogin){
            AlertGenerator.showGenericAlert(activity as Context,showError,getString(R.string.ok)){
                    dialog,_ -> dialog.dismiss() }
        } else {
            if(findNavController().graph.id == R.id.profile_graph){
                viewModel.setProfileError(MCToastData(showError, MCToast.ToastType.ERROR))
            } else {
                val activityInterface = mainActivityInterface
                // When mainActivityInterface is null, no toast is shown.
                activityInterface?.onShowToast(MCToastData(showError,MCToast.ToastType.ERROR))
            }
        }


        // After any error the spinner is hidden and the fields are cleared so the user can try
        // again, and only then is the error event reset.
        binding.pbLoading.visibility = View.GONE
        resetPinFields(true)
        viewModel.resetShowErrorDialog()
    }

    /**
     * Clears the text from the PIN fields and sets
     * focus to the first PIN field
     * @param [clear] whether to clear the fields or not
     */
    fun resetPinFields(clear: Boolean) {
        // False is the value after a reset, so it does nothing.
        if (!clear) {
            return
        }
        for (pinField in pinFieldList) {
            pinField.text.clear()
        }
        // Focus goes back to the first field so that new input starts from the first digit.
        binding.pin1.requestFocus()
        viewModel.resetClearPINFields()
    }

    /**
     * Displays a dialog explaining that the user should link the STB
     * @param [showAlert] whether we should show the alert dialog
     */
    fun showLinkSTBAlert(showAlert: Boolean) {
        if (!showAlert) {
            return
        }
        // Pressing the dialog's button only dismisses it; the event is reset right after the
        // dialog is shown, not when it is dismissed.
        AlertGenerator.showLinkSTBAlert(activity as Context) { dialog, _ -> dialog.dismiss() }
        viewModel.resetShowLinkSTBAlert()
    }

    /**
     * Executes the change profile flow
     * @param [avatar] the Avatar for the current Profile
     */
    fun onChangeProfile(avatar: String?) {
        // A null or empty avatar means there is no pending profile change.
        if (avatar.isNullOrEmpty()) {
            return
        }
        val activityInterface = mainActivityInterface
        // The switch is passed to the activity as a SWITCH change type; if the interface is null,
        // nothing happens.
        activityInterface?.onChangeProfile(avatar, MainActivity.ChangeType.SWITCH)
        viewModel.resetOnChangeProfile()
    }

    /**
     * Updates the `ProgressBar`
     * @param [updateProgressIndicator] whether the indicator should
     * be shown or not
     */
    fun updateProgressIndicator(updateProgressIndicator: Boolean) {
        binding.pbLoading.visibility =
            if (updateProgressIndicator) View.VISIBLE else View.GONE
    }

    fun goBack(goBack: Boolean) {
        if (!goBack) {
            return
        }
        // Pops this fragment off the nav back stack and then clears the event.
        findNavController().popBackStack()
        viewModel.resetGoBack()
    }

    fun navigateToProfileHome(profileId: String?) {
        if (profileId.isNullOrEmpty()) {
            return
        }
        // Opens profile home for an adult profile, with isKid set to false and the emitted id.
        findNavController().navigate(
            R.id.action_profilePinFragment_to_profileHomeFragment,
            bundleOf("isKid" to false, "id" to profileId)
        )
        viewModel.resetNavigateToProfileHome()
    }

    fun updateForgotPinIsEnabled(isEnabled: Boolean) {
        binding.forgotPin.isEnabled = isEnabled
    }

    fun showPinEmailSendFailedAlert(show: Boolean) {
        if (!show) {
            return
        }
        AlertGenerator.pinEmailSendFailedAlert(activity as Context) { dialog, _ ->
            dialog.dismiss()
        }
        viewModel.resetShowPinEmailSendFailedAlert()
    }

    fun showPinResetAlert(show: Boolean) {
        if (!show) {
            return
        }
        AlertGenerator.showPinResetAlert(activity as Context) { dialog, _ ->
            dialog.dismiss()
        }
        viewModel.resetShowPinResetAlert()
    }

    /**
     * Null means there is no event; an empty string shows the generic resend failure alert, and
     * any other text is shown as the alert's message.
     */
    fun showEmailResendFailedAlert(showMessage: String?) {
        if (showMessage == null) {
            return
        }
        if (showMessage.isEmpty()) {
            AlertGenerator.emailResendFailedAlert(activity as Context) { dialog, _ ->
                dialog.dismiss()
            }
        } else {
            AlertGenerator.emailResendFailedMessageAlert(
                activity as Context,
                showMessage
            ) { dialog, _ ->
                dialog.dismiss()
            }
        }
        viewModel.resetShowEmailResendFailedAlert()
    }

    fun showOTTSubscriptionError(show: Boolean) {
        if (!show) {
            return
        }
        // Sent through showError, so it follows the same dialog or toast choice based on ottLogin.
        showError(getString(R.string.ott_subscription_error))
        viewModel.resetShowOTTSubscriptionError()
    }

    fun navigateToMainFragment(navigate: Boolean) {
        if (!navigate) {
            return
        }
        // Leaves for the main fragment and then resets the event.
        findNavController().navigate(
            R.id.action_profilePinFragment_to_mainFragment
        )
        viewModel.resetNavigateToMainFragment()
    }

    fun handleNavigateToMVPDLogin(mvpd: MSO?) {
        if (mvpd == null) {
            return
        }
        Timber.d("handleNavigateToMVPDLogin: $mvpd")
        Timber.d("handleNavigateToMVPDLogin: ${mvpd.supportsTVEAuth}")
        Timber.d("handleNavigateToMVPDLogin: ${mvpd.supportsIPAuth}")

        val bundle = bundleOf("mso" to mvpd)

        // A value counts only when it is exactly true, so null counts as false. TVE is checked
        // first, so an MSO that supports both opens the MVPD login; for example supportsTVEAuth
        // null and supportsIPAuth true opens IP authentication.
        if (mvpd.supportsTVEAuth == true) {
            findNavController().navigate(
                R.id.action_profilePinFragment_to_mvpdLoginFragment,
                bundle
            )
        } else if (mvpd.supportsIPAuth == true) {
            findNavController().navigate(
                R.id.action_profilePinFragment_to_ipAuthenticationFragment,
                bundle
            )
        } else {
            // When the MSO supports neither method, a server error is shown and there is no
            // navigation.
            showError(getString(R.string.server_error_message))
        }
        // Reset on every branch, including the error branch, so the MSO is handled only once.
        viewModel.resetNavigateToMVPDLogin()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard when the fragment pauses.
        ViewUtils.hideKeyboard(activity as Context, binding.pin1)
    }

    override fun internetConnectionChange(connected: Boolean) {
        connectedToInternet = connected
        // Going offline shows the offline error right away; coming back online only updates the
        // flag.
        when (connected) {
            false -> showError(getString(R.string.app_is_offline))
            true -> {}
        }
    }
}
