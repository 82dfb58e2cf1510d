/*
 * Deletes one consumer profile of an account but refuses to delete the profile that is currently
 * logged in. execute runs on the IO dispatcher, reads the logged-in profile from profileRepository
 * and compares its id with the target's id. A match returns Failure with a message; otherwise the
 * target is deleted by id and Success is returned without a profile.
 */
package com.music.choice.app.util.profiles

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
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * userProfile is the deletion target; it is a var, so its id is read only at the moment execute
 * runs.
 */
class ProfileDeleteUseCase @AssistedInject constructor(
    @Assisted
    account: MCAccount,
    @Assisted
    var userProfile: ConsumerProfile,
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
        return withContext(ioDispatcher) {
            val loggedInProfile = profileRepository.getLoggedInProfile()

            // The check compares ids rather than objects. Example: logged-in id 5 with target id 5
            // returns Failure and nothing is deleted, while target id 7 goes on to delete profile
            // 7.
            return@withContext if (loggedInProfile?.consumerProfileId == userProfile.consumerProfileId) {
                ProfileUseCaseResponse.Failure("Cannot delete the logged in profile")
            } else {
                profileRepository.deleteProfile(userProfile.consumerProfileId)
                // Success carries null because no profile is left to hand back after a delete.
                ProfileUseCaseResponse.Success(null)
            }
        }
    }
}
