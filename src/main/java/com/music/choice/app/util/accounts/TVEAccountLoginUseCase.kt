/*
 * Logs a TV-provider (TVE) user into an app account, creating the account first when the login
 * attempt does not succeed. execute needs a stored device registry ID, records the chosen MVPD
 * user ID in the TVE authentication repository, then tries logIntoAccount from
 * AbstractAccountUseCase. Any result other than Success or NoEntitlements leads to
 * createMCAccount, an account-created analytics event and a second login. Creation failures return
 * a Failure carrying the parsed error body.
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
import com.garmetia.core.models.products.MSO
import com.garmetia.core.room.entities.MCAccountType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.withContext
import java.util.Date
import javax.inject.Named
import kotlin.coroutines.CoroutineContext

/**
 * mvpd and mvpdUserID come from the assisted factory for each use; the other dependencies are
 * injected and mostly handed to AbstractAccountUseCase, with preferredConsumerProfileId fixed to
 * null.
 */
class TVEAccountLoginUseCase @AssistedInject constructor(
    @Assisted private var mvpd: MSO?,
    @Assisted private var mvpdUserID: String,
    private val authServices: AuthServices,
    val accountAnalyticsService: AccountAnalyticsService,
    val prefs: Prefs,
    val accountRepository: AccountRepository,
    val ratingsRepository: RatingsRepository,
    profileSignInManagerFactory: ProfileSignInManagerFactory,
    tveAuthenticationRepository: TVEAuthenticationRepository,
    tokenManager: TokenManager,
    analyticsTracker: AnalyticsTracker,
    authServicesRepository: AuthServicesRepository,
    sessionAnalyticsServices: SessionAnalyticsServices,
    subscriptionStepAnalyticsManager: SubscriptionStepAnalyticsManager,
    @param:Named("ioDispatcher") private val ioDispatcher: CoroutineContext,
) : AbstractAccountUseCase(
    sessionAnalyticsServices = sessionAnalyticsServices,
    authServices = authServices,
    tokenManager = tokenManager,
    analyticsTracker = analyticsTracker,
    authServicesRepository = authServicesRepository,
    tveAuthenticationRepository = tveAuthenticationRepository,
    accountRepository = accountRepository,
    ratingsRepository = ratingsRepository,
    prefs = prefs,
    preferredConsumerProfileId = null,
    profileSignInManagerFactory = profileSignInManagerFactory,
    accountAnalyticsService = accountAnalyticsService,
    subscriptionStepAnalyticsManager = subscriptionStepAnalyticsManager
) {
    /**
     * The whole flow, both network calls included, runs inside withContext(ioDispatcher), so it
     * does not run on the caller's dispatcher.
     */
    override suspend fun execute(): AccountManagerResult = withContext(ioDispatcher) {

        // Without a device registry ID this block is skipped and execution falls through to
        // Failure(null) below, so neither login nor creation is attempted.
        prefs.deviceRegistryId?.let { deviceRegistryID ->
            val loginPayload = LoginPayload.TVELogin(deviceRegistryID, mvpdUserID)

            //Save the selected mvpd user ID in the TVE authentication repository
            tveAuthenticationRepository.mvpdUserID = mvpdUserID

            // The first attempt passes mvpd; the retry after account creation omits it and so uses
            // logIntoAccount's default for that argument.
            val mccLoginResponse = logIntoAccount(loginPayload, mvpd)
            // Success and NoEntitlements are returned as they are; every other result, Failure
            // included, leads to an attempt to create the account.
            return@withContext when (mccLoginResponse) {
                is AccountManagerResult.Success, is AccountManagerResult.NoEntitlements -> mccLoginResponse
                else -> {
                    // Creation reuses the same TVE payload as the login, and await suspends until
                    // the response arrives.
                    val accountCreationResponse = authServices.createMCAccount(loginPayload).await()
                    val creationResponse = accountCreationResponse.body()
                    // Both a successful status and a non-null body are required, because the
                    // analytics call below reads consumerAccountId and email from the body.
                    if (accountCreationResponse.isSuccessful && creationResponse != null) {

                        accountAnalyticsService.sendAnalyticsForAccountCreated(
                            MCAccountType.TVE.type,
                            creationResponse.consumerAccountId,
                            creationResponse.email,
                            Date(),
                            "Successful"
                        )
                        // The result of this second login is returned unchanged, even when it
                        // fails; no further creation is tried.
                        return@withContext logIntoAccount(loginPayload)
                    } else {
                        // The error body text, when present, goes through parseErrorBody; with no
                        // error body the Failure carries null.
                        return@withContext AccountManagerResult.Failure(
                            accountCreationResponse.errorBody()?.string()?.let { parseErrorBody(it) }
                        )
                    }
                }
            }
        }
        // Reached only when prefs.deviceRegistryId is null, since every branch inside the let
        // returns from withContext.
        return@withContext AccountManagerResult.Failure(null)
    }
}
