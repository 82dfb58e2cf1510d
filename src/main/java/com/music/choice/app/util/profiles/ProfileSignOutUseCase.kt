/*
 * Signs a profile out on the IO dispatcher. It marks profiles logged out in the repository, ends
 * the analytics session, resets profile analytics for the account and clears the cached profile
 * tokens. The account and shared services are passed to AbstractProfileUseCase, and only the
 * dispatcher is kept here.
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
import com.garmetia.core.room.entities.MCAccount
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class ProfileSignOutUseCase @AssistedInject constructor(
    @Assisted account: MCAccount,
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
        // The four calls run in this order. There is no catch, so an exception from any of them
        // reaches the caller instead of becoming a Failure.
        return withContext(ioDispatcher) {
            profileRepository.setAllLoggedOut()
            sessionAnalyticsServices.endSession()
            profileAnalyticsService.reset(account)
            tokenManager.clearProfileTokenCache()
            // Sign-out has no profile to return, so Success carries null.
            ProfileUseCaseResponse.Success(null)
        }
    }

}
