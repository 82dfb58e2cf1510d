/*
 * Holds the profile screen's state and switches the signed-in profile when one is tapped. Each
 * piece of state is a private MutableLiveData behind a read-only LiveData, and the nullable event
 * values are set back to null by their reset methods. A tap on a profile that is not logged in
 * turns on loading, loads the logged-in account, builds a sign-in use case for that account and
 * profile, and runs it. It then posts either the new profile or an error flag before turning
 * loading off. The track methods hand analytics events straight to the session analytics service.
 */
package com.music.choice.app.view.ui.profile

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.music.choice.app.analytics.service.SessionAnalyticsServices
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.util.profiles.ProfileSignInManagerFactory
import com.music.choice.app.util.profiles.ProfileUseCaseResponse
import com.garmetia.core.room.entities.ConsumerProfile
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProfileHomeViewModel @Inject constructor(
    application: Application,
    private val accountRepository: AccountRepository,
    private val sessionAnalyticsServices: SessionAnalyticsServices,
    private val profileSignInManagerFactory: ProfileSignInManagerFactory
) : BaseProfileViewModel(application, accountRepository) {
    
    // Holds a failure to resend a verification email, if any
    val emailResendFailed: LiveData<EmailResendFailed?> get() = _emailResendFailed
    private val _emailResendFailed = MutableLiveData<EmailResendFailed?>()
    data class EmailResendFailed(
        val message: String?
    )

    /**
     * Uses value rather than postValue, so LiveData requires this to be called on the main thread.
     */
    fun resetEmailResendFailed() {
        _emailResendFailed.value = null
    }

    /**
     * Starts as false so observers see a not-loading state before any tap.
     */
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = _isLoading

    /**
     * The getter can name the backing field declared below because a custom getter runs at access
     * time, not during construction.
     */
    val errorSwitchingProfile: LiveData<Boolean?> get() = _errorSwitchingProfile
    private val _errorSwitchingProfile = MutableLiveData<Boolean?>()
    fun resetErrorSwitchingProfile() {
        _errorSwitchingProfile.value = null
    }

    val notifyMainActivityOfProfileChange: LiveData<ConsumerProfile?> get() = _notifyMainActivityOfProfileChange
    private val _notifyMainActivityOfProfileChange = MutableLiveData<ConsumerProfile?>()
    fun resetNotifyMainActivityOfProfileChange() {
        _notifyMainActivityOfProfileChange.value = null
    }

    /**
     * Switches to the tapped profile unless it is already logged in
     */
    fun onProfileTapped(consumerProfile: ConsumerProfile) {
        if (consumerProfile.isLoggedIn) {
            // Profile is already logged into, we can ignore.
            // If it isn't logged in, we will go through the code below
            return
        }

        // Only show loading state if we are actually switching profiles
        _isLoading.postValue(true)

        viewModelScope.launch {
            // With no logged-in account, only loading is cleared: no profile or error is posted.
            val profiles = accountRepository.getLoggedInAccount() ?: run {
                _isLoading.postValue(false)
                return@launch
            }
            val account = profiles.mcAccount
            val profileSignInUseCase = profileSignInManagerFactory.create(account, consumerProfile)
            when (val response = profileSignInUseCase.execute()) {
                is ProfileUseCaseResponse.Success -> {
                    // postValue is used because this runs inside a coroutine, and it hands the
                    // signed-in profile to whoever observes the change.
                    _notifyMainActivityOfProfileChange.postValue(response.profile)
                }
                is ProfileUseCaseResponse.Failure -> {
                    _errorSwitchingProfile.postValue(true)
                }
            }
            // Runs after either the success or the failure branch.
            _isLoading.postValue(false)
        }
    }

    fun trackHelpSupportEvent() {
        sessionAnalyticsServices.trackHelpSupportEvent()
    }

    fun trackPhotoSubmissionEvent() {
        sessionAnalyticsServices.trackPhotoSubmissionEvent()
    }
    
}
