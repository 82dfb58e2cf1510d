package com.music.choice.app.repository

import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.view.ui.MCToastData
import com.garmetia.core.api.AuthServices
import com.garmetia.core.api.AuthenticationServices
import com.garmetia.core.models.products.Device
import com.garmetia.core.models.profiles.ProfileCreate
import com.garmetia.core.models.profiles.ProfileCreateKid
import com.garmetia.core.models.profiles.DisplayCodePayload
import com.garmetia.core.models.profiles.PinResetPayload
import com.garmetia.core.models.profiles.ProfileResponse
import com.garmetia.core.models.profiles.RetrieveConsumerProfileRequest
import com.garmetia.core.room.entities.ConsumerProfile

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class AuthenticationServicesRepositoryImpl @Inject constructor(
    private val authServices: AuthServices,
    private val ioDispatcher: CoroutineContext,
    private val authenticationServices: AuthenticationServices,
    private val profileRepository: ProfileRepository,
    private val accountDao: com.garmetia.core.room.daos.AccountDao
) : AuthenticationServicesRepository {

    override suspend fun checkDisplayCode(code: String) =
        withContext(ioDispatcher) { authenticationServices.confirmDisplayCode(code).await() }

    override suspend fun removeProfileFromDevice(id: String, deviceId: String) =
        withContext(ioDispatcher) { authenticationServices.removeProfileFromDevice(id, deviceId).await() }

    override fun getLocalProfilesOnDevice() = SingleLiveEvent<List<com.garmetia.core.room.entities.ConsumerProfile>>().also { liveData ->
        kotlinx.coroutines.CoroutineScope(ioDispatcher).launch {
            liveData.postValue(accountDao.getLoggedInAccountWithProfiles()?.profiles ?: listOf())
        }
    }

    /**
     * Runs on ioDispatcher; an unsuccessful response has no body, so this returns null.
     */
    override suspend fun registerDevice(deviceId: String, friendlyName: String?): Device? =
        withContext(ioDispatcher) {
            //Register the device at the backend using its unique system id
            authServices.createDevice(
                Device(
                    deviceId = deviceId,
                    deviceFriendlyName = friendlyName
                )
            ).await().body()
        }

    /**
     * The profile linked to a social account (its user id and sign-in type); null when the call fails.
     */
    override suspend fun getSocialAuthProfile(id: String, type: Int): Response<ConsumerProfile>? =
        withContext(ioDispatcher) {
            runCatching { authenticationServices.getSocialAuthProfile(type, id).await() }.getOrNull()
        }

    /**
     * Code 0 and no payload when the call fails; the error body is read as JSON where it is JSON.
     */
    override suspend fun createProfile(profileCreate: ProfileCreate): ProfileResponse<ConsumerProfile> =
        profileResponse { authenticationServices.createProfile(profileCreate).await() }

    /**
     * The PIN sign-in of a profile on this device. The request time, the kid profile and the OTT
     * flag are the caller's; the service takes the device, email and PIN.
     */
    override suspend fun profileLogin(
        profile: RetrieveConsumerProfileRequest, requestTime: Long, childProfileId: String?, ottLogin: Boolean
    ): ProfileResponse<ConsumerProfile> = profileResponse { authenticationServices.profileLogin(profile).await() }

    override suspend fun sendPinResetEmail(email: String): ProfileResponse<ResponseBody> =
        profileResponse { authenticationServices.sendResetPinEmail(PinResetPayload(email)).await() }

    /**
     * Links a set-top box's display code to the profile; null when the call fails.
     */
    override suspend fun enterDisplayCode(displayCode: String?, consumerProfileId: String?): Response<ResponseBody>? =
        withContext(ioDispatcher) {
            runCatching { authenticationServices.enterDisplayCode(DisplayCodePayload(displayCode ?: "", consumerProfileId ?: "")).await() }.getOrNull()
        }

    /**
     * False when the service can't say (the form then goes on to the PIN step).
     */
    override suspend fun isEmailUsed(email: String): Boolean = withContext(ioDispatcher) {
        runCatching { authenticationServices.isEmailUsed(email).await().body()?.emailPreviouslyUsed }.getOrNull() == true
    }

    /**
     * The kid profile the service created; null when the call fails.
     */
    override suspend fun createKidProfile(profile: ProfileCreateKid): ConsumerProfile? = withContext(ioDispatcher) {
        runCatching { authenticationServices.createKidProfile(profile).await().body() }.getOrNull()
    }

    private suspend fun <T> profileResponse(call: suspend () -> Response<T>): ProfileResponse<T> =
        withContext(ioDispatcher) {
            val response = runCatching { call() }.getOrNull()
            ProfileResponse(response?.code() ?: 0, response?.body(),
                runCatching { JSONObject(response!!.errorBody()!!.string()) }.getOrNull())
        }

    /**
     * Stores the profile just created as the only logged-in profile on this device.
     */
    override suspend fun setNewProfileLoggedIn(consumerProfile: ConsumerProfile) {
        profileRepository.setAllLoggedOut()
        consumerProfile.isLoggedIn = true
        profileRepository.updateProfileLocal(consumerProfile)
    }

    override val dialogToastLD: SingleLiveEvent<MCToastData>
        get() = dialogErrorLD
    /**
     * Initialized at construction, before any caller can reach the getter above.
     */
    private val dialogErrorLD = SingleLiveEvent<MCToastData>()

    override fun setDialogToast(data: MCToastData) {
        // postValue lets this be called off the main thread; several rapid posts may deliver only
        // the last value.
        dialogErrorLD.postValue(data)
    }
}
