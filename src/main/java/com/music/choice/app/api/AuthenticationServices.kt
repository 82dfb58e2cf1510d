package com.music.choice.app.api

import com.music.choice.app.model.CheckDisplayCodeResponse
import com.music.choice.app.model.Device
import com.music.choice.app.model.DisplayCodePayload
import com.music.choice.app.model.EmailUsedResponse
import com.music.choice.app.model.KidEmailSendPayload
import com.garmetia.core.models.profiles.PinResetPayload
import com.music.choice.app.model.ProfileCreate
import com.music.choice.app.model.ProfileCreateKid
import com.music.choice.app.model.RemoveProfileResponse
import com.music.choice.app.model.RetrieveConsumerProfileRequest
import com.music.choice.app.model.TokenResponse
import com.music.choice.app.room.entities.ConsumerProfile
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The services for the new Anon Authentication methods
 */
interface AuthenticationServices {
    /**
     * Creates a new device for registration.
     */
    @POST("api/Device/DeviceRegistry")
    fun createDevice(@Body newDevice: Device): Deferred<Response<Device?>?>

    /**
     * Creates a new User Profile.
     */
    @POST("api/Profile/ConsumerProfile")
    fun createProfile(@Body profile: ProfileCreate): Deferred<Response<ConsumerProfile?>?>

    /**
     * This uses the same endpoint as createProfile. Only the body type differs, so the server
     * tells a kid profile apart by the payload alone.
     */
    @POST("api/Profile/ConsumerProfile")
    fun createKidProfile(@Body profile: ProfileCreateKid): Deferred<Response<ConsumerProfile?>?>

    /**
     * The map is form-encoded. Retrofit throws IllegalArgumentException if the map, any key or any
     * value is null, even though the types allow null. Both the Response and its body may be null.
     * The nullable outer Response means callers must null-check before reading status or body. The
     * same path is also declared in PersonalizationServices with non-null map types.
     */
    @POST("api/token")
    @FormUrlEncoded
    fun getTokenAsync(
        @FieldMap names: Map<String?, String?>?
    ): Deferred<Response<TokenResponse?>?>

    /**
     * Get a list of the profile IDs related to an registered Device ID
     */
    @GET("api/DeviceProfile/RetrieveDeviceProfiles")
    fun getDeviceProfiles(
        @Query("DeviceRegistryId") deviceRegistryID: String?
    ): Deferred<Response<List<ConsumerProfile?>?>>

    /**
     * Login with the Consumer Profile ID and the PIN to get back the payload
     */
    @POST("api/Profile/RetrieveConsumerProfilesWithPin")
    fun profileLogin(@Body profile: RetrieveConsumerProfileRequest?): Deferred<Response<ConsumerProfile?>?>

    /**
     * Get the social auth profile for a profile that is an MC+ account and the Social media login was used
     */
    @GET("api/Profile/RetrieveBySocial")
    fun getSocialAuthProfile(
        @Query("TypeAuth") type: Int,
        @Query("SocialUserId") id: String?
    ): Deferred<Response<ConsumerProfile?>?>

    /**
     * Removes a profile from the device
     */
    @DELETE("api/DeviceProfile")
    fun removeProfileFromDevice(
        @Query("ConsumerProfileId") id: String?,
        @Query("DeviceRegistryId") deviceId: String?
    ): Deferred<Response<RemoveProfileResponse?>?>

    /**
     * This is checks to see if the display code is available and if not returns an error
     */
    @GET("api/Registration/RetrieveRegistrationCode")
    fun confirmDisplayCode(@Query("displaycode") code: String?): Deferred<Response<CheckDisplayCodeResponse?>?>

    /**
     * Connects a profile to the device
     */
    @POST("api/Registration/AssociateDeviceAndProfile")
    fun enterDisplayCode(@Body payload: DisplayCodePayload?): Deferred<Response<ResponseBody?>?>

    /**
     * This check to see if the email is already in use
     */
    @GET("/api/Profile/EmailPreviouslyUsed")
    fun isEmailUsed(@Query("email") email: String?): Deferred<Response<EmailUsedResponse>>

    /**
     * Send the PIN to your email account
     */
    @POST("api/email/SendPinResetEmail")
    fun sendResetPinEmail(@Body payload: PinResetPayload?): Deferred<Response<ResponseBody>>

    /**
     * Resend the confirmation email for Kids account
     */
    @POST("api/email/SendYouthVerificationEmail")
    fun resendKidEmail(@Body payload: KidEmailSendPayload?): Deferred<Response<ResponseBody>>
}
