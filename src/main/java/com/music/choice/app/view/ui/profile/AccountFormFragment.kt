/*
 * Hosts a Compose account form inside a fragment that shares an AccountDetailsViewModel owned by
 * the parent fragment. onCreateView renders AccountFormScreen from the view model's state and
 * sends field edits and button taps back to it. onViewCreated applies the navigation arguments,
 * loads subscriptions when needed and subscribes to one-shot LiveData events. Each event handler
 * either navigates or shows an alert, then calls the matching reset method so the event is not
 * handled again. When a ProfileDialogHostInterface is found, the form is running inside a dialog,
 * and a request to go to main dismisses that dialog instead.
 */
package com.music.choice.app.view.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.music.choice.app.MainDirections
import com.music.choice.app.R
import com.music.choice.app.ui.common.components.FooterActions
import com.music.choice.app.ui.common.components.NoticeOfCollectionActions
import com.music.choice.app.ui.feature.AccountFooterActions
import com.music.choice.app.ui.feature.AccountFormScreen
import com.music.choice.app.util.accounts.AccountSubscriptionGathererResult
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.ui.generic.WebViewFragmentDirections
import com.music.choice.app.view.ui.onboarding.AccountDetailsViewModel
import com.music.choice.app.view.ui.onboarding.AccountDetailsViewModel.AccountFormState
import com.music.choice.app.view.ui.splash.SplashFragmentDirections

