/*
 * Exposes to the onboarding screen, synchronously, whether the TVE authentication repository
 * reports the user as authenticated, with no caching or extra state.
 */
package com.music.choice.app.view.ui.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.music.choice.app.repository.TVEAuthenticationRepository
import javax.inject.Inject

class OnboardingFragmentViewModel @Inject constructor(
    application: Application,
    private val authenticationRepository: TVEAuthenticationRepository
) : AndroidViewModel(application) {

    fun isUserTVEAuthenticated(): Boolean = authenticationRepository.isUserTVEAuthenticated
}
