/*
 * Shows the account sign-in screen as a Compose view whose email, field errors and loading flag
 * come from a view model taken from MainActivity's shared store owner, and sends field edits,
 * sign-in and forgot-password taps back to that view model. Once the view exists, it looks up an
 * optional dialog host and observes the view model's LiveData for navigation requests and three
 * alerts. Each handled event is reset on the view model so a re-attached observer does not act on
 * it again. On success it either navigates to the main fragment or, when a dialog host was found,
 * asks that host to dismiss. onDestroy clears the shared store owner.
 */
package com.music.choice.app.view.ui.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.music.choice.app.MainDirections
import com.music.choice.app.R
import com.music.choice.app.ui.common.components.FooterActions
import com.music.choice.app.ui.feature.AccountSignInScreen
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.ui.MainActivity
import com.music.choice.app.view.ui.authentication.AccountSignInViewModel.Navigation
import com.music.choice.app.view.ui.generic.WebViewFragmentDirections
import com.music.choice.app.view.ui.onboarding.AccountDetailsViewModel
import com.music.choice.app.view.ui.profile.ProfileDialogHostInterface
import com.garmetia.core.models.profiles.LegacyProfileDetails

class AccountSignInFragment() : BaseFragment(), FooterActions {

    private var profileDialogHostInterface: ProfileDialogHostInterface? = null
    private var connectedToInternet: Boolean = false

    /**
     * Stores the latest connectivity state the base class reports; until the first report it stays
     * false.
     */
    override fun internetConnectionChange(connected: Boolean) {
        connectedToInternet = connected
    }

    companion object {
        fun newInstance() = AccountSignInFragment()
    }

