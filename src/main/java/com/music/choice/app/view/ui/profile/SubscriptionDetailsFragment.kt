/*
 * Shows one subscription's details in a Compose screen and passes the user's taps to a view model
 * that is resolved through a shared owner. The view model is given the subscription from the
 * navigation arguments before the observers are attached and before the Compose content is built.
 * Most view model events are one-shot Boolean flags: each handler acts only on true and then calls
 * the matching reset. When a dialog host interface was found, closing goes through that host
 * instead of the nav graph.
 */
package com.music.choice.app.view.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.music.choice.app.MainDirections
import com.music.choice.app.R
import com.music.choice.app.ui.common.components.FooterActions
import com.music.choice.app.ui.feature.SubscriptionDetailsScreen
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.ui.MainActivity
import com.music.choice.app.view.ui.generic.WebViewFragmentDirections
import com.music.choice.app.view.ui.onboarding.AccountDetailsViewModel
import kotlinx.coroutines.launch

class SubscriptionDetailsFragment : BaseFragment(), FooterActions {

    lateinit var viewModel: SubscriptionDetailsViewModel

    private var  profileDialogHostInterface: ProfileDialogHostInterface? = null
    private val args: SubscriptionDetailsFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model comes from MainActivity.mcViewModelStoreOwner, not from this fragment, so
        // its lifetime follows that owner's scope.
        viewModel = resolveViewModel(SubscriptionDetailsViewModel::class.java, MainActivity.mcViewModelStoreOwner)

        val subscription = args.subscription
        // This runs before setContent, so the first value of subscriptionState that the screen
        // collects already reflects the subscription from the arguments.
        viewModel.setAccountSubscriptionGathererResult(subscription)

        setupObservers()
        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsState recomposes the screen each time subscriptionState emits a new
                // plan.
                val subscriptionPlan by viewModel.subscriptionState.collectAsState()
                val isLoading = viewModel.isLoading.value

                SubscriptionDetailsScreen(
                        state = subscriptionPlan,
                        isLoading = isLoading,
                        onClickPastSubscription = { mso ->
                            lifecycleScope.launch {
                                goBack()
                            }
                        },
                        onClickSubscribeBaseSubscription = { mso, mode ->
                            viewModel.validateUserCanSubscribe(requireActivity(), mso, mode)
                        },
                        onClickSubscribeAddOn = { mso, mode ->
                            viewModel.validateUserCanSubscribe(requireActivity(), mso, mode)
                        },
                        onClickManageSubscription =  { mso ->
                            viewModel.goToManageSubscription(mso)
                        },
                        onClickChangePlan =  { mso ->
                            viewModel.goToChangePlan(mso)
                        },
                        helpAndSupportFooterActions = this@SubscriptionDetailsFragment
                )
            }
        }
    }

    private fun setupObservers() {
        viewModel.subscriptionError.observe(viewLifecycleOwner, Observer { errorMessage ->
            showErrorDialog(errorMessage)
        })

        viewModel.navigateToMainFragment.observe(viewLifecycleOwner, Observer { navigate ->
            handleNavigateToMainFragment(navigate)
        })

        viewModel.navigateToAccountForm.observe(viewLifecycleOwner, Observer { navigate ->
            handleNavigateToAccountForm(navigate)
        })

        viewModel.navigateToChangeSubscriptionPeriodFragment.observe(viewLifecycleOwner, Observer { navigate ->
            handleNavigateToChangeSubscriptionPeriodFragment(navigate)
        })
        viewModel.subscriptionFailedLiveData.observe(viewLifecycleOwner, Observer {
            handleSubscriptionFailed(it)
        })
        // This dismisses the dialog only when a host interface was found; without one, the event
        // has no effect.
        viewModel.doneButtonClicked().observe(viewLifecycleOwner, Observer {
            profileDialogHostInterface?.callDialogDismiss()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is set after onCreateView, so the observers read the host only when an event
        // arrives, and it stays null if no host is found.
        profileDialogHostInterface = findDialogHostInterface()
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    private fun showErrorDialog(errorMessage: String?) {
        // A null message shows nothing. Resetting after the dialog keeps the same error from being
        // shown again when the LiveData is observed again.
        errorMessage?.let {
            AlertGenerator.showSubscriptionErrorDialog(requireContext(), errorMessage)
            viewModel.resetSubscriptionError()
        }
    }

    private fun handleNavigateToMainFragment(navigate: Boolean) {
        // For example, if a true value arrives while the host is null, the app navigates to the
        // main fragment; if a host exists, only the dialog is dismissed. Either way, the flag is
        // reset.
        if (navigate) {
            if (profileDialogHostInterface == null) {
                findNavController().navigate(R.id.action_subscriptionDetailsFragment_to_mainFragment)
            } else {
                profileDialogHostInterface?.callDialogDismiss()
            }

            viewModel.resetNavigateToMainFragment()
        }
    }
    private fun handleNavigateToAccountForm(navigate: Boolean) {
        if (navigate) {
            // The account form opens in UPGRADE mode, which is passed under the "accountFormState"
            // bundle key.
            findNavController().navigate(R.id.action_subscriptionDetailsFragment_to_accountFormFragment,
                bundleOf("accountFormState" to AccountDetailsViewModel.AccountFormState.UPGRADE)
            )
            viewModel.resetNavigateToAccountForm()
        }
    }

    private fun handleNavigateToChangeSubscriptionPeriodFragment(navigate: Boolean) {
        if (navigate) {
            findNavController().navigate(R.id.changeSubscriptionPeriodFragment)
            viewModel.resetNavigateToChangeSubscriptionPeriodFragment()
        }
    }

    /**
     * The emitted value carries no data, and the same fixed message is shown for every failure.
     */
    private fun handleSubscriptionFailed(navigate: Unit) {
        AlertGenerator.showSubscriptionErrorDialog(requireContext(), "An error occurred creating the subscription, please try again later.")
    }

    /**
     * Changes in the connection state are deliberately ignored on this screen.
     */
    override fun internetConnectionChange(connected: Boolean) = Unit

    override fun onHelpAndSupportClicked() {
        // This opens the support URL from resources in the generic web view, and only then records
        // the help-and-support tracking event.
        findNavController().navigate(
            WebViewFragmentDirections.actionGlobalGenericWebViewFragment(getString(R.string.support_url))
        )
        viewModel.trackHelpSupportEvent()
    }

    override fun onPrivacyAndTermsClicked() {
        // This uses the global action to the about screen, so it works no matter where this
        // fragment sits in the graph.
        findNavController().navigate(
            MainDirections.actionGlobalAboutFragment()
        )
    }
}
