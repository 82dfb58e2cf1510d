/*
 * Drives the splash screen from a SplashViewModel. Connectivity changes go into the view model,
 * which may register the device. Two LiveData values it exposes are observed to show an error
 * toast or to navigate onward. Each handler clears its value after acting, and navigation is
 * attempted only while the splash destination is current.
 */
package com.music.choice.app.view.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentSplashBinding
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.ui.MCToast
import com.music.choice.app.view.ui.MCToastData
import timber.log.Timber

class SplashFragment : BaseFragment() {

    /**
     * Assigned in onCreate; the connectivity callback and the observers both read it, so neither
     * may run before onCreate.
     */
    lateinit var viewModel: SplashViewModel

    private lateinit var splashBinding: FragmentSplashBinding

    /**
     * Every change is recorded, but registration is requested only while splash is the current
     * destination, including when the nav controller lookup yields null.
     */
    override fun internetConnectionChange(isConnectedToTheInternet: Boolean){
        viewModel.connectedToInternet = isConnectedToTheInternet

        if(getCurrentDestination() == R.id.splashFragment) {
            viewModel.registerDeviceIfNecessary()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = resolveViewModel(SplashViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        splashBinding = FragmentSplashBinding.inflate(layoutInflater)

        return splashBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so updates stop with the view; because values are cleared
        // after handling, a re-created view does not replay them.
        viewModel.navigationDestination.observe(viewLifecycleOwner) {
            handleNavigationDestinationChanged(it)
        }

        viewModel.showServerErrorToast.observe(viewLifecycleOwner) {
            handleShowServerErrorToast(it)
        }
    }

    private fun handleShowServerErrorToast(showToast: Boolean) {
        // False, which is also the cleared state, shows nothing.
        if (!showToast)
            return

        mainActivityInterface?.onShowToast(
            MCToastData(
                message         = this.getString(R.string.technical_difficulties_error_message),
                type            = MCToast.ToastType.ERROR
            )
        )
        viewModel.clearShowServerErrorToast()
    }

    private fun handleNavigationDestinationChanged(destination: SplashNavigationDestination?) {
        // Null is the cleared state, so nothing navigates.
        if (destination == null)
            return

        when(destination) {

            SplashNavigationDestination.MAIN_FRAGMENT -> {
                navigateTo(R.id.action_splashFragment_to_mainFragment)
            }

            SplashNavigationDestination.WELCOME_FRAGMENT -> {
                navigateTo(R.id.action_splashFragment_to_WelcomeFragment)
            }

            SplashNavigationDestination.ACCOUNT_DETAILS -> {
                navigateTo(R.id.action_splashFragment_to_AccountDetailsFragment)
            }
        }

        viewModel.clearNavigationDestination()
    }

    /**
     * Returns null instead of throwing when the nav controller lookup fails, and callers treat
     * null as not being on splash.
     */
    private fun getCurrentDestination(): Int? {
        try {
            return findNavController().currentDestination?.id
        }catch (error: IllegalStateException){
            Timber.e("findNavController error in SplashFragment ${error.message}")
        }catch (error: Error){
            Timber.e("findNavController error in SplashFragment ${error.message}")
        }

        return null
    }

    private fun navigateTo(id: Int) {

        // A detached fragment has no nav controller to navigate with.
        if(!isAdded)
            return

        // Once navigation has left splash, any further destination is dropped.
        if (getCurrentDestination() != R.id.splashFragment)
            return

        try {
            findNavController().navigate(id)
        }catch (error: Error){
            Timber.e("findNavController error in SplashFragment ${error.message}")
        }
    }
}
