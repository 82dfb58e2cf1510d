/*
 * Handles the pay-TV provider (MVPD) sign-out for the profile screen. getMVPDLogout reads the
 * provider, user and session ids from the TVE repository and posts the logout response to
 * mvpdLogoutLiveData. The other methods pass straight through to the repositories. The LiveData is
 * public and mutable, so callers can also write to it.
 */
package com.music.choice.app.view.ui.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.TVEAuthenticationRepository
import com.garmetia.core.models.authentication.TveResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProfileProviderViewModel @Inject constructor(
    application: Application,
    private val authServicesRepository: AuthServicesRepository,
    private val authenticationRepository: TVEAuthenticationRepository
) : AndroidViewModel(application) {
    val mvpdLogoutLiveData = MutableLiveData<TveResponse?>()

    fun getMVPDLogout() {
        viewModelScope.launch {
            // The three ids are read when the coroutine runs, not when getMVPDLogout is called.
            mvpdLogoutLiveData.postValue(authServicesRepository.getMVPDLogOut(
                authenticationRepository.mvpdID,
                authenticationRepository.mvpdUserID,
                authenticationRepository.mvpdSessionID
            ))
        }
    }

    fun signOutMvpdIP() {
        // Called synchronously and on its own; no order with getMVPDLogout is enforced here.
        authServicesRepository.signOutMvpd()
    }

    fun getMVPDName(): String? {
        return authenticationRepository.mvpdName
    }

    fun isMVPDWebLogin(): Boolean {
        return authenticationRepository.isTVEWebLogin
    }

}
