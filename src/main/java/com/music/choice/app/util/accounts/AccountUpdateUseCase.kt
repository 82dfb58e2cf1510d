/*
 * Updates an account's email, password or data-sale choice through one modify-account call.
 * execute() sends only the fields that were supplied and saves the returned account through the
 * repository. It then selects a profile through the inherited findProfileToLogInto and reports the
 * changed fields to account analytics. A failed or bodiless response yields a Failure carrying the
 * parsed error body instead. The three inputs arrive per instance through assisted injection, and
 * everything else is injected.
 */
package com.music.choice.app.util.accounts

import com.google.gson.JsonObject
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
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class AccountUpdateUseCase @AssistedInject constructor(
    @Assisted("email") private var email: String?,
    @Assisted("password") private var password: String?,
    @Assisted private var sellPersonalData: Boolean?,
    authServicesRepository: AuthServicesRepository,
    tveAuthenticationRepository: TVEAuthenticationRepository,
    sessionAnalyticsServices: SessionAnalyticsServices,
    val accountAnalyticsService: AccountAnalyticsService,
    val authServices: AuthServices,
    val tokenManager: TokenManager,
    analyticsTracker: AnalyticsTracker,
    val prefs: Prefs,
    profileSignInManagerFactory: ProfileSignInManagerFactory,
    val accountServicesRepository: AccountRepository,
    subscriptionStepAnalyticsManager: SubscriptionStepAnalyticsManager,
    val ratingsRepository: RatingsRepository,
    @Named("ioDispatcher") private val ioDispatcher: CoroutineContext,
) : AbstractAccountUseCase(
    sessionAnalyticsServices,
    authServices,
    tokenManager,
    analyticsTracker,
    authServicesRepository,
    tveAuthenticationRepository = tveAuthenticationRepository,
    accountRepository = accountServicesRepository,
    ratingsRepository = ratingsRepository,
    prefs,
    null,
    profileSignInManagerFactory = profileSignInManagerFactory,
    accountAnalyticsService = accountAnalyticsService,
    subscriptionStepAnalyticsManager = subscriptionStepAnalyticsManager,
) {
    override suspend fun execute(): AccountManagerResult {
        // The network call and the save run on the injected IO dispatcher, whatever context the
        // caller uses.
        return withContext(ioDispatcher) {
            val jsonProperties = JsonObject()
            // These capitalised labels go only to analytics, not into the request body.
            val updatedArray = mutableListOf<String>()
            // A null field is left out of the JSON; with all three null, the body is just {}.
            email?.also {
                jsonProperties.addProperty("email", it)
                updatedArray.add("Email")
            }
            password?.also {
                jsonProperties.addProperty("password", it)
                updatedArray.add("Password")
            }
            sellPersonalData?.also {
                jsonProperties.addProperty("sellPersonalData", it)
                updatedArray.add("SellPersonalData")
            }
            val modifyAccountBody =
                jsonProperties.toString()
                    .toRequestBody("application/json".toMediaTypeOrNull())
            val response = authServices.modifyAccount(modifyAccountBody)
            val body = response.body()
            // A success status with an empty body is treated as a failure.
            if (response.isSuccessful && body != null) {
                val mcAccountWithProfiles = accountServicesRepository.save(body)
                val activeProfile = mcAccountWithProfiles?.mcAccount

                // Profile selection is skipped when save returns null or no account, but Success
                // is still returned.
                activeProfile?.let {
                    findProfileToLogInto(
                        mcAccountWithProfiles = mcAccountWithProfiles,
                        account = it
                    )
                }

                // Analytics still fire with a null id if the saved account is missing.
                accountAnalyticsService.sendAnalyticsForAccountUpdated(
                    mcAccountWithProfiles?.mcAccount?.consumerAccountId,
                    updatedArray
                )

                return@withContext AccountManagerResult.Success(mcAccountWithProfiles)
            } else {
                // A missing error body gives Failure(null).
                val error = response.errorBody()?.string()?.let { parseErrorBody(it) }
                return@withContext AccountManagerResult.Failure(error)
            }
        }
    }
}
