/*
 * Backs the profile PIN flow: logging into a profile with email and PIN, sending a PIN-reset
 * email, entering a display code, and exposing the user's playlists and a connectivity LiveData.
 * Each member hands work to a repository, and only profileLogin builds its own request. The two
 * suspend functions must be called from a coroutine.
 */
package com.music.choice.app.view.ui.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.garmetia.core.Prefs
import com.garmetia.core.models.profiles.ProfileResponse
import com.garmetia.core.models.profiles.RetrieveConsumerProfileRequest
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.AuthenticationServicesRepository
import com.music.choice.app.repository.PlaylistRepository
import com.garmetia.core.room.entities.ConsumerProfile
import javax.inject.Inject

class ProfilePinViewModel @Inject constructor(
        application: Application,
        private val authenticationServicesRepository: AuthenticationServicesRepository,
        private val authServicesRepository: AuthServicesRepository,
        private val playlistRepository: PlaylistRepository,
        private val prefs: Prefs
) : AndroidViewModel(application) {

    /**
     * Uses the stored device registry id, or an empty string when none is saved, together with the
     * current time in milliseconds as the request timestamp.
     */
    fun profileLogin(email: String, pin: String, kidProfileId: String): LiveData<ProfileResponse<ConsumerProfile>> =
            liveData { emit(authenticationServicesRepository.profileLogin(RetrieveConsumerProfileRequest(prefs.deviceRegistryId.orEmpty(), email, pin), System.currentTimeMillis(), kidProfileId)) }

    suspend fun sendPinResetEmail(email: String) =
            authenticationServicesRepository.sendPinResetEmail(email)

    /**
     * Being suspend, this waits for the repository call and must run inside a coroutine.
     */
    suspend fun displayCode(displayCode: String, consumerProfileId: String) =
            authenticationServicesRepository.enterDisplayCode(displayCode, consumerProfileId)

    fun fetchUserPlaylists() = playlistRepository.getAllUserPlaylists()

    /**
     * Returns the repository's shared LiveData as is, so all callers observe the same object.
     */
    fun getConnectionCheckLD() = authServicesRepository.internetConnectionsLD
}
