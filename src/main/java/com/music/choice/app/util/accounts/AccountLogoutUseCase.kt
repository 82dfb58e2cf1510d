/*
 * Signs the current user out on the IO dispatcher and reports Success with no account. In order,
 * it signs out the logged-in account's profiles (when one exists), ends the analytics session,
 * marks all accounts logged out, resets account analytics and usable ratings, clears cached
 * account tokens, signs out of the MVPD provider, and resets the profile-login prompt flag.
 * Dependencies come through Dagger assisted injection with no assisted arguments, and most are
 * also passed on to AbstractAccountUseCase.
 */
package com.music.choice.app.util.accounts

import com.music.choice.app.analytics.AnalyticsTracker
import com.music.choice.app.analytics.service.AccountAnalyticsService
import com.music.choice.app.analytics.service.SessionAnalyticsServices
import com.music.choice.app.api.TokenManager
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.RatingsRepository
import com.music.choice.app.repository.TVEAuthenticationRepository
import com.music.choice.app.util.profiles.ProfileSignInManagerFactory
import com.music.choice.app.util.profiles.ProfileSignOutManagerFactory
import com.garmetia.core.Prefs
import com.garmetia.core.api.AuthServices
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class AccountLogoutUseCase @AssistedInject constructor(
    private var sessionAnalyticsServices: SessionAnalyticsServices,
    private var tokenManager: TokenManager,
    private val accountServicesRepository: AccountRepository,
    private val ratingsRepository: RatingsRepository,
    private val profileSignOutManagerFactory: ProfileSignOutManagerFactory,
    private val accountAnalyticsService: AccountAnalyticsService,
    subscriptionStepAnalyticsManager: SubscriptionStepAnalyticsManager,
    authServices: AuthServices,
    authServicesRepository: AuthServicesRepository,
    tveAuthenticationRepository: TVEAuthenticationRepository,
    analyticsTracker: AnalyticsTracker,
    private val prefs: Prefs,
    profileSignInManagerFactory: ProfileSignInManagerFactory,
    @Named("ioDispatcher") private val ioDispatcher: CoroutineContext,
) : AbstractAccountUseCase(
        sessionAnalyticsServices,
        authServices,
        tokenManager,
        analyticsTracker,
        authServicesRepository,
        tveAuthenticationRepository,
        accountServicesRepository,
        ratingsRepository,
        prefs,
        null,
        profileSignInManagerFactory,
        accountAnalyticsService,
        subscriptionStepAnalyticsManager,
    ) {
    /**
     * All steps run one after another in a single withContext block, so the caller suspends until
     * every step finishes. An exception in any step propagates and skips the steps after it.
     */
    override suspend fun execute(): AccountManagerResult {
        return withContext(ioDispatcher) {
            // The account is read before setAllLoggedOut runs. With no logged-in account, profile
            // sign-out is skipped and the remaining steps still run.
            accountServicesRepository.getLoggedInAccount()?.let {
                profileSignOutManagerFactory.create(it.mcAccount).execute()
            }

            sessionAnalyticsServices.endSession()

            accountServicesRepository.setAllLoggedOut()

            accountAnalyticsService.reset()
            ratingsRepository.updateUsableRatings(null)

            tokenManager.clearAccountTokenCache()

            tveAuthenticationRepository.signOutMvpd()

            // Cleared so the profile-login question counts as not yet asked.
            prefs.hasBeenAskedToLogInWithProfile = false

            // Success carries null because no account stays signed in.
            return@withContext AccountManagerResult.Success(null)
        }
    }
}
