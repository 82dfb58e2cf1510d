/*
 * Keeps a local Room profile table in step with profile DTOs and server calls, exposes the
 * logged-in profile as flows and one-shot reads, and fires analytics when a session starts. Most
 * suspend methods switch to ioDispatcher before touching the DAO or the auth service, while save
 * uses backgroundDispatcher. setAllLoggedOut and deleteProfilesNotIn call the DAO on the caller's
 * context instead. The three LiveData fields are held here for callers to share, and this class
 * never posts to them.
 */
package com.music.choice.app.repository

import androidx.lifecycle.MutableLiveData
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.analytics.service.ProfileAnalyticsService
import com.music.choice.app.analytics.service.SessionAnalyticsServices
import com.garmetia.core.api.AuthServices
import com.garmetia.core.room.daos.AccountDao
import com.garmetia.core.room.daos.ProfileDao
import com.garmetia.core.room.dtos.ConsumerProfileDTO
import com.garmetia.core.room.entities.Avatar
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.MCAccount
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfileRepositoryImpl @Inject constructor(
    private val authServices: AuthServices,
    val profileDao: ProfileDao,
    private val accountDao: AccountDao,
    private val sessionAnalyticsServices: SessionAnalyticsServices,
    private val profileAnalyticsService: ProfileAnalyticsService,
    private val ioDispatcher: CoroutineContext,
    private val backgroundDispatcher: CoroutineContext
) : ProfileRepository {

    override val profileTokenMonitor = SingleLiveEvent<Int>()
    override val doneButtonTapped = SingleLiveEvent<Boolean>()
    override val profileFormTitleText = MutableLiveData<String?>()

    override suspend fun save(account: MCAccount, consumerProfileDTO: ConsumerProfileDTO): ConsumerProfile? {
        return withContext(backgroundDispatcher){
            // A DTO with no consumerProfileId skips this block and save returns null without
            // writing anything. Otherwise a stored row is merged and updated, or a new row owned
            // by account.consumerAccountId is inserted. For example, a DTO with id "p1" and no
            // local row inserts and returns a fresh ConsumerProfile.
            consumerProfileDTO.consumerProfileId?.let{ id ->
                //existing profile
                val existingProfile: ConsumerProfile? = profileDao.getProfileById(id)
                //if it exists, merge the changes into it
                if (existingProfile != null) {
                    existingProfile.mergeWith(consumerProfileDTO)
                    profileDao.update(existingProfile)
                    // The same object handed to update is returned, so the caller gets the
                    // instance that was persisted.
                    return@withContext existingProfile
                } else {
                    //no local copy yet, insert a new one
                    val newProfile = ConsumerProfile(
                        id,
                        account.consumerAccountId,
                        consumerProfileDTO.avatar,
                        consumerProfileDTO.displayName,
                        token = consumerProfileDTO.token)
                    profileDao.insertNewProfile(newProfile)
                    return@withContext newProfile
                }
            }
            return@withContext null
        }
    }


    override suspend fun updateProfileLocal(profile: ConsumerProfile) {
            withContext(ioDispatcher) {
                // Both calls run for every profile with insert first, so update always has a row
                // with this id to act on when insert created one.
                profileDao.insertNewProfile(profile)
                profileDao.update(profile)
            }
    }

    override suspend fun deleteProfile(id: String): Response<ResponseBody> {
        return withContext(ioDispatcher) {
            val response = authServices.deleteProfile(id = id)
            // The local row is removed only when the server reports success, so a failed request
            // leaves local data unchanged. The response is returned either way so the caller can
            // inspect the error.
            if (response.isSuccessful) {
                profileDao.deleteProfileById(id)
            }
            return@withContext response
        }
    }

    override suspend fun getLoggedInProfile(): ConsumerProfile? {
        return withContext(ioDispatcher) {
            profileDao.getLoggedInProfile()
        }
    }

    /**
     * Each read of this property calls the DAO again rather than caching one Flow.
     */
    override val loggedInProfileFlow: Flow<ConsumerProfile?> get() {
            return profileDao.getLoggedInProfileFlow()
    }

    override val loggedInProfileAvatarFlow: Flow<String?> get() {
        return profileDao.getLoggedInAvatarFlow()
    }

    override suspend fun setLoggedIn(id: String) {
        withContext(ioDispatcher) {
            profileDao.setLoggedIn(id)
        }
    }

    override suspend fun setAllLoggedOut() {
        // Unlike setLoggedIn, there is no dispatcher switch here, so the DAO call runs on the
        // caller's context.
        profileDao.setAllLoggedOut()
    }

    override suspend fun getProfileById(id: String): ConsumerProfile? =
        withContext(ioDispatcher) {
            profileDao.getProfileById(id)
        }

    override suspend fun tryStartingSession(){
        withContext(ioDispatcher) {
            val account = accountDao.getLoggedInAsync()
            val profile = profileDao.getLoggedInProfile()

            //track analytics
            profileAnalyticsService.trackPeopleProperties(account, profile)
            // The people-properties call receives both the account and the profile, but the
            // session start uses only the profile.
            sessionAnalyticsServices.tryStartingNewSession(profile)
        }
    }

    override suspend fun getAvatars(): List<Avatar> {
        return withContext(ioDispatcher) {
            val response = authServices.retrieveAvatars().await()
            // A successful response with a null body and an error response both yield an empty
            // list. Callers therefore cannot tell a failure from having no avatars, and only the
            // error case is logged.
            return@withContext if (response.isSuccessful) {
                response.body() ?: emptyList()
            } else {
                Timber.e("Error occurred retrieving avatars: ${response.errorBody()}")
                emptyList<Avatar>()
            }
        }
    }

    override suspend fun deleteProfilesNotIn(accountOwnerId: String, profileIds: List<String>) {
        // Like setAllLoggedOut, this call runs on the caller's context with no dispatcher switch.
        profileDao.deleteProfilesNotIn(accountOwnerId, profileIds)
    }

}