class AccountFormFragment :
    BaseFragment(),
    NoticeOfCollectionActions,
    AccountFooterActions,
    FooterActions {

    /**
     * Assigned in onCreateView, which is why onDestroy checks isInitialized before using it.
     */
    lateinit var viewModel: AccountDetailsViewModel
    /**
     * Holds the last value reported through internetConnectionChange and stays false until the
     * first report.
     */
    var connectedToInternet = false
    /**
     * Stays null until onViewCreated looks it up, and stays null when there is no dialog host.
     * Whether it is null decides between showing the form's own save action and dismissing the
     * dialog.
     */
    private var profileDialogHostInterface: ProfileDialogHostInterface? = null

    override fun internetConnectionChange(connected: Boolean) { connectedToInternet = connected }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Scoping the view model to requireParentFragment shares one instance with the parent and
        // its other children. requireParentFragment throws if this fragment has no parent
        // fragment.
        viewModel = resolveViewModel(
            modelClass = AccountDetailsViewModel::class.java,
            viewModelOwner = requireParentFragment()
        )

        return ComposeView(requireContext()).apply {
            setContent {
                // Only email and the form state are collected as Compose state here, so changes to
                // them trigger recomposition. The error and loading values are passed as the view
                // model exposes them.
                val email by viewModel.email.collectAsState()
                val emailError = viewModel.emailError
                val passwordError = viewModel.passwordError
                val isLoading = viewModel.isLoading
                val formState = viewModel.accountFormState.collectAsState()
                // Save is enabled only when the form is standalone; inside a dialog the host owns
                // the Done button.
                val showDoneButton = profileDialogHostInterface == null

                AccountFormScreen(
                    email = email,
                    emailError = emailError,
                    passwordError = passwordError,
                    isLoading = isLoading.value,
                    state = formState.value,
                    onEmailChange = { viewModel.onEmailFieldChanged(it) },
                    onPasswordChange = { viewModel.onPasswordFieldChanged(it) },
                    onCreateAccount = { viewModel.handleDoneButtonClicked() },
                    onSave = { viewModel.handleDoneButtonClicked() },
                    isSaveEnabled = showDoneButton,
                    onHaveAccount = { viewModel.handleHaveAnAccountNavigation() },
                    helpAndSupportFooterActions = this@AccountFormFragment,
                    noticeOfCollectionFooterDelegate = this@AccountFormFragment,
                    accountFooterActions = this@AccountFormFragment
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Looked up before the state checks below, so hideDoneButton can reach the host.
        profileDialogHostInterface = findDialogHostInterface()
        arguments?.let {
            val args = AccountFormFragmentArgs.fromBundle(it)
            // With no arguments, setup is skipped and the shared view model keeps whatever state
            // it already holds.
            viewModel.setup(args.accountFormState, args.legacyProfileDetails)
        }
        // This reads the form state after setup applies this fragment's arguments.
        if (viewModel.accountFormState.value != AccountFormState.CREATE) {
            // Subscriptions are fetched for every state except CREATE.
            viewModel.getUserSubscriptions()
        }
        if (viewModel.accountFormState.value != AccountFormState.EDIT) {
            // The host's Done button stays visible only in EDIT. When there is no host, the safe
            // call does nothing.
            profileDialogHostInterface?.hideDoneButton()
        }

        setupObservers()
    }

    private fun setupObservers() {
        // All observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
        // and attach again on recreation.
        viewModel.doneButtonClicked().observe(viewLifecycleOwner) {
            handleDoneButtonClicked(it)
        }
        viewModel.showAccountActionSuccessfulAlert.observe(viewLifecycleOwner) {
            showAccountActionSuccessfulAlert(it)
        }
        viewModel.showAccountActionFailedAlert.observe(viewLifecycleOwner) {
            showAccountUpdateFailedAlert(it)
        }
        viewModel.showAccountActionFailedAlertWithErrorMessage.observe(viewLifecycleOwner) {
            showAccountUpdateFailedAlertWithErrorMessage(it)
        }
        viewModel.navigateToAccountSignIn.observe(viewLifecycleOwner) {
            handleNavigateToAccountSignIn(it)
        }
        viewModel.navigateToNewSubscriptionDetails.observe(viewLifecycleOwner) {
            handleNavigateToNewSubscriptionDetails(it)
        }
        viewModel.navigateToMainFragment.observe(viewLifecycleOwner) {
            handleNavigateToMainFragment(it)
        }
        viewModel.goBack.observe(viewLifecycleOwner) {
            handleGoBack(it == true)
        }
        viewModel.navigateToAccountDetails.observe(viewLifecycleOwner) {
            handleNavigateToAccountDetails(it == true)
        }
    }

    private fun handleNavigateToAccountSignIn(navigate: Boolean?) {
        // A null value means the event was already reset. canNavigate stops a second navigation
        // once the form is no longer the current destination.
        if (navigate != null && canNavigate()) {
            val currentDestination = findNavController().currentDestination
            // The action is chosen by the current destination, because a navigation action is only
            // valid from the destination that declares it.
            if (currentDestination?.id == R.id.splashFragment) {
                findNavController().navigate(
                    SplashFragmentDirections.actionSplashFragmentToAccountSignInFragment(),
                )
            } else {
                findNavController().navigate(
                    R.id.action_accountFormFragment_to_AccountSignInFragment,
                )
            }
            // Resetting after navigating keeps a recreated view from replaying this event.
            viewModel.resetNavigateToAccountSignIn()
        }
    }

    private fun handleNavigateToNewSubscriptionDetails(subscription: AccountSubscriptionGathererResult?) {
        if (subscription != null && canNavigate()) {
            // The result is passed to subscription details under the key "subscription".
            val bundle = bundleOf("subscription" to subscription)
            findNavController().apply {
                // The form and the welcome screen are popped first, then account details and
                // subscription details are pushed. Back from subscription details then lands on
                // account details, not on this form.
                popBackStack(R.id.accountFormFragment, inclusive = true)
                popBackStack(R.id.WelcomeFragment, inclusive = true)
                navigate(R.id.accountDetailsFragment)
                navigate(R.id.subscriptionDetailsFragment, bundle)
            }
            viewModel.resetNavigateToNewSubscriptionDetails()
        }
    }

    private fun handleDoneButtonClicked(doneButtonClicked: Boolean) {
        viewModel.handleDoneButtonClicked()
    }

    private fun showAccountActionSuccessfulAlert(navigate: Boolean?) {
        // A null value means the alert event was already consumed.
        navigate ?: return
        // The trailing lambda runs handleNavigationAfterSuccessfulAction, so any navigation waits
        // for the alert's callback. The reset below runs as soon as the alert is shown.
        AlertGenerator.showAccountActionSuccessfully(
            context = requireContext(),
            action = viewModel.getAccountActionSuccessString(),
        ) {
            viewModel.handleNavigationAfterSuccessfulAction()
        }
        viewModel.resetShowAccountActionSuccessfulAlert()
    }

    private fun showAccountUpdateFailedAlert(navigate: Boolean?) {
        navigate ?: return
        AlertGenerator.showAccountActionFailure(
            context = requireContext(),
            action = viewModel.getAccountActionFailureString(),
        )
        viewModel.resetShowAccountActionFailedAlert()
    }

    private fun showAccountUpdateFailedAlertWithErrorMessage(showAlert: Boolean?) {
        showAlert ?: return
        AlertGenerator.showAccountActionFailureWithMessage(requireContext())
        viewModel.resetShowAccountActionFailedAlertWithErrorMessage()
    }

    private fun handleNavigateToMainFragment(navigate: Boolean?) {
        if (navigate != null && canNavigate()) {
            // When the form runs inside a dialog, closing the dialog takes the place of navigating
            // to main.
            if (profileDialogHostInterface == null) {
                findNavController().navigate(R.id.action_accountFormFragment_to_mainFragment)
            } else {
                profileDialogHostInterface?.callDialogDismiss()
            }
            viewModel.resetNavigateToMainFragment()
        }
    }

    private fun handleNavigateToAccountDetails(navigate: Boolean) = when (navigate) {
        true -> {
            // popBackStack returns false when account details is not on the back stack. For
            // example, if the stack holds only this form, a fresh account details screen is pushed
            // instead.
            if (!findNavController().popBackStack(R.id.accountDetailsFragment, false)) {
                findNavController().navigate(R.id.accountDetailsFragment)
            }
            viewModel.resetNavigateToAccountDetails()
        }
        else -> Unit
    }

    /**
     * Read on demand (sellData lazily) because viewModel is lateinit and only assigned in
     * onCreateView; an eager read at construction would throw.
     */
    override fun isLoading(): State<Boolean> = viewModel.isLoading
    /**
     * by lazy reads the view model's State only once, on first access, and then reuses that same
     * reference.
     */
    override val sellData: State<Boolean?> by lazy { viewModel.sellData }

    override fun onSellDataChanged(newValue: Boolean) {
        viewModel.setSellData(newValue)
    }

    override fun goToNoticeOfCollection() {
        findNavController().navigate(
            AccountFormFragmentDirections.actionAccountFormFragmentToCCPADialogFragment(),
        )
    }

    override fun onTermsClicked() {
        findNavController().navigate(
            WebViewFragmentDirections.actionGlobalGenericWebViewFragment(getString(R.string.terms_url)),
        )
    }

    override fun onPrivacyPolicyClicked() {
        findNavController().navigate(
            WebViewFragmentDirections.actionGlobalGenericWebViewFragment(getString(R.string.privacy_url)),
        )
    }

    override fun onHelpAndSupportClicked() {
        findNavController().navigate(
            WebViewFragmentDirections.actionGlobalGenericWebViewFragment(getString(R.string.support_url)),
        )
        // The help event is recorded after the web page navigation has been issued.
        viewModel.trackHelpSupportEvent()
    }

    override fun onPrivacyAndTermsClicked() {
        findNavController().navigate(MainDirections.actionGlobalAboutFragment())
    }

    private fun handleGoBack(goBack: Boolean) = when (goBack) {
        true -> {
            findNavController().navigateUp()
            // The reset follows navigateUp so that a recreated view does not go back a second
            // time.
            viewModel.resetGoBack()
        }
        else -> Unit
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy can run without onCreateView ever having assigned viewModel, for example when
        // the view was never created.
        if (::viewModel.isInitialized) {
            viewModel.refreshLoggedInAccount()
        }
    }

    // Navigation is only allowed while this form is the current destination.
    private fun canNavigate(): Boolean {
        // findNavController needs the fragment to be attached, so a detached fragment returns
        // false before that call.
        if (!isAdded) {
            return false
        }
        val destinationId = findNavController().currentDestination?.id
        return destinationId == R.id.accountFormFragment
    }
}
