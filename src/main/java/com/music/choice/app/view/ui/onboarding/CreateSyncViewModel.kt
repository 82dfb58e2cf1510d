/*
 * Connects CreateSyncFragment to prefs and the authentication repository. It records the skip
 * choice, runs the social profile lookup on viewModelScope and returns the result as LiveData, and
 * exposes the under-age block time stored in prefs.
 */
package com.music.choice.app.view.ui.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garmetia.core.Prefs
import com.music.choice.app.repository.AuthenticationServicesRepository
import com.garmetia.core.room.entities.ConsumerProfile
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

class CreateSyncViewModel @Inject constructor(
    application: Application,
    private val authenticationServicesRepository: AuthenticationServicesRepository,
    private val prefs:Prefs
) : AndroidViewModel(
    application
) {

    fun setHasSkipped(){
        prefs.skipProfile = true
    }

    fun getSocialAuthProfile(type:Int, socialToken:String) : MutableLiveData<Response<ConsumerProfile>> {
        // The lookup runs in viewModelScope, so it is cancelled when the ViewModel is cleared. The
        // value is set only for a non-null response, so observers never receive null.
        return MutableLiveData<Response<ConsumerProfile>>().also { ld -> viewModelScope.launch { authenticationServicesRepository.getSocialAuthProfile(socialToken,type)?.let { ld.value = it } } }
    }

    /**
     * Read and written straight through prefs, so the value survives this ViewModel; 0 means no
     * block is recorded.
     */
    var underAgeTimer:Long
        get() = prefs.underAgeTime
        set(timer){
            prefs.underAgeTime = timer
        }

}
