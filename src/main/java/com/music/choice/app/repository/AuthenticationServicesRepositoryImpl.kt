package com.music.choice.app.repository

import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.view.ui.MCToastData
import com.garmetia.core.api.AuthServices
import com.garmetia.core.api.AuthenticationServices
import com.garmetia.core.models.products.Device
import com.garmetia.core.models.profiles.DisplayCodePayload
import com.garmetia.core.models.profiles.PinResetPayload
import com.garmetia.core.models.profiles.ProfileResponse
import com.garmetia.core.models.profiles.RetrieveConsumerProfileRequest
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

@Singleton
class AuthenticationServicesRepositoryImpl @Inject constructor(
    private val authServices: AuthServices,
    private val ioDispatcher: CoroutineContext,
    private val authenticationServices: AuthenticationServices
) : AuthenticationServicesRepository {

    override suspend fun checkDisplayCode(code: String) =
        withContext(ioDispatcher) { authenticationServices.confirmDisplayCode(code).await() }

    override suspend fun removeProfileFromDevice(id: String, deviceId: String) =
        withContext(ioDispatcher) { authenticationServices.removeProfileFromDevice(id, deviceId).await() }

    override suspend fun profileLogin(request: RetrieveConsumerProfileRequest, loginTime: Long, childProfileId: String?, ottLogin: Boolean) =
        withContext(ioDispatcher) { authenticationServices.profileLogin(request).await().toProfileResponse() }

    override suspend fun sendPinResetEmail(email: String) =
        withContext(ioDispatcher) { authenticationServices.sendResetPinEmail(PinResetPayload(email)).await().toProfileResponse() }

    override suspend fun enterDisplayCode(displayCode: String?, consumerProfileId: String?): Response<ResponseBody>? =
        withContext(ioDispatcher) { authenticationServices.enterDisplayCode(DisplayCodePayload(displayCode.orEmpty(), consumerProfileId.orEmpty())).await() }

    private fun <T> Response<T>.toProfileResponse() =
        ProfileResponse(code(), body(), errorBody()?.string()?.let { runCatching { JSONObject(it) }.getOrNull() })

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
