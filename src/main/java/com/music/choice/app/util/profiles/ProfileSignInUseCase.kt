/*
 * Signs an account into one of its existing consumer profiles and reports the attempt to
 * analytics. execute runs on the IO dispatcher and hands the login to loginToProfile. It then
 * sends exactly one login analytics call, whether the login succeeded or failed, and returns the
 * login response unchanged.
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

class ProfileSignInUseCase @AssistedInject constructor(
    @Assisted
    account: MCAccount,
    @Assisted
    var userProfile: ConsumerProfile,
    sessionAnalyticsServices: SessionAnalyticsServices,
    subscriptionStepAnalyticsManager: SubscriptionStepAnalyticsManager,
    profileRepository: ProfileRepository,
    authServices: AuthServices,
    ratingsRepository: RatingsRepository,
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
            val response = loginToProfile(userProfile)
            // On Success the profile comes from the response; on Failure it falls back to the
            // requested userProfile, so the attempted id is still reported. A Success that carries
            // no profile sends a null id.
            val loggedInProfile = when (response) {
                is ProfileUseCaseResponse.Success -> response.profile
                is ProfileUseCaseResponse.Failure -> userProfile
            }

            // The success flag and processInfo both come from the same response, and processInfo
            // is filled only for a Failure, so a Success always reports null here.
            profileAnalyticsService.sendAnalyticsForProfileLogin(
                loggedInProfile?.consumerProfileId,
                response is ProfileUseCaseResponse.Success,
                (response as? ProfileUseCaseResponse.Failure)?.processInfo
            )

            // Analytics does not change the outcome; the caller gets exactly what loginToProfile
            // returned.
            response
        }
    }
}
