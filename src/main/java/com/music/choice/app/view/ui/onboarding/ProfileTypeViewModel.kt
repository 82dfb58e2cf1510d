/*
 * Exposes whether the user is TVE authenticated, read from TVEAuthenticationRepository.
 */
package com.music.choice.app.view.ui.onboarding

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import com.music.choice.app.repository.TVEAuthenticationRepository

import javax.inject.Inject

/**
 * Only the Application and the TVE authentication repository are injected.
 */
class ProfileTypeViewModel @Inject constructor(
    application: Application,
    private val authenticationRepository: TVEAuthenticationRepository,
) :
    AndroidViewModel(application) {

    /**
     * Reads the repository flag on every call; the view model keeps no copy.
     */
    fun isMVPDAuthenticated(): Boolean = authenticationRepository.isUserTVEAuthenticated

}
