/*
 * Runs the PIN step of onboarding, either creating a new profile with the entered PIN or changing
 * an existing profile's PIN, and reports each outcome through LiveData that the screen observes.
 * Callers set update, profile and id before calling submitPIN, which launches in viewModelScope
 * and branches on update. Creation goes createProfile, then setNewProfileLoggedIn, then optionally
 * linkSocialAccount before posting completion. The PIN update posts either completion or a
 * re-authentication flag. A second group of methods returns fresh liveData-built LiveData per call
 * for the older confirmation screen.
 */
package com.music.choice.app.view.ui.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.analytics.service.ProfileAnalyticsService
import com.music.choice.app.repository.AuthenticationServicesRepository
import com.music.choice.app.repository.ProfileServicesRepository
import com.music.choice.app.view.ui.MCToastData
import com.garmetia.core.models.profiles.ProfileCreate
import com.garmetia.core.models.profiles.ProfileResponse
import com.garmetia.core.models.profiles.UpdatePinResponse
import com.garmetia.core.room.entities.ConsumerProfile
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response
import com.music.choice.app.model.ProfileCreate as OldProfileCreate

class OnBoardingPinConfirmationViewModel @Inject constructor(
    application: Application,
    private val authenticationServicesRepository: AuthenticationServicesRepository,
    private val profileServicesRepository: ProfileServicesRepository,
    private val profileAnalyticsService: ProfileAnalyticsService
) : AndroidViewModel(application) {
    /**
     * Chooses the branch in submitPIN: true changes the PIN of the profile named by id, false
     * creates profile.
     */
    var update: Boolean = false
    /**
     * Mutated in place: submitPIN writes the PIN into it, and setNewProfileLoggedIn later reads
     * its social fields.
     */
    var profile: ProfileCreate = ProfileCreate()
    /**
     * Read only on the update branch.
     */
    var id: String = "0"
    var avatar: String = ""

    private val _createProfileComplete = MutableLiveData<Boolean>()
    val createProfileComplete: LiveData<Boolean> get() = _createProfileComplete

    private val _updatePINComplete = MutableLiveData<Boolean>()
    val updatePINComplete: LiveData<Boolean> get() = _updatePINComplete

    private val _updatePINReauthRequired = MutableLiveData<Boolean>()
    val updatePINReauthRequired: LiveData<Boolean> get() = _updatePINReauthRequired

    private val _showServerError = MutableLiveData<Boolean>()
    val showServerError: LiveData<Boolean> get() = _showServerError

    private val _onboardingPinCreationError = MutableLiveData<PINCreationError>()
    val onboardingPinCreationError: LiveData<PINCreationError> get() = _onboardingPinCreationError

    /**
     * Uses postValue, so it can be called off the main thread; a null argument is posted as-is, so
     * observers must accept null.
     */
    fun setPINCreationError(pinCreationError: PINCreationError?) {
        _onboardingPinCreationError.postValue(pinCreationError)
    }

    fun getLocalProfile(): SingleLiveEvent<ConsumerProfile> {
        return profileServicesRepository.getProfileLoggedInLocal()
    }

    private fun sendProfileUpdatedEvent(profileId: String) {
        profileAnalyticsService.sendProfileUpdateEvent(profileId, listOf("PIN"))
    }

    fun setToast(data: MCToastData) {
        authenticationServicesRepository.setDialogToast(data)
    }

    /**
     * The fields above are read inside the coroutine, so they must already hold the intended
     * values when this is called.
     */
    fun submitPIN(pin: String) {
        viewModelScope.launch {
            if (update) {
                submitPinUpdate(pin, id)
            } else {
                profile.PIN = pin
                createProfile(profile)
            }
        }
    }

    private suspend fun submitPinUpdate(pin: String, id: String) {
        val response = profileServicesRepository.updateProfilePin(pin, id)
        // A null response, or a failure with any code other than 401, posts neither flag, so the
        // screen gets no signal in that case.
        if (response?.isSuccessful == true) { // successful response
            sendProfileUpdatedEvent(id)
            _updatePINComplete.postValue(true)
        } else if (response?.code() == 401) { // unauthorized, re-authentication required
            _updatePINReauthRequired.postValue(true)
        }
    }

    private suspend fun createProfile(profileCreate: ProfileCreate) {
        val response = authenticationServicesRepository.createProfile(profileCreate)
        // Only code 200 counts as success; a 200 with a null payload posts nothing, while any
        // other code posts showServerError.
        if (response.code == 200) {
            // All Good
            response.payload?.let { setNewProfileLoggedIn(it) }
        }
        else {
            _showServerError.postValue(true)
        }
    }

    private suspend fun setNewProfileLoggedIn(consumerProfile: ConsumerProfile) {
        authenticationServicesRepository.setNewProfileLoggedIn(consumerProfile)
        // A nonzero socialType means the new profile must first be linked using the token stored
        // on the same profile object.
        if (profile.socialType != 0) {
            linkSocialAccount(profile.socialToken, profile.socialType, consumerProfile.consumerProfileId)
        } else {
            _createProfileComplete.postValue(true)
        }
    }

    private suspend fun linkSocialAccount(socialToken: String, socialType: Int, profileId: String) {
        // The linking result is not checked: completion is posted whether it succeeds or fails.
        profileServicesRepository.createSocialConsumerAuth(socialToken, socialType, profileId)
        _createProfileComplete.postValue(true)
    }

    /**
     * The calls of the older PIN confirmation screen, each answered through LiveData.
     */
    @get:JvmName("localProfileEvent")
    val localProfile: SingleLiveEvent<ConsumerProfile> get() = getLocalProfile()

    /**
     * This method and the ones below are the older screen's calls; each liveData block runs when
     * the returned LiveData gets an active observer, so each call makes its own request.
     */
    fun profileUpdated(profileId: String) = sendProfileUpdatedEvent(profileId)

    fun updatePin(pin: String, id: String): LiveData<Response<UpdatePinResponse>> = liveData {
        // A null response emits nothing, leaving the observer without a value.
        profileServicesRepository.updateProfilePin(pin, id)?.let { emit(it) }
    }

    fun createProfile(old: OldProfileCreate): LiveData<ProfileResponse<ConsumerProfile>> = liveData {
        // Maps the older model onto the new one: display name and max TV rating go to the
        // constructor, with null in between, and the other fields are copied one by one.
        emit(authenticationServicesRepository.createProfile(ProfileCreate(old.DisplayName, null, old.MaxTVRatingId).apply {
            PIN = old.PIN; firstName = old.FirstName; lastName = old.LastName; dateOfBirth = old.DateOfBirth
            childAccount = old.ChildAccount; requirePinToSwitchProfile = old.RequirePinToSwitchProfile; email = old.Email
            deviceRegistryId = old.DeviceRegistryId; sellPersonalData = old.SellPersonalData
            socialToken = old.socialToken; socialType = old.socialType
        }))
    }

    /**
     * With null, nothing is stored and false is emitted; otherwise the profile is stored as logged
     * in before true is emitted.
     */
    fun setHasProfile(consumerProfile: ConsumerProfile?): LiveData<Boolean> = liveData {
        consumerProfile?.let { authenticationServicesRepository.setNewProfileLoggedIn(it) }
        emit(consumerProfile != null)
    }

    fun createConsumerAuthSocial(socialToken: String, socialType: Int, profileId: String): LiveData<Response<ConsumerProfile>?> =
        liveData { emit(profileServicesRepository.createSocialConsumerAuth(socialToken, socialType, profileId)) }

    /**
     * Values delivered to the screen through setPINCreationError.
     */
    enum class PINCreationError {
        PIN_LENGTH_INCORRECT,
        PIN_MISMATCH,
        ERROR_CHANGING_PIN
    }
}
