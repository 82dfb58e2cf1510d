/*
 * Logs a consumer profile in through the auth service, saves the returned profile under the
 * account, and switches the app's active profile state to it. Subclasses implement execute and can
 * call loginToProfile, which runs finalizeProfileLogin only after the save returns a profile.
 * Failed logins return Failure, carrying processInfo parsed from the error body when that body is
 * a JSON object. finalizeProfileLogin ends the analytics session, marks all profiles logged out
 * before marking this one logged in, then updates the profile token and tries to start a session.
 */
package com.music.choice.app.util.profiles

import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.music.choice.app.analytics.service.ProfileAnalyticsService
import com.music.choice.app.analytics.service.SessionAnalyticsServices
import com.music.choice.app.api.TokenManager
import com.music.choice.app.iap.SubscriptionStep
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager
import com.music.choice.app.repository.ProfileRepository
import com.music.choice.app.repository.RatingsRepository
import com.garmetia.core.Prefs
import com.garmetia.core.api.AuthServices
import com.garmetia.core.constants.FailureCode
import com.garmetia.core.constants.FailureCodeDeserializer
import com.garmetia.core.models.authentication.ProfileLoginPayload
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.MCAccount
import java.io.StringReader
import timber.log.Timber

abstract class AbstractProfileUseCase constructor(
    var account: MCAccount,
    var sessionAnalyticsServices: SessionAnalyticsServices,
    var subscriptionStepAnalyticsManager: SubscriptionStepAnalyticsManager,
    var profileRepository: ProfileRepository,
    var ratingsRepository: RatingsRepository,
    var authServices: AuthServices,
    var profileAnalyticsService: ProfileAnalyticsService,
    var tokenManager: TokenManager,
    var prefs: Prefs
) {

    /**
     * Failure carries parsed processInfo when the HTTP call fails or has no body, and null when
     * the repository save returns null.
     */
    protected suspend fun loginToProfile(profile: ConsumerProfile): ProfileUseCaseResponse {
        val loginResponse = authServices.profileLogin(
            ProfileLoginPayload(
                profile.consumerProfileId,
                prefs.deviceRegistryId
            )
        )

        val body = loginResponse.body()
        // A successful status with a null body also counts as failure; the error body may itself
        // be null, which gives null processInfo.
        if (!(loginResponse.isSuccessful) || body == null) {
            val errorResponse =
                loginResponse.errorBody()?.string()?.let { parseErrorBody(it) }
            return ProfileUseCaseResponse.Failure(processInfo = errorResponse?.processInfo)
        }


        val savedProfile = profileRepository.save(account, body)
        if (savedProfile != null) {
            finalizeProfileLogin(savedProfile)
            return ProfileUseCaseResponse.Success(savedProfile)
        }

        return ProfileUseCaseResponse.Failure(null)
    }

    /**
     * Returns null instead of throwing for malformed or non-object bodies, so the caller always
     * gets a Failure.
     */
    private fun parseErrorBody(errorBody: String): ProfileErrorResponse? {
        // The registered adapter routes FailureCode fields through FailureCodeDeserializer.
        val gson = GsonBuilder()
            .registerTypeAdapter(FailureCode::class.java, FailureCodeDeserializer())
            .create()

        return try {
            // Check if the error body is valid JSON first
            val jsonReader = JsonReader(StringReader(errorBody)).apply {
                isLenient = true
            }

            // Try to read the first token to verify it's a JSON object
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                gson.fromJson(errorBody, ProfileErrorResponse::class.java)
            } else {
                Timber.e("Error body is not a JSON object: $errorBody")
                null
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to parse error body")
            null
        }
    }

    protected suspend fun finalizeProfileLogin(profile: ConsumerProfile) {
        sessionAnalyticsServices.endSession()
        // Links the profile to the current account before the local update writes it.
        profile.accountOwnerId = account.consumerAccountId
        profileRepository.updateProfileLocal(profile)
        // Clearing every logged-in flag before setLoggedIn leaves only this profile marked as
        // logged in.
        profileRepository.setAllLoggedOut()
        profileAnalyticsService.reset(account)
        ratingsRepository.updateUsableRatings(profile.maxTVRatingId)
        profileRepository.setLoggedIn(profile.consumerProfileId)
        tokenManager.updateProfileToken(profile.token)
        subscriptionStepAnalyticsManager.trackCompletedStep(SubscriptionStep.PROFILE)

        // Called last, after the token and logged-in state are updated.
        profileRepository.tryStartingSession()
    }

    abstract suspend fun execute(): ProfileUseCaseResponse
}
