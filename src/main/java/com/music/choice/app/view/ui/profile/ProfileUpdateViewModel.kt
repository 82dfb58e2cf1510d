/*
 * Backs profile editing: deleting, signing out and removing profiles, reading ratings, changing a
 * profile's maximum TV rating, checking the profile token and listing the logged-in parent's kid
 * profiles. The rating change picks a kid or adult update body based on the profile's childAccount
 * flag and copies every other field from the stored profile. The kids list can come from the
 * server or the local database: getHierarchicalKidsProfileList chooses the source, listens to it
 * once and forwards the result into a SingleLiveEvent that it returns at once. Analytics for a
 * rating change are sent separately through profileUpdateRating.
 */
package com.music.choice.app.view.ui.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import com.garmetia.core.Prefs
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.analytics.service.ProfileAnalyticsService
import com.garmetia.core.models.profiles.ProfileUpdate
import com.garmetia.core.models.profiles.ProfileUpdateKid
import com.music.choice.app.repository.AuthenticationServicesRepository
import com.music.choice.app.repository.MediaServicesRepository
import com.music.choice.app.repository.ProfileServicesRepository
import com.garmetia.core.room.entities.ConsumerProfile
import com.music.choice.app.util.observeOnce
import javax.inject.Inject
import retrofit2.Response

class ProfileUpdateViewModel @Inject constructor(
        application: Application,
        private val profileServicesRepository: ProfileServicesRepository,
        private val mediaServicesRepository: MediaServicesRepository,
        private val authenticationServicesRepository: AuthenticationServicesRepository,
        private val prefs: Prefs,
        private val profileAnalyticsService: ProfileAnalyticsService
) : AndroidViewModel(application) {

    // fetches ALL kids for current parent
    private val getKidsProfiles
        get() = liveData { profileServicesRepository.refreshKidsForLoggedInProfile()?.let { emit(it) } }

    // fetches ALL kids for current parent from local DB
    private val getKidsProfilesLocalLoggedIn
        get() = liveData { emit(profileServicesRepository.getKidsForLoggedInProfile().orEmpty()) }
    
    /**
     * Forwards to the repository, which handles the sign-out.
     */
    fun setSignedOut() = profileServicesRepository.setSignedOut()

    fun getLocalProfile() = profileServicesRepository.getProfileLoggedInLocal()

    fun deleteProfile(id: String) =
            liveData { emit(profileServicesRepository.deleteProfile(id)) }
    fun getRatings(connectedToInternet: Boolean) = liveData { emit(mediaServicesRepository.getRatings()) }

    fun getProfileById(id: String) =
            profileServicesRepository.getProfileById(id)

    /**
     * Kid profiles get a ProfileUpdateKid body and all other profiles get a ProfileUpdate body; in
     * both cases only the rating differs from the current profile.
     */
    fun modifyProfileRating(consumerProfile: ConsumerProfile, ratingId: Int): SingleLiveEvent<Response<ConsumerProfile>> =
        if (consumerProfile.childAccount)
            profileServicesRepository
                    .modifyProfileKidLD(buildProfileUpdateKidObject(consumerProfile, ratingId))
        else
            profileServicesRepository
                    .modifyProfileLD(buildProfileUpdateObject(consumerProfile, ratingId))

    /**
     * Takes the profile id from the current value of the repository's logged-in LiveData and sends
     * an empty string when nothing is loaded yet, along with the device registry id, or an empty
     * string if it is missing.
     */
    fun removeProfile() = liveData { emit(authenticationServicesRepository.removeProfileFromDevice(profileServicesRepository.getLoggedIn().value?.consumerProfileId.orEmpty(), prefs.deviceRegistryId.orEmpty())) }

    /**
     * Reports only the MaxTVRatingId field as changed for the given profile.
     */
    fun profileUpdateRating(profileId: String) {
        profileAnalyticsService.sendProfileUpdateEvent(
                profileId,
                listOf("MaxTVRatingId"))
    }

    /**
     * Copies the full adult profile and replaces only the rating; nullable text fields become
     * empty strings so none of them is sent as null.
     */
    private fun buildProfileUpdateObject(profile: ConsumerProfile, ratingId: Int) = ProfileUpdate().apply {
        consumerProfileId = profile.consumerProfileId
        consumerHouseholdId = profile.consumerHouseholdId
        displayName = profile.displayName.orEmpty()
        childAccount = profile.childAccount
        firstName = profile.firstName.orEmpty()
        lastName = profile.lastName.orEmpty()
        email = profile.email.orEmpty()
        parentConsumerProfileId = profile.parentConsumerProfileId
        dateOfBirth = profile.dateOfBirth.orEmpty()
        maxTVRatingId = ratingId
        requirePinToSwitchProfile = profile.requirePinToSwitchProfile
        emailVerification = profile.emailVerification
        notifyEmailOption = profile.notifyEmailOption
        childAccountVerificationDateTime = profile.childAccountVerificationDateTime
        avatar = profile.avatar.orEmpty()
    }

    /**
     * Same as the adult builder but without first name, last name and email.
     */
    private fun buildProfileUpdateKidObject(profile: ConsumerProfile, ratingId: Int) = ProfileUpdateKid().apply {
        consumerProfileId = profile.consumerProfileId
        consumerHouseholdId = profile.consumerHouseholdId
        displayName = profile.displayName.orEmpty()
        childAccount = profile.childAccount
        parentConsumerProfileId = profile.parentConsumerProfileId
        dateOfBirth = profile.dateOfBirth.orEmpty()
        maxTVRatingId = ratingId
        requirePinToSwitchProfile = profile.requirePinToSwitchProfile
        emailVerification = profile.emailVerification
        notifyEmailOption = profile.notifyEmailOption
        childAccountVerificationDateTime = profile.childAccountVerificationDateTime
        avatar = profile.avatar.orEmpty()
    }

    /**
     * Emits only the HTTP status code, or null when the repository returns no response.
     */
    fun checkProfileToken() = liveData { emit(profileServicesRepository.checkProfileToken()?.code()) }

    /**
     * Fetches the kids profiles of the current parent: empty when a kid profile is logged in,
     * from the server when connected, otherwise from the local DB.
     */

    fun getHierarchicalKidsProfileList(isKidsProfileLoggedIn: Boolean,
                                       connectedToInternet: Boolean = true): SingleLiveEvent<List<ConsumerProfile>> {

        // create live data that will be re-usable
        val kidsProfileLiveData = SingleLiveEvent<List<ConsumerProfile>>()

        // A logged-in kid profile has no children, so an empty list is posted instead of querying
        // anything.
        if (isKidsProfileLoggedIn) {
            kidsProfileLiveData.postValue(emptyList()) // we're in kids profile, so no profiles to return
        } else {
            // connectedToInternet defaults to true, so callers that leave it out always use the
            // server path.
            if (connectedToInternet) {
                // fetch kids profiles from the server
                this.getKidsProfiles.observeOnce(Observer { result ->
                    if (result.code() == 200) {
                        // A response that is not 200, or a 200 with an empty body, posts nothing,
                        // so the caller's observer is never called in that case.
                        if (result.body() != null) {
                            kidsProfileLiveData.postValue(result.body()) // return the list
                        }
                    }
                })
            } else {
                // we're offline, so fetch kids profiles from local DB
                getKidsProfilesLocalLoggedIn.observeOnce(Observer { result ->
                    kidsProfileLiveData.postValue(result) // return the list
                })
            }

        }
        // Returned before any source answers; the list arrives later through postValue.
        return kidsProfileLiveData
    }
}
