/*
 * Hosts the account details Compose screen in a fragment and routes its clicks to a view model
 * resolved against the parent fragment. A product type from the arguments is read in onCreate and
 * handed to the view model on the first view creation only. Once the view exists, the fragment
 * requests the user's subscriptions and observes the view model's navigation and sign-out events.
 * Each event handler ignores null and, after acting, asks the view model to reset that event.
 * Footer actions open the help and privacy screens through the navigation controller.
 */
package com.music.choice.app.view.ui.profile

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.music.choice.app.MainDirections
import com.music.choice.app.R
import com.music.choice.app.ui.common.components.FooterActions
import com.music.choice.app.ui.feature.AccountDetailsScreen
import com.music.choice.app.util.accounts.AccountSubscriptionGathererResult
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.ui.generic.WebViewFragmentDirections
import com.music.choice.app.view.ui.onboarding.AccountDetailsViewModel
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.products.MSO
import timber.log.Timber

class AccountDetailsFragment : BaseFragment(), FooterActions {
    /**
     * Holds the product read in onCreate until onCreateView passes it to the view model.
     */
    private var subscribeToProductRequest: ProductType? = null

    /**
     * Looked up in onViewCreated; when no host is found, the done button's dismiss call is
     * skipped.
     */
    private var profileDialogHostInterface: ProfileDialogHostInterface? = null
    /**
     * Assigned in onCreateView, so onViewCreated and every observer depend on the view already
     * having been created.
     */
    lateinit var viewModel: AccountDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From Android 13 (TIRAMISU) the typed getParcelable overload is used; older releases fall
        // back to the untyped one.
        subscribeToProductRequest =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("subscribe_to_product", ProductType::class.java)
            } else {
                arguments?.getParcelable("subscribe_to_product")
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireParentFragment throws if this fragment is not nested in another fragment.
        viewModel = resolveViewModel(AccountDetailsViewModel::class.java, requireParentFragment())

        viewModel.subscribeToProductRequest = subscribeToProductRequest
        // onCreate runs once per instance but onCreateView can run again, for example when
        // returning from the back stack, so later view creations pass null instead of repeating
        // the request.
        subscribeToProductRequest = null

        val productType = arguments?.getParcelable<ProductType>("subscribe_to_product")
        Timber.d("productType: $productType")

        return ComposeView(requireContext()).apply {
            setContent {
                val email by viewModel.email.collectAsState()
                val subscriptions by viewModel.subscriptions.collectAsState()
                val isLoading = viewModel.isLoading.value
                val emailTypeExists = viewModel.emailCredentialTypeExists.value

                AccountDetailsScreen(
                    email = email,
                    results = subscriptions,
                    isLoading = isLoading,
                    emailCredentialTypeExists = emailTypeExists,
                    updateAccount = ::handleNavigationToUpdateAccount,
                    signOut = ::signOut,
                    onPastSubscriptionClicked = { viewModel.onPastSubscriptionClicked(it) },
                    onSubscriptionClicked = { viewModel.onSubscriptionClicked(it) },
                    onSubscribeClicked = { viewModel.onSubscribeClicked() },
                    helpAndSupportFooterActions = this@AccountDetailsFragment,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are attached only after the dialog host is found, so the done-button observer
        // can use it.
        viewModel.getUserSubscriptions()
        profileDialogHostInterface = findDialogHostInterface()
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.navigateToSubscriptionDetails.observe(viewLifecycleOwner) {
            handleNavigateToSubscriptionDetails(it)
        }

        viewModel.navigateToMVPDSignIn.observe(viewLifecycleOwner) {
            handleNavigateToMVPDSignIn(it)
        }

        viewModel.accountDidSignOut.observe(viewLifecycleOwner) {
            handleAccountDidSignOut(it)
        }

        viewModel.doneButtonClicked().observe(viewLifecycleOwner) {
            profileDialogHostInterface?.callDialogDismiss()
        }

        viewModel.goBack.observe(viewLifecycleOwner) {
            // Only true navigates up; false and null are ignored.
            if (it == true) {
                findNavController().navigateUp()
                viewModel.resetGoBack()
            }
        }

        viewModel.navigateToNewSubscriptionDetails.observe(viewLifecycleOwner) {
            handleNavigateToNewSubscriptionDetails(it)
        }
    }

    private fun handleNavigateToNewSubscriptionDetails(subscription: AccountSubscriptionGathererResult?) {
        if (subscription == null) return
        // Unlike the other handlers, the reset happens only when navigation succeeds, so an event
        // that arrives while this fragment is not current stays pending.
        if (canNavigate()) {
            val args = bundleOf("subscription" to subscription)
            findNavController().navigate(
                resId = R.id.action_accountDetailsFragment_to_subscriptionDetailsFragment,
                args = args
            )

            viewModel.resetNavigateToNewSubscriptionDetails()
        }
    }

    private fun handleNavigateToMVPDSignIn(mvpd: MSO?) {
        if (mvpd == null) return
        val args = bundleOf("mso" to mvpd)
        findNavController().navigate(
            resId = R.id.action_accountDetailsFragment_to_mvpdLoginFragment,
            args = args
        )

        viewModel.resetNavigateToMVPDSignIn()
    }

    private fun signOut() {
        viewModel.signOut()
    }

    private fun handleNavigateToSubscriptionDetails(subscription: AccountSubscriptionGathererResult?) {
        if (subscription == null) return
        val args = bundleOf("subscription" to subscription)
        findNavController().navigate(
            resId = R.id.action_accountDetailsFragment_to_subscriptionDetailsFragment,
            args = args
        )
        viewModel.resetNavigateToSubscriptionDetails()
    }

    private fun handleNavigationToUpdateAccount() {
        // An existing email credential opens the form in EDIT mode; otherwise it opens in UPGRADE
        // mode.
        val state = if (viewModel.emailCredentialTypeExists.value) {
            AccountDetailsViewModel.AccountFormState.EDIT
        } else {
            AccountDetailsViewModel.AccountFormState.UPGRADE
        }
        findNavController().navigate(
            resId = R.id.action_accountDetailsFragment_to_accountFormFragment,
            args = bundleOf("accountFormState" to state)
        )
    }

    private fun handleAccountDidSignOut(didSignOut: Boolean?) {
        // Any non-null value, false included, reaches the sign-out callback.
        if (didSignOut == null) return
        val mainActivityInterface = this.mainActivityInterface
        mainActivityInterface?.onMVPDSignOut()
        viewModel.resetAccountDidSignOut()
    }

    private fun canNavigate(): Boolean {
        if (!isAdded) return false
        // Navigating with an action id from a destination that does not define it makes the
        // Navigation library throw, so the action is used only while this fragment is the current
        // destination.
        return findNavController().currentDestination?.id == R.id.accountDetailsFragment
    }

    override fun onHelpAndSupportClicked() {
        // The support URL string resource is opened in the generic web view before the help event
        // is tracked.
        findNavController().navigate(WebViewFragmentDirections.actionGlobalGenericWebViewFragment(getString(R.string.support_url)))
        viewModel.trackHelpSupportEvent()
    }

    override fun onPrivacyAndTermsClicked() {
        findNavController().navigate(MainDirections.actionGlobalAboutFragment())
    }

    /**
     * Connectivity changes cause no reaction on this screen.
     */
    override fun internetConnectionChange(connected: Boolean) {}
}
