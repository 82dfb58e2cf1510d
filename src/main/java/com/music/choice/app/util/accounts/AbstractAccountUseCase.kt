/*
 * Logs into an account and finishes setting up the local session for it. Subclasses implement
 * execute and call logIntoAccount with an email or TVE payload. A successful response is saved and
 * its MVPD set or resolved from entitlements. finalizeAccountLogin then resets analytics and
 * ratings, marks the account logged in, stores its token, loads household subscriptions and signs
 * into a profile. A failed response is parsed into an AccountErrorResponse, and the legacy-profile
 * failure code leads to a second call against the legacy profile endpoint.
 */
package com.music.choice.app.util.accounts

import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonReader
import com.music.choice.app.analytics.AnalyticsTracker
import com.music.choice.app.analytics.service.AccountAnalyticsService
import com.music.choice.app.analytics.service.SessionAnalyticsServices
import com.music.choice.app.api.TokenManager
import com.music.choice.app.iap.SubscriptionStep
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.RatingsRepository
import com.music.choice.app.repository.TVEAuthenticationRepository
import com.music.choice.app.util.profiles.ProfileSignInManagerFactory
import com.garmetia.core.Prefs
import com.garmetia.core.api.AuthServices
import com.garmetia.core.constants.FailureCode
import com.garmetia.core.constants.FailureCodeDeserializer
import com.garmetia.core.models.authentication.LoginPayload
import com.garmetia.core.models.products.MSO
import com.garmetia.core.models.profiles.LegacyProfileLoginPayload
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.MCAccount
import com.garmetia.core.room.entities.MCAccountType
import com.garmetia.core.room.entities.MCAccountWithProfiles
import timber.log.Timber
import java.util.Date

