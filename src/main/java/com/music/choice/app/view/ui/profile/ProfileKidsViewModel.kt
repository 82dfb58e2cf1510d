/*
 * Supplies the child profiles of the logged-in account and a one-shot PIN request, both as
 * LiveData. refreshKidsForLoggedInProfile first posts the stored list, then asks the repository to
 * refresh. After that it posts the new list, or posts a PIN request on a 401. The remaining
 * methods hand sign-out, local profile lookup and the MVPD check to the two repositories.
 */
package com.music.choice.app.view.ui.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.repository.ProfileServicesRepository
import com.music.choice.app.repository.TVEAuthenticationRepository
import com.garmetia.core.room.entities.ConsumerProfile
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class ProfileKidsViewModel @Inject constructor(
    application: Application,
    private val profileServicesRepository: ProfileServicesRepository,
    private val authenticationRepository: TVEAuthenticationRepository
) : AndroidViewModel(application) {

    /**
     * Keeps the last list, so an observer that registers again after the view is recreated gets it
     * straight away.
     */
    private var _childrenProfiles = MutableLiveData<List<ConsumerProfile>>()
    private val _requestProfilePIN = MutableLiveData<ConsumerProfile?>()

    val childrenProfiles: LiveData<List<ConsumerProfile>> get() = _childrenProfiles
    val requestProfilePIN: LiveData<ConsumerProfile?> get() = _requestProfilePIN

    /**
     * Posting null acts as clearing the event; the fragment ignores null values.
     */
    fun resetRequestProfilePIN() {
        _requestProfilePIN.postValue(null)
    }

    fun refreshKidsForLoggedInProfile() {
        viewModelScope.launch {
            // The stored list is posted before the network call, so the screen can fill in without
            // waiting.
            _childrenProfiles.postValue(profileServicesRepository.getKidsForLoggedInProfile())

            // A null response ends the coroutine and leaves the stored list as the last value.
            val response = profileServicesRepository.refreshKidsForLoggedInProfile() ?: return@launch
            if (response.isSuccessful)
                _childrenProfiles.postValue(profileServicesRepository.getKidsForLoggedInProfile())
            // Unauthorized: ask for the profile PIN again
            else if (response.code() == 401)
                // Takes whatever the logged-in LiveData holds at that moment; if that is null, the
                // fragment shows nothing.
                _requestProfilePIN.postValue(profileServicesRepository.getLoggedIn().value)
            else
                Timber.d(
                    "Error -> %s",
                    response.errorBody()
                )
        }
    }


    fun getLocalProfile(): SingleLiveEvent<ConsumerProfile> {
        return profileServicesRepository.getProfileLoggedInLocal()
    }

    fun setSignedOut() {
        when (authenticationRepository.subscriptionUser) {
            // Non-subscription users use the plain sign-out, while subscription users go through
            // signOutSubscriptionUser with false.
            false -> profileServicesRepository.setSignedOut()
            true -> profileServicesRepository.signOutSubscriptionUser(false)
        }
    }

    fun isMVPDAuthenticated() = authenticationRepository.isMVPDTVE
}
