package com.music.choice.app.view.ui.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.music.choice.app.Prefs
import com.music.choice.app.repository.AuthenticationServicesRepository
import com.music.choice.app.room.entities.ConsumerProfile
import javax.inject.Inject
import retrofit2.Response

class CreateSyncViewModel @Inject constructor(
    application: Application,
    private val authenticationServicesRepository: AuthenticationServicesRepository,
    private val prefs:Prefs
) : AndroidViewModel(
    application
) {

    fun setHasSkipped(){
        // Saved in prefs so the skip choice persists.
        prefs.setSkipProfile(true)
    }

    fun getSocialAuthProfile(type:Int, socialToken:String) : MutableLiveData<Response<ConsumerProfile>> {
        // The repository takes the token first, then the type.
        return authenticationServicesRepository.getSocialAuthProfile(socialToken,type)
    }

    /**
     * Stored in prefs as epoch milliseconds, so it outlives this ViewModel. Zero means no timer is
     * set.
     */
    var underAgeTimer:Long
        get() = prefs.getUnderAgeTime()
        set(timer){
            prefs.setUnderAgeTime(timer)
        }

}
