/*
 * Creates a new consumer profile for an account and signs into it. execute builds a ProfileCreate
 * request from the assisted display name, avatar and rating id, sends it through
 * authServices.createProfile on the IO dispatcher, and saves a successful response body with
 * profileRepository. The saved profile goes to finalizeProfileLogin and then to the created-event
 * tracker before it is returned as Success. A failed HTTP call, a missing body or a null save
 * result each return Failure with no message.
 */
package com.music.choice.app.util.profiles

import com.music.choice.app.analytics.service.ProfileAnalyticsService
import com.music.choice.app.analytics.service.ProfileCreateEvent
import com.music.choice.app.analytics.service.SessionAnalyticsServices
import com.music.choice.app.api.TokenManager
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager
import com.music.choice.app.repository.ProfileRepository
import com.music.choice.app.repository.RatingsRepository
import com.garmetia.core.Prefs
import com.garmetia.core.api.AuthServices
import com.garmetia.core.models.profiles.ProfileCreate
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.MCAccount
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Date
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * The three assisted values are given by the caller for each instance and are vars, so they can be
 * changed before execute reads them; the other services are injected and passed on to
 * AbstractProfileUseCase.
 */
class ProfileCreateUseCase @AssistedInject constructor(
    @Assisted
    account: MCAccount,
    @Assisted("displayName")
    var displayName: String,
    @Assisted("avatar")
    var avatar: String,
    @Assisted
    var maxTVRatingId: Int,
    sessionAnalyticsServices: SessionAnalyticsServices,
    subscriptionStepAnalyticsManager: SubscriptionStepAnalyticsManager,
    profileRepository: ProfileRepository,
    ratingsRepository: RatingsRepository,
    authServices: AuthServices,
    profileAnalyticsService: ProfileAnalyticsService,
    tokenManager: TokenManager,
    prefs: Prefs,
    @Named("ioDispatcher")
    private val ioDispatcher: CoroutineContext
) : AbstractProfileUseCase(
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
        // Request building, the network call and the database save all run inside ioDispatcher
        // rather than on the caller's context.
        return withContext(ioDispatcher) {
            val request = ProfileCreate(
                displayName,
                avatar,
                maxTVRatingId
            )

            val response = authServices.createProfile(request)
            val responseBody = response.body()
            // Both checks are needed because a successful status can still come with a null body,
            // and only a non-null body can be saved.
            if (response.isSuccessful && responseBody != null) {
                // The save result picks the outcome: a non-null profile goes on to finalization
                // and tracking, while null falls through to the run branch below.
                profileRepository.save(account, responseBody)?.let {
                    finalizeProfileLogin(it)

                    // Tracking comes after finalizeProfileLogin, so no created event is sent if
                    // that step throws.
                    trackProfileCreatedEvent(it)

                    ProfileUseCaseResponse.Success(it)
                } ?: run {
                    ProfileUseCaseResponse.Failure(null)
                }
            } else {
                ProfileUseCaseResponse.Failure(null)
            }
        }
    }

    /**
     * The event marks success as fixed true, turns the profile's rating id into its description
     * through ratingsRepository, and stamps the time at which tracking happens.
     */
    private fun trackProfileCreatedEvent(profile: ConsumerProfile) {
        profileAnalyticsService.trackProfileCreatedEvent(
            ProfileCreateEvent(
                profile.consumerProfileId,
                true,
                ratingsRepository.getRatingDescription(profile.maxTVRatingId),
                Date()
            )
        )
    }
}
