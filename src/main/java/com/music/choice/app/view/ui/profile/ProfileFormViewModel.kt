/*
 * Backs a profile create/edit form. Field values (name, rating, avatar, loading) live in Compose
 * state and StateFlows, while navigation and alerts are one-shot LiveData signals the screen must
 * clear through the matching reset function. setup must run first: it picks CREATE or EDIT and
 * prefills the fields from an existing profile, and getRatings and getAvatars then fill the
 * pickers and default any unset choice. Save and delete check the fields locally, then run a
 * manager built by the matching factory on viewModelScope and map its ProfileUseCaseResponse to
 * success or failure flags. The logged-in account and profile load asynchronously at init, and
 * both save and delete depend on them.
 */
package com.music.choice.app.view.ui.profile

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.analytics.service.ProfileAnalyticsService
import com.music.choice.app.analytics.service.SessionAnalyticsServices
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.ProfileRepository
import com.music.choice.app.repository.RatingsRepository
import com.music.choice.app.util.profiles.ProfileCreateManagerFactory
import com.music.choice.app.util.profiles.ProfileDeleteManagerFactory
import com.music.choice.app.util.profiles.ProfileUpdateManagerFactory
import com.music.choice.app.util.profiles.ProfileUseCaseResponse
import com.garmetia.core.models.TvRating
import com.garmetia.core.room.entities.Avatar
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.MCAccount
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ProfileFormViewModel @Inject constructor(
    application: Application,
    private val ratingsRepository: RatingsRepository,
    private val profileRepository: ProfileRepository,
    private val accountRepository: AccountRepository,
    private val profileAnalyticsService: ProfileAnalyticsService,
    private val profileCreateManagerFactory: ProfileCreateManagerFactory,
    private val profileUpdateManagerFactory: ProfileUpdateManagerFactory,
    private val profileDeleteManagerFactory: ProfileDeleteManagerFactory,
    private val sessionAnalyticsServices: SessionAnalyticsServices,
) : AndroidViewModel(application) {

    /**
     * Filled by the init coroutine. Until that finishes, performProfileOperation returns without
     * any alert, and onDeleteProfileClicked shows the can't-delete alert.
     */
    private var loggedInAccount: MCAccount? = null

    enum class ProfileFormState {
        CREATE,
        EDIT
    }

    // Navigation
    enum class ProfileFormNavigation {
        AVATAR_PICKER,
        BACK_TO_PROFILE_PICKER,
        BACK_TO_PROFILE_FORM
    }

    // Form
    var profileFormState: ProfileFormState = ProfileFormState.CREATE
        private set
    var profile: ConsumerProfile? = null
    private val _profileName = mutableStateOf("")
    val profileName: State<String> = _profileName

    private val _profileNameError =  mutableStateOf(false)
    val profileNameError: State<Boolean> = _profileNameError

    private val _avatarUrl: MutableStateFlow<String?> = MutableStateFlow(null)
    val avatarUrl: StateFlow<String?> = _avatarUrl

    private val _selectedRating = mutableStateOf<Int?>(null)
    val selectedRating: State<Int?> = _selectedRating

    private val _isLoading = mutableStateOf(false)
    val isLoading: State<Boolean> = _isLoading

    private val _tvRatings = MutableStateFlow<List<TvRating>>(emptyList())
    val tvRatings: StateFlow<List<TvRating>> = _tvRatings

    private val _avatars = MutableStateFlow<List<Avatar>>(emptyList())
    val avatars: StateFlow<List<Avatar>> = _avatars

    /**
     * Holds the last target until resetNavigation clears it, so the screen should reset after
     * acting, or a new observer sees the old target again. postValue delivers the value later on
     * the main thread, not at once.
     */
    private val _navigation: MutableLiveData<ProfileFormNavigation?> = MutableLiveData(null)
    val navigation: LiveData<ProfileFormNavigation?> = _navigation
    fun resetNavigation() {
        _navigation.postValue(null)
    }

    private val _loggedInProfile: MutableStateFlow<ConsumerProfile?> = MutableStateFlow(null)
    val loggedInProfile: StateFlow<ConsumerProfile?> = _loggedInProfile

    /**
     * This and the alert flags below start with no value, are set to true to raise an alert, and
     * go back to null through their reset functions.
     */
    private val _showProfileActionFailedAlert: MutableLiveData<Boolean?> = MutableLiveData()
    val showProfileActionFailedAlert: LiveData<Boolean?> = _showProfileActionFailedAlert
    fun resetShowProfileActionFailedAlert() {
        _showProfileActionFailedAlert.postValue(null)
    }

    private val _showProfileActionSuccessAlert: MutableLiveData<Boolean?> = MutableLiveData()
    val showProfileActionSuccessAlert: LiveData<Boolean?> = _showProfileActionSuccessAlert
    fun resetShowProfileActionSuccessAlert() {
        _showProfileActionSuccessAlert.postValue(null)
    }

    private val _showProfileDeletionFailedAlert: MutableLiveData<Boolean?> = MutableLiveData()
    val showProfileDeletionFailedAlert: LiveData<Boolean?> = _showProfileDeletionFailedAlert
    fun resetShowProfileDeletionFailedAlert() {
        _showProfileDeletionFailedAlert.postValue(null)
    }

    private val _showProfileDeletionSuccessAlert: MutableLiveData<Boolean?> = MutableLiveData()
    val showProfileDeletionSuccessAlert: LiveData<Boolean?> = _showProfileDeletionSuccessAlert
    fun resetShowProfileDeletionSuccessAlert() {
        _showProfileDeletionSuccessAlert.postValue(null)
    }

    private val _showCantDeleteProfileAlert: MutableLiveData<Boolean?> = MutableLiveData()
    val showCantDeleteProfileAlert: LiveData<Boolean?> = _showCantDeleteProfileAlert
    fun resetShowCantDeleteProfileAlert() {
        _showCantDeleteProfileAlert.postValue(null)
    }

    private val _fragmentTitle: MutableLiveData<String> = MutableLiveData("")
    val fragmentTitle: LiveData<String> = _fragmentTitle
    fun resetFragmentTitle() {
        _fragmentTitle.postValue("")
    }

    /**
     * Both lookups run in one coroutine in order, so loggedInAccount is set only after
     * getLoggedInProfile returns.
     */
    init {
        viewModelScope.launch {
            _loggedInProfile.value = profileRepository.getLoggedInProfile()
            loggedInAccount = accountRepository.getLoggedInAccount()?.mcAccount
        }
    }

    /**
     * A null profile leaves every field as it was, because setConsumerProfile returns early, so
     * CREATE keeps any name or avatar already entered.
     */
    fun setup(formState: ProfileFormState, profile: ConsumerProfile?) {
        this.profileFormState = formState
        setConsumerProfile(profile = profile)

        _fragmentTitle.postValue(
            if (this.profileFormState == ProfileFormState.CREATE) "New Profile" else "Edit Profile")
    }

    fun onProfileNameFieldChanged(newValue: TextFieldValue) {
        _profileName.value = newValue.text
        // The error flag is recomputed on every keystroke, so clearing the field shows the error
        // at once.
        isDisplayNameValid()
    }

    fun onTvRatingChanged(newValue: Int) {
        _selectedRating.value = newValue
    }

    fun onAvatarClicked(avatarUrl: String) {
        _avatarUrl.value = avatarUrl
        _navigation.postValue(ProfileFormNavigation.BACK_TO_PROFILE_FORM)
    }

    fun onEditAvatarClicked() {
        _navigation.postValue(ProfileFormNavigation.AVATAR_PICKER)
    }

    fun trackHelpSupportEvent() {
        sessionAnalyticsServices.trackHelpSupportEvent()
    }

    /**
     * Sorting by restrictionOrder descending puts the highest order first. A rating is picked by
     * default only when none is set yet, so a rating loaded by setup in EDIT is kept.
     */
    fun getRatings() {
        _tvRatings.value = ratingsRepository
            .allRatings
            .sortedByDescending { it.restrictionOrder }


        if (_selectedRating.value == null) {
            _selectedRating.value = tvRatings.value[0].ratingID
        }
    }

    /**
     * The random default applies only in CREATE and only when no avatar was chosen. It runs after
     * the list loads because getRandomAvatar reads _avatars.
     */
    fun getAvatars() {
        viewModelScope.launch {
            _avatars.value = profileRepository.getAvatars()

            if (profileFormState == ProfileFormState.CREATE) {
                _avatarUrl.value = _avatarUrl.value ?: getRandomAvatar()
            }
        }
    }

    /**
     * Returns storageLocation followed by avatar for one random entry. Random.nextInt(size) gives
     * an index from 0 to size - 1, for example 0..2 for three avatars. An empty list gives "".
     */
    private fun getRandomAvatar(): String {
        val avatars = _avatars.value
        if(avatars.isEmpty()) return ""

        val avatarIndex: Int = Random.nextInt(avatars.size)
        avatars[avatarIndex].let {
            return it.storageLocation + it.avatar
        }
    }

    fun createProfile() {
        performProfileOperation(ProfileFormState.CREATE)
    }

    fun updateProfile() {
        performProfileOperation(ProfileFormState.EDIT)
    }

    /**
     * The checks run synchronously, in this order: name, then account, then rating. Each failure
     * clears loading and returns without an alert; only an empty name shows feedback, through the
     * field error.
     */
    private fun performProfileOperation(operationType: ProfileFormState) {
        isLoading(true)

        if (!isDisplayNameValid()) {
            isLoading(false)
            return
        }

        val account = loggedInAccount ?: run {
            isLoading(false)
            return
        }

        val ratingId = _selectedRating.value ?: run {
            isLoading(false)
            return
        }

        viewModelScope.launch {
            try {
                val response = when (operationType) {
                    ProfileFormState.CREATE -> {
                        // If no avatar is set yet, for example when getAvatars has not finished, a
                        // random one is chosen here, and that gives "" when the list is still
                        // empty.
                        profileCreateManagerFactory.create(
                            account = account,
                            displayName = _profileName.value,
                            avatar = _avatarUrl.value ?: getRandomAvatar(),
                            maxTVRatingId = ratingId
                        ).execute()
                    }
                    ProfileFormState.EDIT -> {
                        // With no profile in EDIT, the coroutine ends without an alert, but
                        // finally still clears loading.
                        val currentProfile = profile ?: return@launch
                        profileUpdateManagerFactory.create(
                            account = account,
                            userProfile = currentProfile,
                            maxTVRatingId=_selectedRating.value,
                            avatar = _avatarUrl.value,
                            displayName = _profileName.value
                        ).execute()
                    }
                }

                // Only CREATE replaces loggedInProfile with the new profile. This changes which
                // profile canDeleteProfile protects afterwards.
                if (response is ProfileUseCaseResponse.Success) {
                    if (operationType == ProfileFormState.CREATE) {
                        _loggedInProfile.value = response.profile
                    }
                    _showProfileActionSuccessAlert.value = true
                } else {
                    _showProfileActionFailedAlert.value = true
                }
            } catch (e: Exception) {
                _showProfileActionFailedAlert.value = true
            } finally {
                isLoading(false)
            }
        }
    }

    /**
     * Returns the repository's shared event, so every caller observes the same instance.
     */
    fun doneButtonClick(): SingleLiveEvent<Boolean> {
        return profileRepository.doneButtonTapped
    }

    /**
     * Deletion is refused for the profile that is logged in, and while the account is not loaded.
     * If neither the logged-in profile nor the form profile is known, both ids are null and
     * compare equal, so the can't-delete alert is shown.
     */
    fun onDeleteProfileClicked() {
        isLoading(true)

        if (loggedInAccount != null && canDeleteProfile()) {
            viewModelScope.launch {
                try {
                    val response = profileDeleteManagerFactory.create(
                        account = loggedInAccount!!,
                        userProfile = profile!!,
                    ).execute()

                    // The error and failure branches raise the same failure flag, so the screen
                    // cannot tell them apart.
                    if (response is ProfileUseCaseResponse.Success) {
                        _showProfileDeletionSuccessAlert.value = true
                    } else {
                        _showProfileDeletionFailedAlert.value = true
                    }
                } catch (e: Exception) {
                    _showProfileDeletionFailedAlert.value = true
                } finally {
                    isLoading(false)
                }
            }
        } else {
            _showCantDeleteProfileAlert.postValue(true)
            // Loading is cleared right away because no coroutine was started.
            isLoading(false)
        }
    }

    private fun setConsumerProfile(profile: ConsumerProfile?) {
        if (profile == null) return

        this.profile = profile

        // A null displayName keeps whatever name is already in the field.
        _profileName.value = profile.displayName ?: _profileName.value
        _selectedRating.value = profile.maxTVRatingId
        // A non-null current avatar that differs from the profile's is kept, so an avatar picked
        // before setup survives. Otherwise the profile's avatar is used, or the current value if
        // that is null. Example: current "a.png" and profile "b.png" keep "a.png"; current null
        // and profile "b.png" give "b.png".
        _avatarUrl.value = (_avatarUrl.value?.takeIf { it != profile.avatar }
            ?: profile.avatar ?: _avatarUrl.value)
    }

    /**
     * Compares only consumerProfileId, so the form's profile counts as the logged-in one whenever
     * the ids match.
     */
    private fun canDeleteProfile(): Boolean {
        return loggedInProfile.value?.consumerProfileId != profile?.consumerProfileId
    }

    /**
     * Returns a word chosen by the form state, not by the operation that ran, so it relies on
     * setup having set the matching state.
     */
    fun getProfileActionSuccessString(): String {
        return when (profileFormState) {
            ProfileFormState.CREATE -> "created"
            ProfileFormState.EDIT -> "updated"
        }
    }

    fun getProfileActionFailureString(): String {
        return when (profileFormState) {
            ProfileFormState.CREATE -> "creating"
            ProfileFormState.EDIT -> "updating"
        }
    }

    /**
     * The screen calls this after showing a success alert, and it needs resetNavigation afterwards
     * like every other target.
     */
    fun handleNavigationAfterSuccessfulAction() {
        _navigation.postValue(ProfileFormNavigation.BACK_TO_PROFILE_PICKER)
    }

    private fun isLoading(loading: Boolean) {
        _isLoading.value = loading
    }

    /**
     * Only an empty string fails, so a name of only spaces such as "  " passes. The flag is
     * updated as a side effect as well as returned.
     */
    private fun isDisplayNameValid(): Boolean {
        _profileNameError.value = _profileName.value.isEmpty()
        return !_profileNameError.value
    }

    fun sendCancelCreateProfileEvent() {
        // Gives null when ratings are not loaded or nothing matches, and that null is sent to
        // analytics as the description.
        val selectedRatingText = _tvRatings.value.find { it.ratingID == _selectedRating.value }

        profileAnalyticsService.sendProfileCreateAbandonedEvent(selectedRatingText?.ratingDescription)
    }
}
