/*
 * Shows a Compose screen for switching a subscription to another plan period and connects it to a
 * SubscriptionDetailsViewModel. onCreateView fetches the view model, registers LiveData observers
 * for errors, navigation and the done button, then renders ChangeSubscriptionPeriodScreen from the
 * view model's subscription data and loading state. A plan choice flows back through
 * replaceSubscription, and outcomes arrive through the observers, which either dismiss the host
 * dialog or show an error alert. The host interface is looked up in onViewCreated, and onDestroy
 * clears the change-period data held in the view model.
 */
package com.music.choice.app.view.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer
import com.music.choice.app.ui.feature.ChangeSubscriptionPeriodScreen
import com.music.choice.app.util.accounts.SubscriptionData
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.ui.MainActivity

class ChangeSubscriptionPeriodFragment : BaseFragment() {

    /**
     * Resolved in onCreateView against MainActivity.mcViewModelStoreOwner rather than this
     * fragment, so its data can outlive this fragment, which is why onDestroy resets it.
     */
    lateinit var viewModel : SubscriptionDetailsViewModel

    // dialog host interface
    private var profileDialogHostInterface: ProfileDialogHostInterface? = null

    /**
     * network connection flag
     * */
    private var connectedToInternet: Boolean = false

    fun getConnectedToInternet(): Boolean {
        return connectedToInternet
    }

    fun setConnectedToInternet(connectedToInternet: Boolean) {
        this.connectedToInternet = connectedToInternet
    }

    /**
     * network connection change listener
     * */
    override fun internetConnectionChange(connected: Boolean) {
        connectedToInternet = connected
    }

    // Inflate the root layout for this fragment
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        //setup viewmodel
        viewModel = resolveViewModel(
            SubscriptionDetailsViewModel::class.java,
            MainActivity.mcViewModelStoreOwner
        )

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and a recreated view does not stack duplicates. A null error is ignored, and
        // only a non-null message opens the alert.
        viewModel.subscriptionError.observe(viewLifecycleOwner) {
            if(it != null) {
                showErrorDialog(it)
            }
        }

        // navigation to main fragment
        viewModel.navigateToMainFragment.observe(
            viewLifecycleOwner,
            Observer(this::handleNavigateToMainFragment))


        // Observers only fire once the view is at least started, which is after onViewCreated has
        // set the host interface. With no host found, the dismissal is silently skipped.
        viewModel.doneButtonClicked().observe(viewLifecycleOwner) {
            profileDialogHostInterface?.callDialogDismiss()
        }

        return ComposeView(requireContext()).apply {
            setContent {
                val subscriptionData by viewModel.subscriptionDataForChangePeriod.collectAsState()

                val loading by viewModel.isLoading

                // Keyed on the fragment so the same lambda is kept across recompositions.
                // requireActivity is called only when a plan is picked, not when the lambda is
                // built.
                val onRequestReplace = remember(this@ChangeSubscriptionPeriodFragment) {
                    { subscriptionData: SubscriptionData, planId: Int ->
                        viewModel.replaceSubscription(requireActivity(), subscriptionData, planId)
                    }
                }

                ChangeSubscriptionPeriodScreen(
                    subscriptionData = subscriptionData,
                    isLoading = loading,
                    onClickChanPlan = onRequestReplace
                )
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initialize dialog host interface
        profileDialogHostInterface = findDialogHostInterface()

    }

    /*
    * handle navigation to main screen
    * */
    private fun handleNavigateToMainFragment(navigate : Boolean) {
        // False values are ignored, and a true value is reset after handling. Without the reset, a
        // new observer would get the stored true replayed and dismiss the dialog a second time.
        if(!navigate) {
            return
        }

        profileDialogHostInterface?.callDialogDismiss()
        viewModel.resetNavigateToMainFragment()
    }

    private fun showErrorDialog(message: String) {
        AlertGenerator.showSubscriptionErrorDialog(requireContext(), message)
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy can run without onCreateView ever having run, and reading an unassigned
        // lateinit property would throw.
        if (this::viewModel.isInitialized) {
            viewModel.resetSubscriptionDataForChangePeriod()
        }
    }


}
