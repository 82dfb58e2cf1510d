/*
 * Shows the welcome screen as Compose content inside a fragment and turns its button and footer
 * callbacks into navigation actions. The fragment passes itself to the screen as the footer
 * delegate, so help and privacy taps come back through the FooterActions overrides. The view model
 * is resolved in onViewCreated, after onCreateView has built the ComposeView. The composed content
 * reads that view model to decide whether the subscribe option appears.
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
import com.music.choice.app.ui.feature.WelcomeScreen
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.ui.generic.WebViewFragmentDirections
import com.music.choice.app.view.ui.onboarding.AccountDetailsViewModel
import com.music.choice.app.view.ui.onboarding.FooterFragmentViewModel

class WelcomeFragment : BaseFragment(), FooterActions {

    companion object {
        fun newInstance() = WelcomeFragment()
    }

    private var connectedToInternet = false
    lateinit var viewModel: FooterFragmentViewModel

    override fun internetConnectionChange(connected: Boolean) {
        connectedToInternet = connected
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The composition reads viewModel, which is lateinit and set only in onViewCreated, so
        // reading it before that assignment throws UninitializedPropertyAccessException.
        return ComposeView(requireContext()).apply {
            setContent {
                WelcomeScreen(
                    onSubscribeClick = ::handleCreateAccountButton,
                    onConnectClick = ::handleConnectProviderButton,
                    onSignInClick = ::handleSignInButton,
                    footerActionsDelegate = this@WelcomeFragment,
                    showSubscribe = viewModel.allowIAP
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = resolveViewModel(FooterFragmentViewModel::class.java)
    }

    private fun handleConnectProviderButton() {
        findNavController().navigate(R.id.action_WelcomeFragment_to_topMVPDPickerFragment)
    }

    private fun handleSignInButton() {
        findNavController().navigate(R.id.action_WelcomeFragment_to_SignInFragment)
    }

    private fun handleCreateAccountButton() {
        // The form destination receives CREATE under the "accountFormState" key, so the account
        // form opens for creating an account.
        findNavController().navigate(
            R.id.action_WelcomeFragment_to_AccountFormFragment, bundleOf(
                "accountFormState" to AccountDetailsViewModel.AccountFormState.CREATE
            )
        )
    }

    override fun onHelpAndSupportClicked() {
        findNavController().navigate(
            WebViewFragmentDirections.actionGlobalGenericWebViewFragment(
                getString(R.string.support_url)
            )
        )

        // Tracking runs only after navigate returns, so an exception thrown by the navigation call
        // would skip the support event.
        viewModel.trackHelpSupportEvent()
    }

    override fun onPrivacyAndTermsClicked() {
        findNavController().navigate(MainDirections.actionGlobalAboutFragment())
    }
}
