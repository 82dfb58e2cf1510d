/*
 * Sends a partial profile edit to the server and merges the reply into the locally stored profile.
 * execute builds a JSON body from the profile id plus only the non-null fields among display name,
 * avatar and max TV rating id. It posts the body through AuthServices.modifyProfile. On a
 * successful, non-empty reply it re-reads the stored profile, merges the reply into it and reports
 * an update event naming the sent fields. An unsuccessful reply, an empty body or a missing local
 * profile gives Failure(null).
 */
package com.music.choice.app.util.profiles

import com.google.gson.JsonObject
import com.music.choice.app.analytics.service.ProfileAnalyticsService
import com.music.choice.app.analytics.service.SessionAnalyticsServices
import com.music.choice.app.api.TokenManager
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager
import com.music.choice.app.repository.ProfileRepository
import com.music.choice.app.repository.RatingsRepository
import com.garmetia.core.Prefs
import com.garmetia.core.api.AuthServices
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.MCAccount
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ProfileUpdateUseCase @AssistedInject constructor(
    @Assisted account: MCAccount,
    @Assisted var userProfile: ConsumerProfile,
    @Assisted("displayName") var displayName: String?,
    @Assisted("avatar") var avatar: String?,
    @Assisted var maxTVRatingId: Int?,
    sessionAnalyticsServices: SessionAnalyticsServices,
    subscriptionStepAnalyticsManager: SubscriptionStepAnalyticsManager,
    profileRepository: ProfileRepository,
    ratingsRepository: RatingsRepository,
    authServices: AuthServices,
    profileAnalyticsService: ProfileAnalyticsService,
    tokenManager: TokenManager,
    prefs: Prefs,
    @Named("ioDispatcher") private val ioDispatcher: CoroutineContext
): AbstractProfileUseCase(
    account,
    sessionAnalyticsServices,
    subscriptionStepAnalyticsManager,
    profileRepository,
    ratingsRepository,
    authServices,
    profileAnalyticsService,
    tokenManager,
    prefs
) {

    override suspend fun execute(): ProfileUseCaseResponse {
        return withContext(ioDispatcher) {
            // Records each optional key that goes into the body, so the analytics event lists only
            // those fields. For example, setting only the avatar gives ["Avatar"].
            val updatedFields = mutableListOf<String>()
            val updateProfileObject = JsonObject().apply {
                // The id is always included, even when no optional field is set.
                addProperty("ConsumerProfileId", userProfile.consumerProfileId)

                // A null value is left out of the body entirely rather than being sent as JSON
                // null.
                displayName?.let {
                    addProperty("DisplayName", it)
                    updatedFields.add("DisplayName")
                }

                avatar?.let {
                    addProperty("Avatar", it)
                    updatedFields.add("Avatar")
                }

                maxTVRatingId?.let {
                    addProperty("MaxTVRatingId", it)
                    updatedFields.add("MaxTVRatingId")
                }
            }
            // Serializes the object into a request body tagged with the application/json media
            // type.
            val updateRequest = updateProfileObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
            val updateResponse = authServices.modifyProfile(updateRequest)
            val updatedConsumerProfileResponse = updateResponse.body()
            // Both a 2xx status and a non-null body are required, and anything else returns a
            // Failure without detail.
            if(updateResponse.isSuccessful && updatedConsumerProfileResponse != null) {
                // The merge target is the profile re-read by id, not the userProfile passed in. If
                // the repository has no such profile, the result is Failure even though the server
                // accepted the edit.
                val consumerProfile = profileRepository.getProfileById(userProfile.consumerProfileId)
                if( consumerProfile != null) {
                    consumerProfile.mergeWith(updatedConsumerProfileResponse)
                    // The event is sent only after a successful merge.
                    profileAnalyticsService.sendProfileUpdateEvent(consumerProfile.consumerProfileId, updatedFields)
                    ProfileUseCaseResponse.Success(consumerProfile)
                } else {
                    ProfileUseCaseResponse.Failure(null)
                }
            } else {
                ProfileUseCaseResponse.Failure(null)
            }
        }
    }

}