abstract class AbstractAccountUseCase(
  private val sessionAnalyticsServices: SessionAnalyticsServices,
  private val authServices: AuthServices,
  private val tokenManager: TokenManager,
  private val analyticsTracker: AnalyticsTracker,
  private val authServicesRepository: AuthServicesRepository,
  val tveAuthenticationRepository: TVEAuthenticationRepository,
  private val accountRepository: AccountRepository,
  private val ratingsRepository: RatingsRepository,
  private val prefs: Prefs,
  private val preferredConsumerProfileId: String?,
  private val profileSignInManagerFactory: ProfileSignInManagerFactory,
  private val accountAnalyticsService: AccountAnalyticsService,
  private val subscriptionStepAnalyticsManager: SubscriptionStepAnalyticsManager,
) {

  abstract suspend fun execute(): AccountManagerResult

  /**
   * Passed as the message of the login analytics event.
   */
  private var processInfo: String? = null
  /**
   * Captured when the use case is constructed, so the reported login duration counts from
   * construction: created at t=1000 ms and logged in at t=3500 ms gives 2500.
   */
  private val startTime = Date()

  protected suspend fun logIntoAccount(
    loginPayload: LoginPayload,
    mvpd: MSO? = null,
  ): AccountManagerResult {
    val response = authServices.loginToMCAccount(loginPayload).await()

    val accountDTO = response.body()
    if (response.isSuccessful && accountDTO != null) {

      // The saved entity, not the DTO, is what the rest of the flow and the result carry. A null
      // save result or a missing mcAccount ends in a Failure with no error.
      val mcAccountWithProfiles = accountRepository.save(accountDTO)

      val account = mcAccountWithProfiles?.mcAccount
      if (account == null) {
        return AccountManagerResult.Failure(null)
      }

      // The given MVPD overwrites the saved value even when it is null, and only then is
      // resolution from entitlements tried.
      account.mvpd = mvpd
      if (account.mvpd == null) {
        authServicesRepository.attemptToResolveMVPDFromEntitlements(account)
      }
      // Runs before the analytics event and before the result is chosen, so by then the account is
      // marked logged in and a profile may already be signed into.
      finalizeAccountLogin(account)
      val accountType = when (loginPayload) {
        is LoginPayload.EmailLogin -> {
          MCAccountType.MCACCOUNT.type
        }

        is LoginPayload.TVELogin -> {
          MCAccountType.TVE.type
        }
      }
      accountAnalyticsService.sendAnalyticsForAccountLogin(
        accountType = accountType,
        consumerAccountID = account.consumerAccountId,
        email = account.email,
        duration = getDurationFromStartTime(startTime = startTime),
        associator = "Android",
        style = "Credentials",
        result = "Successful",
        message = processInfo
      )

      // The account stays logged in either way. For example, an MVPD with an empty entitlement
      // list still yields NoEntitlements.
      return if (account.mvpd == null || account.entitlements.isNullOrEmpty()) {
        AccountManagerResult.NoEntitlements(mcAccountWithProfiles)
      } else {
        AccountManagerResult.Success(mcAccountWithProfiles)
      }
    } else {
      // A missing error body, or one that does not parse as a JSON object, ends in Failure(null).
      val errorBody = response.errorBody()?.string()
      if (errorBody != null) {
        val error = parseErrorBody(errorBody)
        if (error == null) {
          return AccountManagerResult.Failure(null)
        }

        // Only this code triggers the legacy profile login. That login needs the stored device
        // registry ID plus the payload's email and password, and if any of them is null the
        // original error is returned.
        if (error.failureCode == FailureCode.CredentialsAreFromLegacyProfile) {
          val deviceId = prefs.deviceRegistryId
          val email = loginPayload.email
          val password = loginPayload.password

          return if (deviceId == null || email == null || password == null) {
            AccountManagerResult.Failure(error)
          } else {
            val legacyProfilePayload = LegacyProfileLoginPayload(deviceId, email, password)
            // Any non-null body is taken as legacy profile info, and a null body falls back to the
            // original error.
            val legacyResponse = authServices.legacyProfileLogin(legacyProfilePayload)
            val legacyProfileInfo = legacyResponse.body()
            if (legacyProfileInfo != null) {
              AccountManagerResult.CredentialsAreFromLegacyProfile(legacyProfileInfo)
            } else {
              AccountManagerResult.Failure(error)
            }
          }
        } else {
          return AccountManagerResult.Failure(error)
        }
      } else {
        return AccountManagerResult.Failure(null)
      }
    }
  }

  private suspend fun finalizeAccountLogin(account: MCAccount) {
    // The previous session is ended and analytics and ratings state cleared before the new account
    // is marked logged in and its token stored.
    sessionAnalyticsServices.endSession()
    accountRepository.save(account)
    accountAnalyticsService.reset()
    ratingsRepository.updateUsableRatings(null)

    accountRepository.setLoggedIn(account.consumerAccountId)
    account.isLoggedIn = true
    tokenManager.updateAccountToken(account.accountToken)
    analyticsTracker.trackAccountProperties(account)
    tveAuthenticationRepository.setMVPD(account.mvpd)
    subscriptionStepAnalyticsManager.trackCompletedStep(SubscriptionStep.ACCOUNT)

    // If the subscriptions call has no body, householdSubscriptions is set to null, replacing any
    // earlier value.
    val subscriptions = authServices.getSubscriptions().body()?.householdSubscriptions
    account.householdSubscriptions = subscriptions

    // A second save persists the subscriptions, and its result, with profiles, decides which
    // profile to sign into.
    val updatedAccount = accountRepository.save(account)

    findProfileToLogInto(updatedAccount, account)
  }

  internal suspend fun findProfileToLogInto(
    mcAccountWithProfiles: MCAccountWithProfiles?,
    account: MCAccount,
  ) {
    // If the repository's logged-in account already has a signed-in profile, no profile sign-in
    // happens.
    val existingProfile = accountRepository.getLoggedInAccount()
      ?.profiles
      ?.find { it.isLoggedIn }

    if (existingProfile != null) {
      return  // User is already logged into a profile
    }

    val selectedProfile = mcAccountWithProfiles
      ?.profiles
      ?.find { it.consumerProfileId == preferredConsumerProfileId }

    // Falls back to the first profile by displayName, compared case-sensitively: profiles named
    // Zoe and ann give Zoe, since uppercase sorts first. With no profiles, nothing is signed into.
    if (selectedProfile == null) {
      mcAccountWithProfiles
        ?.profiles
        ?.sortedBy { it.displayName }
        ?.firstOrNull()
        ?.let { signInto(it, account) }
    } else {
      signInto(selectedProfile, account)
    }
  }

  private suspend fun signInto(profile: ConsumerProfile, account: MCAccount) {
    profileSignInManagerFactory.create(account = account, userProfile = profile).execute()
  }

  /**
   * A new Gson with the FailureCode deserializer is built on every call.
   */
  internal fun parseErrorBody(errorBody: String): AccountErrorResponse? {
    val gson = GsonBuilder()
      .registerTypeAdapter(FailureCode::class.java, FailureCodeDeserializer())
      .create()

    return try {
      val jsonReader = JsonReader(java.io.StringReader(errorBody))
      // The lenient peek only checks that the body starts with an object, and Gson then parses the
      // raw string. Any exception is logged and yields null.
      jsonReader.isLenient = true
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.BEGIN_OBJECT) {
        gson.fromJson(errorBody, AccountErrorResponse::class.java)
      } else {
        Timber.e("Error body is not a JSON object: $errorBody")
        null
      }
    } catch (e: Exception) {
      Timber.e(e, "Failed to parse error body")
      null
    }
  }


  /**
   * Elapsed milliseconds between startTime and now.
   */
  private fun getDurationFromStartTime(startTime: Date): Long {
    return Date().time - startTime.time
  }
}
