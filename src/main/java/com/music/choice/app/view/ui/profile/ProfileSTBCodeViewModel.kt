/*
 * Runs the display-code check for the code-entry screen and passes on finish-button taps from the
 * profile repository. checkDisplayCode calls the repository in viewModelScope, so the work is tied
 * to this view model's life. It posts the whole Response to LiveData. The reset posts null to mark
 * that reply as handled.
 */
package com.music.choice.app.view.ui.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.repository.AuthenticationServicesRepository
import com.music.choice.app.repository.ProfileServicesRepository
import com.garmetia.core.models.profiles.CheckDisplayCodeResponse
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

class ProfileSTBCodeViewModel @Inject constructor(
    application: Application,
    private val authenticationServicesRepository: AuthenticationServicesRepository,
    private val profileServicesRepository: ProfileServicesRepository
    ) : AndroidViewModel(application) {

        /**
         * Holds the latest reply, or null once the screen has handled it.
         */
        private val _checkDisplayCodeResponseLD: MutableLiveData<Response<CheckDisplayCodeResponse>> = MutableLiveData()
        val checkDisplayCodeResponseLD: LiveData<Response<CheckDisplayCodeResponse>>
            get() = _checkDisplayCodeResponseLD

        fun resetCheckDisplayCodeResponseLD() {
            // postValue delivers the null later on the main thread, where observers see it and
            // skip it.
            _checkDisplayCodeResponseLD.postValue(null)
        }

        fun checkDisplayCode(code: String){
            viewModelScope.launch {
                // The whole Response is posted, non-200 ones included, so the fragment decides
                // what counts as valid.
                _checkDisplayCodeResponseLD.postValue( authenticationServicesRepository.checkDisplayCode(code))
            }

        }

        fun finishButtonClick(): SingleLiveEvent<Boolean> {
            // Returns the event held by the profile repository, so taps recorded there reach this
            // screen's observer.
            return profileServicesRepository.getNextButtonTapped()
        }

}
