/*
 * Declares the profile data contract: flows for the logged-in profile and its avatar, live events
 * for form state and tokens, and suspending calls to fetch, save, delete and switch profiles.
 */
package com.music.choice.app.repository

import androidx.lifecycle.MutableLiveData
import com.music.choice.app.SingleLiveEvent
import com.garmetia.core.room.dtos.ConsumerProfileDTO
import com.garmetia.core.room.entities.Avatar
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.MCAccount
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.Response

interface ProfileRepository {

    val loggedInProfileFlow: Flow<ConsumerProfile?>
    val loggedInProfileAvatarFlow: Flow<String?>
    val doneButtonTapped: SingleLiveEvent<Boolean>
    val profileFormTitleText: MutableLiveData<String?>
    val profileTokenMonitor: SingleLiveEvent<Int>

    suspend fun getAvatars(): List<Avatar>
    suspend fun getProfileById(id: String): ConsumerProfile?
    suspend fun save(account: MCAccount, consumerProfileDTO: ConsumerProfileDTO): ConsumerProfile?

    suspend fun updateProfileLocal(profile: ConsumerProfile)
    /**
     * Returns the raw Retrofit response, so callers must check the status and body themselves.
     */
    suspend fun deleteProfile(id: String): Response<ResponseBody>
    suspend fun deleteProfilesNotIn(accountOwnerId: String, profileIds: List<String>)
    /**
     * Nullable, so callers must handle the case where no profile is logged in.
     */
    suspend fun getLoggedInProfile(): ConsumerProfile?
    suspend fun setLoggedIn(id: String)
    suspend fun setAllLoggedOut()
    suspend fun tryStartingSession()
}