    /**
     * Assigned in onCreateView, so setupObservers and every handler depend on onCreateView having
     * run first; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AccountSignInViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflate view
        viewModel = resolveViewModel(AccountSignInViewModel::class.java, MainActivity.mcViewModelStoreOwner)

        // The view model comes from MainActivity.mcViewModelStoreOwner rather than from this
        // fragment, and that owner is cleared in onDestroy.
        val composeView = ComposeView(requireContext())

        composeView.setContent {
            // Despite its name, navigation holds the email value and is passed as the email
            // argument.
            val navigation = viewModel.email
            val emailError = viewModel.emailError
            val passwordError = viewModel.passwordError
            val isLoading = viewModel.isLoading.value

            // Passing this as footerActionsDelegate routes the footer's help and privacy taps to
            // onHelpAndSupportClicked and onPrivacyAndTermsClicked.
            AccountSignInScreen(
                email = navigation,
                emailError = emailError,
                passwordError = passwordError,
                isLoading = isLoading,
                onEmailChange = { viewModel.onEmailFieldChanged(it) },
                onPasswordChange = { viewModel.onPasswordFieldChanged(it) },
                onSignIn = { viewModel.signIn() },
                onForgotPassword = { viewModel.forgotPassword() },
                footerActionsDelegate = this
            )
        }



        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog interface
        profileDialogHostInterface = findDialogHostInterface()

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again if the view is recreated.
        setupObservers()
    }

    private fun setupObservers() {
        // navigation
        viewModel.navigation.observe(viewLifecycleOwner) { directions ->
            if (directions == null) return@observe
            // LiveData replays its last value to a new observer, so the direction is reset after
            // handling to keep it from firing twice.
            handleNavigation(directions)
            viewModel.resetNavigation()
        }

        // signInFailedAlert
        viewModel.showSignInFailedAlert.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                // The alert listener does nothing, and the flag is reset as soon as the alert is
                // shown, not when it is dismissed.
                AlertGenerator.signInFailedAlert(
                    context = requireContext()
                ) { dialog, index -> }
                viewModel.resetSignInFailedAlert()
            }
        }

        // showCredentialsAreFromLegacyProfileAlert
        viewModel.showCredentialsAreFromLegacyProfileAlert.observe(viewLifecycleOwner) { legacyProfileDetails ->
            handleShowCredentialsAreFromLegacyProfileAlert(legacyProfileDetails)
        }

        // showNoEntitlementsAlert
        viewModel.showNoEntitlementsAlert.observe(viewLifecycleOwner) { show ->
            handleShowNoEntitlementsAlert(show == true)
        }
    }

    // region navigation
    private fun handleNavigation(navigation: Navigation) {
        // BACK and FORGOT_PASSWORD_FOLLOW_UP cause no action here, but the observer still resets
        // them.
        when (navigation) {
            Navigation.MAIN_FRAGMENT -> navigateToMainFragment()
            Navigation.ACCOUNT_DETAILS -> navigateToAccountDetailsFragment()
            Navigation.BACK -> {}
            Navigation.FORGOT_PASSWORD -> {
                navigateToForgotPassword()
            }
            Navigation.FORGOT_PASSWORD_FOLLOW_UP -> {}
        }
    }

    private fun navigateToMainFragment() {
        // A dialog host found in onViewCreated takes priority: success then calls
        // callDialogDismiss instead of navigating.
        if (profileDialogHostInterface == null) {
            findNavController().navigate(AccountSignInFragmentDirections.actionAccountSignInFragmentToMainFragment())
        } else {
            profileDialogHostInterface?.callDialogDismiss()
        }
    }

    private fun navigateToAccountDetailsFragment() {
        val navigation = findNavController()
        // Both pops are inclusive, so the sign-in and welcome destinations leave the back stack
        // before account details opens. Back from there therefore cannot return to them, and a pop
        // whose destination is not on the stack has no effect.
        navigation.popBackStack(R.id.AccountSignInFragment, true)
        navigation.popBackStack(R.id.WelcomeFragment, true)
        navigation.navigate(R.id.accountDetailsFragment)
    }

    private fun navigateToForgotPassword() {
        findNavController().navigate(AccountSignInFragmentDirections.actionAccountSignInFragmentToForgotPasswordFragment())
    }

    private fun navigateToUpdateAccount(legacyProfiledetails: LegacyProfileDetails) {
        // These keys must match the argument names the account form destination reads, and
        // UPGRADE_LEGACY_PROFILE selects its legacy-upgrade mode.
        val bundle = bundleOf(
            "legacyProfileDetails" to legacyProfiledetails,
            "accountFormState" to AccountDetailsViewModel.AccountFormState.UPGRADE_LEGACY_PROFILE
        )
        findNavController().navigate(
            R.id.action_AccountSignInFragment_to_AccountFormFragment,
            bundle
        )
    }
    // endregion

    // region:: footer actions

    override fun onHelpAndSupportClicked() {
        findNavController().navigate(
            WebViewFragmentDirections.actionGlobalGenericWebViewFragment(
                getString(R.string.support_url)
            )
        )
        // The help-and-support event is tracked after the web view navigation has been requested.
        viewModel.trackHelpSupportEvent()
    }

    override fun onPrivacyAndTermsClicked() {
        findNavController().navigate(
            MainDirections.actionGlobalAboutFragment()
        )
    }
    // endregion


    // region: alerts
    private fun handleShowCredentialsAreFromLegacyProfileAlert(legacyProfileDetails: LegacyProfileDetails?) {
        // A null value, such as one left by the reset below, shows nothing. The listener ignores
        // both its arguments, so any button that triggers it opens the update-account form with
        // these details.
        if (legacyProfileDetails == null) return
        AlertGenerator.credentialsAreFromLegacyProfileAlert(
            requireContext(),
            listener = { _, _ ->
                navigateToUpdateAccount(legacyProfileDetails)
            }
        )
        viewModel.resetCredentialsAreFromLegacyProfileAlert()
    }

    private fun handleShowNoEntitlementsAlert(show: Boolean) {
        if (!show) return
        // No listener is passed, so the alert only informs the user. The flag is reset right after
        // it is shown.
        AlertGenerator.noEntitlementsAlert(requireContext(), null)
        viewModel.resetNoEntitlementsAlert()
    }
    // endregion

    // region clear view model store owner when the fragment is destroyed
    override fun onDestroy() {
        super.onDestroy()
        // The shared owner is cleared only after super.onDestroy, and only when this fragment is
        // destroyed, not when its view alone is destroyed.
        MainActivity.mcViewModelStoreOwner.clear()
    }
    // endregion
}
