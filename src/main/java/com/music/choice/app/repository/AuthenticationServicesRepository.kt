/*
 * Declares device registration, profile creation, PIN sign-in, kid profiles and display-code
 * linking. The implementation here runs each call on an IO context. It reports failure as null,
 * false, or a ProfileResponse with code 0, and it sends dialog toasts through a SingleLiveEvent.
 */
package com.music.choice.app.repository

import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.view.ui.MCToastData
import com.garmetia.core.models.products.Device
import com.garmetia.core.models.profiles.ProfileCreate
import com.garmetia.core.models.profiles.ProfileCreateKid
import com.garmetia.core.models.profiles.ProfileResponse
import com.garmetia.core.models.profiles.RetrieveConsumerProfileRequest
import okhttp3.ResponseBody
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.models.profiles.CheckDisplayCodeResponse
import com.garmetia.core.models.profiles.RemoveProfileResponse
import retrofit2.Response

interface AuthenticationServicesRepository {
    /**
     * Returns the service's response body for the new device, or null when that body is empty.
     */
    suspend fun registerDevice(deviceId: String, friendlyName: String?): Device?
    val dialogToastLD: SingleLiveEvent<MCToastData>
    /**
     * The implementation posts the value rather than setting it, so this may be called off the
     * main thread.
     */
    fun setDialogToast(data: MCToastData)
    suspend fun getSocialAuthProfile(id: String, type: Int): Response<ConsumerProfile>?
    suspend fun createProfile(profileCreate: ProfileCreate): ProfileResponse<ConsumerProfile>
    /**
     * Logs out every stored profile first, then saves this one with isLoggedIn set, leaving it as
     * the logged-in profile.
     */
    suspend fun setNewProfileLoggedIn(consumerProfile: ConsumerProfile)
    suspend fun profileLogin(
        profile: RetrieveConsumerProfileRequest, requestTime: Long, childProfileId: String? = null, ottLogin: Boolean = false
    ): ProfileResponse<ConsumerProfile>
    suspend fun sendPinResetEmail(email: String): ProfileResponse<ResponseBody>
    suspend fun enterDisplayCode(displayCode: String?, consumerProfileId: String?): Response<ResponseBody>?
    suspend fun isEmailUsed(email: String): Boolean
    suspend fun createKidProfile(profile: ProfileCreateKid): ConsumerProfile?
    suspend fun checkDisplayCode(code: String): Response<CheckDisplayCodeResponse>
    suspend fun removeProfileFromDevice(id: String, deviceId: String): Response<RemoveProfileResponse>

    /** The profiles of the account signed in on this device (the older artist page lists them). */
    fun getLocalProfilesOnDevice(): SingleLiveEvent<List<com.garmetia.core.room.entities.ConsumerProfile>>
}
