/*
 * Shows the forgot-password screen as Compose content inside a fragment, reading email, error and
 * loading state from an activity-scoped AccountSignInViewModel and passing typed input and send
 * requests back to it. Once the view exists, LiveData observers turn the view model's navigation
 * signals into NavController moves and then reset each signal. The footer's help and privacy links
 * navigate directly, and the help link also records a tracking event. The view model must be
 * assigned in onCreateView before onViewCreated attaches the observers.
 */
package com.music.choice.app.view.ui.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.music.choice.app.MainDirections
import com.music.choice.app.R
import com.music.choice.app.ui.common.components.FooterActions
import com.music.choice.app.ui.feature.ForgotPasswordScreen
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.ui.MainActivity
import com.music.choice.app.view.ui.generic.WebViewFragmentDirections

class ForgotPasswordFragment : BaseFragment(), FooterActions {

    companion object {
        fun newInstance(): ForgotPasswordFragment {
            return ForgotPasswordFragment()
        }
    }

    private var connectedToInternet = false
    /**
     * Assigned in onCreateView, so reading it earlier throws an uninitialized-property error.
     */
    lateinit var viewModel: AccountSignInViewModel

    /* Override Functions */

    override fun internetConnectionChange(connected: Boolean) {
        connectedToInternet = connected
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Resolved against the activity-level store owner rather than this fragment, so the
        // instance is not scoped to this fragment.
        viewModel = resolveViewModel(
            AccountSignInViewModel::class.java,
            MainActivity.mcViewModelStoreOwner
        )

        return ComposeView(requireContext()).apply {
            setContent {

                val email = viewModel.email
                val emailError = viewModel.emailError
                val isLoading = viewModel.isLoading.value

                ForgotPasswordScreen(
                    email = email,
                    isError = emailError,
                    isLoading = isLoading,
                    onEmailChange = { viewModel.onEmailFieldChanged(it) },
                    onSendEmail = { viewModel.resetPassword() },
                    footerActionsDelegate = this@ForgotPasswordFragment
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    /* Private Functions */

    private fun setupObservers() {

        // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed; a null value
        // means no pending navigation.
        viewModel.navigation.observe(viewLifecycleOwner, Observer { navigation ->
            if (navigation == null) return@Observer
            handleNavigation(navigation)
            // Cleared after handling so the stored value is not acted on again when observation
            // restarts.
            viewModel.resetNavigation()
        })

        viewModel.navigateToFollowUp.observe(viewLifecycleOwner, Observer { showFragment ->
            if (showFragment == true) {
                // The flag is mapped onto the same enum value so handleNavigation performs the
                // actual move.
                val navigation = AccountSignInViewModel.Navigation.FORGOT_PASSWORD_FOLLOW_UP
                handleNavigation(navigation)
                viewModel.resetNavigateToFollowUpFragment()
            }
        })
    }

    private fun handleNavigation(navigation: AccountSignInViewModel.Navigation) {
        // Only BACK and FORGOT_PASSWORD_FOLLOW_UP act here; any other Navigation value is ignored.
        when (navigation) {
            AccountSignInViewModel.Navigation.BACK -> {
                findNavController().popBackStack()
            }
            AccountSignInViewModel.Navigation.FORGOT_PASSWORD_FOLLOW_UP -> {
                navigateToForgotPasswordFollowUp()
            }
            else -> {}
        }
    }

    override fun onHelpAndSupportClicked() {
        // Opens the generic web view with the support URL string resource, and the tracking call
        // runs after the navigate call.
        val directions =
            WebViewFragmentDirections.actionGlobalGenericWebViewFragment(getString(R.string.support_url))
        findNavController().navigate(directions)
        viewModel.trackHelpSupportEvent()
    }

    private fun navigateToForgotPasswordFollowUp() {
        findNavController().navigate(ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToForgotPasswordFollowUpFragment())
    }

    override fun onPrivacyAndTermsClicked() {
        findNavController().navigate(MainDirections.actionGlobalAboutFragment())
    }


}
