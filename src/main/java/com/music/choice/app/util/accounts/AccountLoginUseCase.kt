/*
 * Signs into an existing email account. execute switches to the injected IO context and returns an
 * empty Failure when no device registry id is stored. Otherwise it builds an email login payload
 * and returns the inherited logIntoAccount's result. Unlike the create flow, it passes null as the
 * base class's consumer profile id and does no legacy migration.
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
import com.garmetia.core.Prefs
import com.garmetia.core.api.AuthServices
import com.garmetia.core.models.authentication.LoginPayload
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Only prefs, accountRepository, subscriptionStepAnalyticsManager and ioDispatcher are kept as
 * properties here; the other dependencies are only forwarded to the base class.
 */
class AccountLoginUseCase @AssistedInject constructor(
    @Assisted("email") private var email: String,
    @Assisted("password") private var password: String,
    authServicesRepository: AuthServicesRepository,
    tveAuthenticationRepository: TVEAuthenticationRepository,
    sessionAnalyticsServices: SessionAnalyticsServices,
    authServices: AuthServices,
    tokenManager: TokenManager,
    analyticsTracker: AnalyticsTracker,
    accountAnalyticsService: AccountAnalyticsService,
    ratingsRepository: RatingsRepository,
    val prefs: Prefs,
    profileSignInManagerFactory: ProfileSignInManagerFactory,
    val accountRepository: AccountRepository,
    val subscriptionStepAnalyticsManager: SubscriptionStepAnalyticsManager,
    @Named("ioDispatcher") private val ioDispatcher: CoroutineContext,
) : AbstractAccountUseCase(
    sessionAnalyticsServices,
    authServices,
    tokenManager,
    analyticsTracker,
    authServicesRepository,
    tveAuthenticationRepository,
    accountRepository,
    ratingsRepository,
    prefs,
    null,
    profileSignInManagerFactory,
    accountAnalyticsService,
    subscriptionStepAnalyticsManager,
) {

    override suspend fun execute(): AccountManagerResult = withContext(ioDispatcher) {
        // A missing registry id fails without trying the login, and the Failure carries no error
        // detail.
        val registryId = prefs.deviceRegistryId ?: return@withContext AccountManagerResult.Failure(
            null
        )
        // The same three values, in this order, make up the payload in the create flow's login
        // step.
        val loginPayload = LoginPayload.EmailLogin(
            registryId,
            email,
            password
        )
        // Success or failure comes entirely from the shared base-class login.
        return@withContext logIntoAccount(loginPayload)
    }
}
