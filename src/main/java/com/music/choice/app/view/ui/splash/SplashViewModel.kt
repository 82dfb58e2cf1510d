/*
 * Decides where the splash screen should send the user and exposes that choice, plus a
 * server-error toast flag, through LiveData that observers read and later clear.
 * registerDeviceIfNecessary is the entry point: it makes sure a device registry id is stored,
 * registering with the server if needed, and then runs continueAppSetup. That step refreshes
 * ratings, schedules the daily authorization work and looks for an account. A stored account leads
 * to the main screen or account details, TVE credentials are tried next, and everything else goes
 * to the welcome screen. connectedToInternet is read when the worker is scheduled, so it must be
 * set before setup reaches that step.
 */
package com.music.choice.app.view.ui.splash

import android.app.Application
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.AuthenticationServicesRepository
import com.music.choice.app.repository.MediaServicesRepository
import com.music.choice.app.repository.ProfileRepository
import com.music.choice.app.repository.RatingsRepository
import com.music.choice.app.repository.TVEAuthenticationRepository
import com.music.choice.app.util.accounts.AccountManagerResult
import com.music.choice.app.util.accounts.TVEAccountLoginUseCaseFactory
import com.music.choice.app.worker.WorkerServices
import com.garmetia.core.Prefs
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class SplashViewModel @Inject constructor(
    private val mcApplication: Application,
    private val authServicesRepository: AuthServicesRepository,
    private val authenticationServicesRepository: AuthenticationServicesRepository,
    private val profileRepository: ProfileRepository,
    private val accountRepository: AccountRepository,
    private val mediaServicesRepository: MediaServicesRepository,
    private val ratingsRepository: RatingsRepository,
    private val authenticationRepository: TVEAuthenticationRepository,
    private val prefs: Prefs,
    private val tveAccountLoginUseCaseFactory: TVEAccountLoginUseCaseFactory,
    private val workerServices: WorkerServices,
) : AndroidViewModel(mcApplication) {

    /**
     * Null means no pending destination; clearNavigationDestination restores null once a
     * destination has been handled.
     */
    private val _navigationDestination = MutableLiveData<SplashNavigationDestination?>()
    /**
     * Passed to the daily authorization worker and stays false unless a caller sets it.
     */
    var connectedToInternet = false

    val navigationDestination: LiveData<SplashNavigationDestination?>
        get() = _navigationDestination

    private fun isUserTVEAuthenticated(): Boolean {
        return authenticationRepository.isUserTVEAuthenticated
    }

    fun clearNavigationDestination() {
        // Returning early avoids notifying observers with a null that is already there.
        if (_navigationDestination.value == null) {
            return
        }
        _navigationDestination.value = null
    }

    private val _showServerErrorToast = MutableLiveData<Boolean>()

    val showServerErrorToast: LiveData<Boolean>
        get() = _showServerErrorToast

    fun clearShowServerErrorToast() {
        // The initial value is null rather than false, so the first call still sets false.
        if (_showServerErrorToast.value == false) {
            return
        }
        _showServerErrorToast.value = false
    }

    /**
     * The secure ANDROID_ID setting is sent as the device id when registering.
     */
    private fun getDeviceId() =
        Settings.Secure.getString(mcApplication.contentResolver, Settings.Secure.ANDROID_ID)


    /**
     * Registers the device once (if no registry id is stored yet) and then
     * continues with the app setup.
     */
    fun registerDeviceIfNecessary() {
        viewModelScope.launch {
            // A non-blank stored id means an earlier registration succeeded, so the server call is
            // skipped; a null or blank id falls through to registration.
            if (prefs.deviceRegistryId?.isNotBlank() == true) {
                return@launch continueAppSetup()
            }
            // Offline, no registration is attempted and setup does not continue; only the toast
            // flag is raised.
            if (!authServicesRepository.internetConnected) {
                _showServerErrorToast.postValue(true)
                return@launch
            }
            val deviceId = getDeviceId()
            // Joins the manufacturer and model with a single space to form the name sent to the
            // server.
            val deviceName = "${Build.MANUFACTURER} ${Build.MODEL}"

            val result =
                authenticationServicesRepository.registerDevice(deviceId, deviceName)
            if (result != null) {
                if (result.deviceRegistryId != null) {
                    // Storing the id makes any later call skip registration.
                    prefs.deviceRegistryId = result.deviceRegistryId
                    return@launch continueAppSetup()
                }
            }
            // The error toast is posted when the registration call gives no registry id.
            if (result?.deviceRegistryId == null) {
                // Reached when the call returned null or returned no id, so setup stops here with
                // only the toast flag raised.
                _showServerErrorToast.postValue(true)
            }
        }
    }


    /**
     * The ratings refresh finishes before the worker is scheduled, and the account check, which
     * posts the destination, runs last.
     */
    private suspend fun continueAppSetup() {
        ratingsRepository.updateRemoteRatings()

        runAuthorizationWorkerService()

        checkForStoredAccount()
    }

    /**
     * The flag is set before the first suspending call, so only the first check in this ViewModel
     * posts a destination; later setups still refresh ratings and reschedule the worker.
     */
    private var checkForStoredAccountCalled = false
    private suspend fun checkForStoredAccount() {
        if (checkForStoredAccountCalled)  return
        checkForStoredAccountCalled = true

        val profileData = accountRepository.getLoggedInAccount()

        if (profileData != null) {
            Timber.d("Account: $profileData")
            profileRepository.tryStartingSession()
            // Non-empty entitlements lead to the main screen; null or empty entitlements lead to
            // account details.
            val destination = if (profileData.mcAccount.entitlements?.isNotEmpty() == true) {
                SplashNavigationDestination.MAIN_FRAGMENT
            } else {
                SplashNavigationDestination.ACCOUNT_DETAILS
            }
            _navigationDestination.postValue(destination)
        } else {
            seeIfWeCanRetrieveAccountFromExistingTVECredentials()
        }
    }


    private fun runAuthorizationWorkerService() {
        workerServices.dailyAuthorizationService(
            connectedToInternet = connectedToInternet
        )
    }

    private suspend fun seeIfWeCanRetrieveAccountFromExistingTVECredentials() {
        // Without TVE authentication or an MVPD user id there is nothing to log in with, so the
        // user goes to the welcome screen.
        if (!isUserTVEAuthenticated()) {
            _navigationDestination.postValue(SplashNavigationDestination.WELCOME_FRAGMENT)
            return
        }

        val userId = authenticationRepository.mvpdUserID
        if (userId == null) {
            _navigationDestination.postValue(SplashNavigationDestination.WELCOME_FRAGMENT)
            return
        }

        val mso = authServicesRepository.getMVPD(authenticationRepository.mvpdID)

        val accountResult = tveAccountLoginUseCaseFactory.create(
            mso,
            userId
        ).execute()

        // Only a Success result starts a session and opens the main screen; any other result falls
        // back to the welcome screen.
        when (accountResult) {
            is AccountManagerResult.Success -> {
                profileRepository.tryStartingSession()
                _navigationDestination.postValue(SplashNavigationDestination.MAIN_FRAGMENT)
            }
            else -> _navigationDestination.postValue(SplashNavigationDestination.WELCOME_FRAGMENT)
        }
    }


}
