/*
 * Serves the profile dialog by sending analytics events and handing out event streams exposed by
 * injected repositories. It keeps little state of its own: only a logged-in profile flow that
 * starts at null. Error toasts and done-button taps come straight from the repositories'
 * SingleLiveEvent properties rather than from fields of this class.
 */
package com.music.choice.app.view.ui.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.analytics.service.AuthenticationAnalyticsServices
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.AuthenticationServicesRepository
import com.music.choice.app.repository.ProfileRepository
import com.music.choice.app.repository.TVEAuthenticationRepository
import com.music.choice.app.view.ui.MCToastData
import com.garmetia.core.room.entities.ConsumerProfile
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ProfileDialogViewModel @Inject constructor(
    application: Application,
    private val profileRepository: ProfileRepository,
    private val authenticationAnalyticsServices: AuthenticationAnalyticsServices,
    private val authServicesRepository: AuthServicesRepository ,
    authenticationRepository: TVEAuthenticationRepository,
    private val authenticationServicesRepository: AuthenticationServicesRepository
) : AndroidViewModel(application) {


    private val _loggedInProfile = MutableStateFlow<ConsumerProfile?>(null)

    /**
     * Exposes the mutable flow under its read-only type, so only this class can change it.
     */
    val loggedInProfile: StateFlow<ConsumerProfile?>
        get() = _loggedInProfile


    fun pickerListAbandoned() {
        authenticationAnalyticsServices.sendMixpanelMVPDPicker(null, "Abandoned")
    }

    fun profileErrorLD(): SingleLiveEvent<MCToastData> {
        return authenticationServicesRepository.dialogToastLD
    }

    // report an abandoned authentication
    fun loginAbandoned() {
        val mso = authServicesRepository.userMSOLiveData.value
        // If no MSO is set, or its name is null, toString turns the null into the text "null", so
        // the event is still sent, with that value as the MVPD.
        authenticationAnalyticsServices.sendMixpanelAuthentication(MVPD = mso?.msoName.toString(), result = "Abandoned")
    }

    fun nextButtonClick(): SingleLiveEvent<Boolean> {
        return profileRepository.doneButtonTapped
    }



}
