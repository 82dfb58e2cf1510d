/*
 * Runs the profile actions on a profile screen: deleting a profile, removing it from this device,
 * and changing its maximum TV rating. Each handler shows the progress indicator, calls the
 * repositories inside viewModelScope and reports the outcome through LiveData events that the view
 * observes. Deleting and removing take two steps: the tap handler checks the profile token and
 * loads the kids list for a confirmation, then the confirmed handler carries out the action. A 401
 * at any step asks the view for the profile PIN through requestProfilePIN. The reset functions
 * clear a one-shot event once the view has handled it, so it does not fire again when the view
 * re-subscribes.
 */
package com.music.choice.app.view.ui.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.music.choice.app.analytics.service.ProfileAnalyticsService
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.AuthenticationServicesRepository
import com.music.choice.app.repository.MediaServicesRepository
import com.music.choice.app.repository.ProfileServicesRepository
import com.music.choice.app.repository.TVEAuthenticationRepository
import com.garmetia.core.Prefs
import com.garmetia.core.models.TvRating
import com.garmetia.core.models.profiles.ProfileUpdate
import com.garmetia.core.models.profiles.ProfileUpdateKid
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.utils.RestrictionUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

class ProfileContextViewModel @Inject constructor(application: Application,
                                                  private val authServicesRepository: AuthServicesRepository,
                                                  private val authenticationServicesRepository: AuthenticationServicesRepository,
                                                  private val profileServicesRepository: ProfileServicesRepository,
                                                  private val mediaServicesRepository: MediaServicesRepository,
                                                  private val profileAnalyticsService: ProfileAnalyticsService,
                                                  private val authenticationRepository: TVEAuthenticationRepository,
                                                  private val prefs: Prefs): AndroidViewModel(application) {

    companion object {
        /**
         * Rating ID that the rating picker looks up in the fetched ratings to set the most
         * permissive rating a child account may be given.
         */
        private const val TV_G = 3
    }

    /**
     * Each handler sets this true before its coroutine starts and false when its work ends; the
     * offline early returns never set it.
     */
    private val _showProgressIndicator = MutableLiveData<Boolean>()
    val showProgressIndicator: LiveData<Boolean>
        get() = _showProgressIndicator

    /**
     * Holds the profile whose action was refused with a 401, so the view can ask for its PIN; null
     * means no request is pending.
     */
    private val _requestProfilePIN = MutableLiveData<ConsumerProfile?>()
    val requestProfilePIN: LiveData<ConsumerProfile?>
        get() = _requestProfilePIN
    /**
     * postValue applies later on the main thread, so an observer can still read the old profile
     * right after this call.
     */
    fun resetRequestProfilePIN() {
        _requestProfilePIN.postValue(null)
    }

    private val _profileRemovalComplete = MutableLiveData<Boolean>()
    val profileRemovalComplete: LiveData<Boolean>
        get() = _profileRemovalComplete
    /**
     * Unlike the other resets this uses setValue, which is synchronous and must be called on the
     * main thread.
     */
    fun resetProfileRemovalComplete() { _profileRemovalComplete.value = false }

    /**
     * Posted by handleDeleteProfileTapped once the token check passes, carrying the target profile
     * and the logged-in profile's kids for the confirmation prompt.
     */
    private val _confirmProfileDeletion = MutableLiveData<ProfileRequestData?>()
    val confirmProfileDeletion: LiveData<ProfileRequestData?>
        get() = _confirmProfileDeletion
    fun resetConfirmProfileDeletion() {
        _confirmProfileDeletion.postValue(null)
    }

    private val _confirmProfileRemoval = MutableLiveData<ProfileRequestData?>()
    val confirmProfileRemoval: LiveData<ProfileRequestData?>
        get() = _confirmProfileRemoval
    fun resetConfirmProfileRemoval() {
        _confirmProfileRemoval.postValue(null)
    }

    private val _showRatingSelection = MutableLiveData<List<TvRating>?>()
    val showRatingSelection: LiveData<List<TvRating>?>
        get() = _showRatingSelection
    fun resetShowRatingSelection() {
        _showRatingSelection.postValue(null)
    }

    /**
     * Holds the verb "Deleting", "Removing" or "Editing" for an action that was blocked because
     * the device is offline.
     */
    private val _showErrorActionProfile = MutableLiveData<String?>()
    val showErrorActionProfile: LiveData<String?>
        get() = _showErrorActionProfile
    fun resetShowErrorActionProfile() {
        _showErrorActionProfile.postValue(null)
    }

    /**
     * Reset posts false rather than null, so observers get false for a cleared alert.
     */
    private val _showProfileUpdatedAlert = MutableLiveData<Boolean?>()
    val showProfileUpdatedAlert: LiveData<Boolean?>
        get() = _showProfileUpdatedAlert
    fun resetShowProfileUpdatedAlert() {
        _showProfileUpdatedAlert.postValue(false)
    }

    /**
     * ************************************************************************************
     * TRIGGERED FUNCTIONS
     * ************************************************************************************
     * */
    fun handleDeleteProfileTapped(profile: ConsumerProfile) {
        // The indicator goes up before the coroutine starts, so it covers the network token check.
        _showProgressIndicator.postValue(true)
        viewModelScope.launch {
            val response = profileServicesRepository.checkProfileToken(profile.consumerProfileId)
            // A null response and any code other than 401 or 200 fall into the else branch, which
            // only hides the indicator without telling the view anything.
            when (response?.code()) {
                  401 -> {
                      _requestProfilePIN.postValue(profile)
                      _showProgressIndicator.postValue(false)
                }
                200 -> {
                    // The refresh runs before the read so the confirmation shows the server's
                    // current kids; a null kids result becomes an empty list.
                    profileServicesRepository.refreshKidsForLoggedInProfile()
                    val kids = profileServicesRepository.getKidsForLoggedInProfile()
                    _confirmProfileDeletion.postValue(ProfileRequestData(profile, kids ?: listOf()))
                    _showProgressIndicator.postValue(false)
                }
                else -> _showProgressIndicator.postValue(false)
            }
        }
    }

    /**
     * Second step of deletion, meant to run after the view has shown the confirmation from
     * confirmProfileDeletion.
     */
    fun deleteProfileConfirmed(profile: ConsumerProfile) {
        // The connectivity check comes before the indicator is raised, so the offline path returns
        // without showing the spinner.
        if (!authServicesRepository.internetConnected) {
            _showErrorActionProfile.postValue("Deleting")
            return
        }
        _showProgressIndicator.postValue(true)
        viewModelScope.launch {
            val response = profileServicesRepository.deleteProfile(profile.consumerProfileId)
            // Codes other than 401 and 200, and a null response, post no event; the indicator is
            // hidden after the when in every case.
            when (response?.code()) {
                401 -> {
                    _requestProfilePIN.postValue(profile)
                }
                200 -> {
                    _profileRemovalComplete.postValue(true)
                }
            }
            _showProgressIndicator.postValue(false)
        }
    }

    /**
     * Mirrors handleDeleteProfileTapped, except the confirmation goes to confirmProfileRemoval.
     */
    fun handleRemoveProfileTapped(profile: ConsumerProfile) {
        _showProgressIndicator.postValue(true)
        viewModelScope.launch {
            val response = profileServicesRepository.checkProfileToken(profile.consumerProfileId)
            when (response?.code()) {
                401 -> {
                    _requestProfilePIN.postValue(profile)
                    _showProgressIndicator.postValue(false)
                }
                200 -> {
                    profileServicesRepository.refreshKidsForLoggedInProfile()
                    val kids = profileServicesRepository.getKidsForLoggedInProfile()
                    _confirmProfileRemoval.postValue(ProfileRequestData(profile, kids ?: listOf()))
                    _showProgressIndicator.postValue(false)
                }
                else -> _showProgressIndicator.postValue(false)
            }
        }
    }

    fun removeProfileConfirmed(profile: ConsumerProfile) {
        if (!authServicesRepository.internetConnected) {
            _showErrorActionProfile.postValue("Removing")
            return
        }
        _showProgressIndicator.postValue(true)
        viewModelScope.launch {
            // A missing device registry ID is sent as an empty string. The call's result is not
            // read, so removal complete is posted once the call returns.
            authenticationServicesRepository.removeProfileFromDevice(profile.consumerProfileId, prefs.deviceRegistryId ?: "")
            _showProgressIndicator.postValue(false)
            _profileRemovalComplete.postValue(true)
        }
    }

    /**
     * Child accounts go to the kid endpoint with the smaller ProfileUpdateKid payload; all other
     * accounts send the full ProfileUpdate.
     */
    private suspend fun modifyProfileRating(consumerProfile: ConsumerProfile, newRatingId: Int): Response<ConsumerProfile>? {
        return if (consumerProfile.childAccount) {
            val profileUpdate = buildProfileUpdateKidObject(consumerProfile, newRatingId)
            profileServicesRepository.modifyProfileKid(profileUpdate)
        } else {
            val profileUpdate = buildProfileUpdateObject(consumerProfile, newRatingId)
            profileServicesRepository.modifyProfile(profileUpdate)
        }
    }

    /**
     * The analytics event names only the MaxTVRatingId field as changed, matching the single field
     * the update builders replace.
     */
    private fun profileUpdateRating(profileId: String) {
        //Call to Profile Analytics
        val changedRestrictions = listOf("MaxTVRatingId")
        profileAnalyticsService.sendProfileUpdateEvent(profileId, changedRestrictions)
    }

    /**
     * Copies the profile as it is and replaces only maxTVRatingId. Null display name, first and
     * last name, email, date of birth and avatar are sent as empty strings.
     */
    private fun buildProfileUpdateObject(consumerProfile: ConsumerProfile, newRatingId: Int): ProfileUpdate {
        val profileUpdate = ProfileUpdate()
        profileUpdate.consumerProfileId = consumerProfile.consumerProfileId
        profileUpdate.consumerHouseholdId = consumerProfile.consumerHouseholdId
        profileUpdate.displayName = consumerProfile.displayName ?: ""
        profileUpdate.childAccount = consumerProfile.childAccount
        profileUpdate.firstName = consumerProfile.firstName ?: ""
        profileUpdate.lastName = consumerProfile.lastName ?: ""
        profileUpdate.email = consumerProfile.email ?: ""
        profileUpdate.parentConsumerProfileId = consumerProfile.parentConsumerProfileId
        profileUpdate.dateOfBirth = consumerProfile.dateOfBirth ?: ""
        profileUpdate.maxTVRatingId = newRatingId
        profileUpdate.requirePinToSwitchProfile = consumerProfile.requirePinToSwitchProfile
        profileUpdate.emailVerification = consumerProfile.emailVerification
        profileUpdate.notifyEmailOption = consumerProfile.notifyEmailOption
        profileUpdate.childAccountVerificationDateTime = consumerProfile.childAccountVerificationDateTime
        profileUpdate.avatar = consumerProfile.avatar ?: ""
        return profileUpdate
    }

    /**
     * Same copy as buildProfileUpdateObject but without first name, last name and email, which the
     * kid payload does not carry.
     */
    private fun buildProfileUpdateKidObject(consumerProfile: ConsumerProfile, newRatingId: Int): ProfileUpdateKid {
        val profileUpdate = ProfileUpdateKid()
        profileUpdate.consumerProfileId = consumerProfile.consumerProfileId
        profileUpdate.consumerHouseholdId = consumerProfile.consumerHouseholdId
        profileUpdate.displayName = consumerProfile.displayName ?: ""
        profileUpdate.childAccount = consumerProfile.childAccount
        profileUpdate.parentConsumerProfileId = consumerProfile.parentConsumerProfileId
        profileUpdate.dateOfBirth = consumerProfile.dateOfBirth ?: ""
        profileUpdate.maxTVRatingId = newRatingId
        profileUpdate.requirePinToSwitchProfile = consumerProfile.requirePinToSwitchProfile
        profileUpdate.emailVerification = consumerProfile.emailVerification
        profileUpdate.notifyEmailOption = consumerProfile.notifyEmailOption
        profileUpdate.childAccountVerificationDateTime = consumerProfile.childAccountVerificationDateTime
        profileUpdate.avatar = consumerProfile.avatar ?: ""
        return profileUpdate
    }

    fun profileUpdated(updated: Boolean) {
        // Posts into the LiveData that the repository owns, so every observer of that repository
        // value sees the change, not only this ViewModel.
        profileServicesRepository.getProfileUpdated().postValue(updated)
    }

    fun handleSetMaxRatingTapped(profile: ConsumerProfile) {
        _showProgressIndicator.postValue(true)
        viewModelScope.launch {
            val ratingsResponse = mediaServicesRepository.getRatings()
            // If the ratings response or its list is null, the run branch hides the indicator and
            // posts null instead of a list.
            ratingsResponse?.ratings?.let { ratings ->
                val filteredList = ratings.filter {
                    if (profile.childAccount) {
                        // For a child account, a rating is kept when its restrictionOrder is at
                        // most that of the rating whose ID is TV_G. Example: if that rating has
                        // order 2, ratings with orders 0, 1 and 2 stay and order 3 is dropped.
                        val tvGRatings = ratings.filter {rating -> rating.ratingID == TV_G }
                        it.restrictionOrder <= tvGRatings[0].restrictionOrder
                    } else {
                        // For other accounts every rating except the one with restrictionOrder 0
                        // is kept. Example: orders 0, 1, 2, 3 give 1, 2, 3.
                        it.restrictionOrder != 0
                    }
                }
                _showProgressIndicator.postValue(false)
                _showRatingSelection.postValue(filteredList)
            } ?: run {
                _showProgressIndicator.postValue(false)
                _showRatingSelection.postValue(null)
            }
        }
    }

    /**
     * Applies the rating the user chose from showRatingSelection and is refused while offline,
     * like the other actions that change data.
     */
    fun handleNewRatingSelected(newRating: TvRating, profile: ConsumerProfile) {
        if (!authServicesRepository.internetConnected) {
            _showErrorActionProfile.postValue("Editing")
            return
        }
        _showProgressIndicator.postValue(true)
        viewModelScope.launch {
            val response = modifyProfileRating(profile, newRating.ratingID)
            // Only a successful response sends the analytics event, updates the usable ratings and
            // raises the updated alert.
            if (response?.isSuccessful == true) {
                profileUpdateRating(profile.consumerProfileId)
                RestrictionUtils.updateUsableRatings(newRating.ratingID)
                _showProfileUpdatedAlert.postValue(true)
            } else {
                // Failures other than 401, and a null response, post no error event; the indicator
                // is still hidden below.
                if (response?.code() == 401) {
                    _requestProfilePIN.postValue(profile)
                }
            }
            _showProgressIndicator.postValue(false)
        }
    }

    /**
     * ************************************************************************************
     * HELPER CLASSES
     * ************************************************************************************
     * */
    data class ProfileRequestData(val profile: ConsumerProfile, val kids: List<ConsumerProfile>)
}
