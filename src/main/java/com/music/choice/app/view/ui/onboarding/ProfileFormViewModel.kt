/*
 * Backs the old onboarding profile form. Results are posted on view-model-owned LiveData: ratings,
 * an email-in-use flag, a go-to-PIN flag and a created kid profile. The screen resets the two
 * flags and the kid profile after it handles them. Most other members pass calls through to the
 * profile services, authentication services and TVE repositories, or read and write preferences.
 * The two coroutine methods run in viewModelScope, so their results are dropped if the view model
 * is cleared first.
 */
package com.music.choice.app.view.ui.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.analytics.service.ProfileAnalyticsService
import com.music.choice.app.analytics.service.SessionAnalyticsServices
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.AuthenticationServicesRepository
import com.music.choice.app.repository.ProfileRepository
import com.music.choice.app.repository.ProfileServicesRepository
import com.music.choice.app.repository.RatingsRepository
import com.music.choice.app.repository.TVEAuthenticationRepository
import com.music.choice.app.util.profiles.ProfileCreateManagerFactory
import com.music.choice.app.util.profiles.ProfileDeleteManagerFactory
import com.music.choice.app.util.profiles.ProfileUpdateManagerFactory
import com.music.choice.app.view.ui.MCToastData
import com.garmetia.core.Prefs
import com.garmetia.core.models.TvRatingResponse
import com.garmetia.core.models.profiles.ProfileCreateKid
import com.garmetia.core.models.profiles.ProfileUpdate
import com.garmetia.core.models.profiles.ProfileUpdateKid
import com.garmetia.core.room.entities.ConsumerProfile
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The old onboarding profile form (adult and kid sign-up, profile edit). The first eight
 * dependencies are those its kept factory passes; the form's calls go to the profile services,
 * authentication services and TVE repositories.
 */
class ProfileFormViewModel @Inject constructor(
    application: Application,
    private val ratingsRepository: RatingsRepository,
    private val profileRepository: ProfileRepository,
    private val accountRepository: AccountRepository,
    private val profileCreateManagerFactory: ProfileCreateManagerFactory,
    private val profileUpdateManagerFactory: ProfileUpdateManagerFactory,
    private val profileDeleteManagerFactory: ProfileDeleteManagerFactory,
    private val sessionAnalyticsServices: SessionAnalyticsServices,
    private val profileServicesRepository: ProfileServicesRepository,
    private val authenticationServicesRepository: AuthenticationServicesRepository,
    private val authenticationRepository: TVEAuthenticationRepository,
    private val profileAnalyticsService: ProfileAnalyticsService,
    private val prefs: Prefs
) : AndroidViewModel(application) {

    /**
     * Set only by getRatings; it stays without a value until that method is first called.
     */
    private val _ratingsResponse = MutableLiveData<TvRatingResponse?>()
    val ratingsResponse: LiveData<TvRatingResponse?> get() = _ratingsResponse

    /**
     * checkEmail sets this to true; resetShowEmailInUse sets it back to false, and observers also
     * receive that false.
     */
    private val _showEmailInUse = MutableLiveData<Boolean>()
    val showEmailInUse: LiveData<Boolean> get() = _showEmailInUse
    fun resetShowEmailInUse() { _showEmailInUse.value = false }

    /**
     * checkEmail sets this to true when the address is free; resetNavigateToPINEntry puts it back
     * to false.
     */
    private val _navigateToPinEntry = MutableLiveData<Boolean>()
    val navigateToPinEntry: LiveData<Boolean> get() = _navigateToPinEntry
    fun resetNavigateToPINEntry() { _navigateToPinEntry.value = false }

    /**
     * Holds whatever createKidProfile returns; resetKidProfileLiveData puts null back, and
     * observers see that null too.
     */
    private val _kidProfileLiveData = MutableLiveData<ConsumerProfile?>()
    val kidProfileLiveData: LiveData<ConsumerProfile?> get() = _kidProfileLiveData
    fun resetKidProfileLiveData() { _kidProfileLiveData.value = null }

    /**
     * A getter, so every read asks the repository again; an observer should keep the object it got
     * rather than read the property twice.
     */
    val localProfile: SingleLiveEvent<ConsumerProfile> get() = profileServicesRepository.getProfileLoggedInLocal()
    val localProfiles: SingleLiveEvent<List<ConsumerProfile>> get() = profileServicesRepository.getAllLocalProfiles()
    /**
     * An empty string when the preferences hold no registry id, so callers never get null.
     */
    val deviceRegistryId: String get() = prefs.deviceRegistryId ?: ""

    /**
     * When the under-age screen was last shown, in epoch milliseconds.
     */
    var underAgeTimer: Long
        get() = prefs.underAgeTime
        set(timer) { prefs.underAgeTime = timer }

    fun nextButtonClick(): SingleLiveEvent<Boolean> = profileServicesRepository.getNextButtonTapped()

    /**
     * Writes through to the repository's title holder, so any screen observing that holder sees
     * the new text.
     */
    fun setTitleText(text: String) { profileServicesRepository.getProfileFormTitleText().value = text }

    fun setToast(data: MCToastData) = authenticationServicesRepository.setDialogToast(data)

    fun isUserTVEAuthenticated(): Boolean = authenticationRepository.isUserTVEAuthenticated

    /**
     * Posts the ratings held by the repository, refreshing them from the server first when online.
     */
    fun getRatings(connected: Boolean) {
        // Nothing here waits for the refresh, so the read below gets whatever ratings the
        // repository holds at that moment.
        if (connected) ratingsRepository.updateRemoteRatings()
        // A direct LiveData value set, so this must be called on the main thread.
        _ratingsResponse.value = TvRatingResponse(ratingsRepository.allRatings)
    }

    fun getProfileById(id: String): SingleLiveEvent<Response<ConsumerProfile>> = profileServicesRepository.getProfileById(id)

    fun getLocalProfileById(id: String): SingleLiveEvent<ConsumerProfile> = profileServicesRepository.getProfileByIdLocalAsync(id)

    fun modifyProfile(profileUpdate: ProfileUpdate) = profileServicesRepository.modifyProfileLD(profileUpdate)

    fun modifyKidProfile(profileUpdateKid: ProfileUpdateKid) = profileServicesRepository.modifyProfileKidLD(profileUpdateKid)

    fun profileUpdated(profileId: String, fieldsUpdated: List<String>) =
        profileAnalyticsService.sendProfileUpdateEvent(profileId, fieldsUpdated)

    fun trackProfileCreateAbandon(isChild: Boolean, account: String, maxRating: String) =
        profileAnalyticsService.sendProfileCreateAbandonedEvent(maxRating)

    /**
     * An address already used goes back to the form; otherwise the PIN step follows.
     */
    fun checkEmail(email: String) {
        // viewModelScope runs on the main dispatcher, so the value sets below happen on the main
        // thread; the job is cancelled when the view model is cleared.
        viewModelScope.launch {
            // Each call sets exactly one of the two flags to true, depending on the repository's
            // answer.
            if (authenticationServicesRepository.isEmailUsed(email)) _showEmailInUse.value = true
            else _navigateToPinEntry.value = true
        }
    }

    fun createKidProfile(profileCreateKid: ProfileCreateKid) {
        viewModelScope.launch {
            // The suspend call's result is posted as it is, null included, and replaces any
            // earlier kid profile that has not been reset.
            _kidProfileLiveData.value = authenticationServicesRepository.createKidProfile(profileCreateKid)
        }
    }
}
