/*
 * Creates a new email account with the auth service and then signs into it, first carrying over
 * any legacy profile data. execute runs on the injected IO context and needs a stored device
 * registry id. It saves the legacy profile token, and for a legacy MVPD id it stores the first
 * MSO's id, but only when that MSO reports no TVE auth support. It then posts the create payload.
 * A failed call becomes a Failure built from the error body. A success sends an account-created
 * analytics event and hands a login payload to the inherited logIntoAccount.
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
import com.garmetia.core.models.authentication.AccountCreatePayload
import com.garmetia.core.models.authentication.LoginPayload
import com.garmetia.core.models.profiles.LegacyProfileDetails
import com.garmetia.core.room.entities.MCAccountType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Date
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * The legacy profile's consumerProfileID goes to the base class, or null when there are no legacy
 * details; the "email" and "password" qualifiers keep the two assisted Strings apart.
 */
class AccountCreateUseCase @AssistedInject constructor(
    @Assisted("email") private var email: String,
    @Assisted("password") private var password: String,
    @Assisted private var sellPersonalData: Boolean?,
    @Assisted private var legacyProfileDetails: LegacyProfileDetails?,
    val accountAnalyticsService: AccountAnalyticsService,
    val authServices: AuthServices,
    val tokenManager: TokenManager,
    val ratingsRepository: RatingsRepository,
    val prefs: Prefs,
    val accountRepository: AccountRepository,
    val subscriptionStepAnalyticsManager: SubscriptionStepAnalyticsManager,
    @Named("ioDispatcher") private val ioDispatcher: CoroutineContext,
    authServicesRepository: AuthServicesRepository,
    tveAuthenticationRepository: TVEAuthenticationRepository,
    sessionAnalyticsServices: SessionAnalyticsServices,
    profileSignInManagerFactory: ProfileSignInManagerFactory,
    analyticsTracker: AnalyticsTracker,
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
    legacyProfileDetails?.consumerProfileID,
    profileSignInManagerFactory,
    accountAnalyticsService,
    subscriptionStepAnalyticsManager,
) {

    override suspend fun execute(): AccountManagerResult = withContext(ioDispatcher) {
        // Both payloads need the registry id, so without it the call stops at once with a Failure
        // that carries no error detail.
        val registryId = prefs.deviceRegistryId ?: return@withContext AccountManagerResult.Failure(
            null
        )

        // Save profile token if migrating
        legacyProfileDetails?.profileToken?.let { profileToken ->
            tokenManager.updateProfileToken(profileToken)
        }

        // Set mvpd profile if migrating
        legacyProfileDetails?.baseMVPDID?.let { mvpdId ->
            val mso = authServices.getMVPD(mvpdId).await().body()
                ?.MSOs?.firstOrNull()
                ?.takeIf { it.supportsTVEAuth == false }

            // mso is null if the response body is empty, if there are no MSOs, or if
            // supportsTVEAuth is true or null; in those cases mvpdID is left unchanged.
            mso?.MSOID?.let { tveAuthenticationRepository.mvpdID = it }
        }

        val payload = AccountCreatePayload(
            email = email,
            password = password,
            deviceRegistryId = registryId,
            sellPersonalData = sellPersonalData,
            authType = MCAccountType.MCACCOUNT.type
        )
        val createResult = authServices.createAccount(payload)
        // A successful response with a null body is also treated as a failure.
        if (!createResult.isSuccessful || createResult.body() == null) {
            return@withContext AccountManagerResult.Failure(
                createResult.errorBody()?.string()?.let {
                    // If there is no error body the Failure carries null; otherwise the raw string
                    // goes to parseErrorBody.
                    parseErrorBody(it)
                }
            )
        } else {

            // This event is sent only after a confirmed create and before the login, so it is
            // recorded even if the login that follows fails.
            accountAnalyticsService.sendAnalyticsForAccountCreated(
                MCAccountType.MCACCOUNT.type,
                createResult.body()?.consumerAccountId,
                createResult.body()?.email,
                Date(),
                "Successful"
            )

            // The login reuses the exact registry id, email and password just sent to
            // createAccount.
            val loginPayload = LoginPayload.EmailLogin(
                registryId,
                email,
                password
            )

            // The use case's result is whatever logIntoAccount returns, success or failure.
            return@withContext logIntoAccount(loginPayload)
        }
    }
}
