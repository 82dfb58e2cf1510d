package com.music.choice.app.repository

import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.view.ui.MCToastData
import com.garmetia.core.models.products.Device
import com.garmetia.core.models.profiles.CheckDisplayCodeResponse
import com.garmetia.core.models.profiles.ProfileResponse
import com.garmetia.core.models.profiles.RemoveProfileResponse
import com.garmetia.core.models.profiles.RetrieveConsumerProfileRequest
import com.garmetia.core.room.entities.ConsumerProfile
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Device registration plus a one-shot channel for dialog toasts.
 */
interface AuthenticationServicesRepository {
    suspend fun registerDevice(deviceId: String, friendlyName: String?): Device?
    val dialogToastLD: SingleLiveEvent<MCToastData>
    fun setDialogToast(data: MCToastData)
    suspend fun checkDisplayCode(code: String): Response<CheckDisplayCodeResponse>
    suspend fun removeProfileFromDevice(id: String, deviceId: String): Response<RemoveProfileResponse>
    /**
     * Signs in with the profile's PIN. A failed sign-in carries the error body's JSON.
     */
    suspend fun profileLogin(request: RetrieveConsumerProfileRequest, loginTime: Long, childProfileId: String?, ottLogin: Boolean = false): ProfileResponse<ConsumerProfile>
    suspend fun sendPinResetEmail(email: String): ProfileResponse<ResponseBody>
    suspend fun enterDisplayCode(displayCode: String?, consumerProfileId: String?): Response<ResponseBody>?
}
