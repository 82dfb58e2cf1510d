package com.garmetia.core.api

import com.garmetia.core.models.TokenResponse
import com.garmetia.core.models.products.Device
import com.garmetia.core.models.profiles.CheckDisplayCodeResponse
import com.garmetia.core.models.profiles.DisplayCodePayload
import com.garmetia.core.models.profiles.EmailUsedResponse
import com.garmetia.core.models.profiles.KidEmailSendPayload
import com.garmetia.core.models.profiles.PinResetPayload
import com.garmetia.core.models.profiles.ProfileCreate
import com.garmetia.core.models.profiles.ProfileCreateKid
import com.garmetia.core.models.profiles.RemoveProfileResponse
import com.garmetia.core.models.profiles.RetrieveConsumerProfileRequest
import com.garmetia.core.room.entities.ConsumerProfile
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
 * Every call returns Deferred, so the Retrofit instance needs a call adapter that produces
 * Deferred. Because results are wrapped in Response, HTTP error codes come back as a Response
 * instead of being thrown.
 */
interface AuthenticationServices{
/** Registers the device with the service and returns the created @see [Device].**/
    @POST("api/Device/DeviceRegistry")
    fun createDevice(@Body newDevice : Device): Deferred<Response<Device>>

/** This is returning the @see [ConsumerProfile] created by the service**/
    @POST("api/Profile/ConsumerProfile")
    fun createProfile(@Body profile: ProfileCreate): Deferred<Response<ConsumerProfile>>

/** This is returning the @see [ConsumerProfile] created by the service**/
    @POST("api/Profile/ConsumerProfile")
    fun createKidProfile(@Body profile: ProfileCreateKid): Deferred<Response<ConsumerProfile>>

    /**
     * type is sent as its decimal string in the TypeAuth query parameter.
     */
    @GET("api/Profile/RetrieveBySocial")
    fun getSocialAuthProfile(@Query("TypeAuth") type:Int, @Query("SocialUserId") id:String) : Deferred<Response<ConsumerProfile>>

/**This  will send the pin request and return a entire profile model **/
    @POST("api/Profile/RetrieveConsumerProfilesWithPin")
    fun profileLogin(@Body profile: RetrieveConsumerProfileRequest): Deferred<Response<ConsumerProfile>>

/** This is returning the profiles registered for the @see [Device]ID.**/
    @GET("api/DeviceProfile/RetrieveDeviceProfiles")
    fun getDeviceProfiles(@Query("DeviceRegistryId") deviceRegistryID: String): Deferred<Response<List<ConsumerProfile>>>

/**This will return the result of the remove request**/
    @DELETE("api/DeviceProfile")
    fun removeProfileFromDevice(@Query("ConsumerProfileId") id:String, @Query("DeviceRegistryId") deviceId:String): Deferred<Response<RemoveProfileResponse>>

    /**
     * The raw ResponseBody is not parsed and must be closed by the caller to release the
     * connection.
     */
    @POST("api/email/SendPinResetEmail")
    fun sendResetPinEmail(@Body payload: PinResetPayload): Deferred<Response<ResponseBody>>

    /**
     * The body comes back as a raw ResponseBody; the caller reads it and must close it.
     */
    @POST("api/Registration/AssociateDeviceAndProfile")
    fun enterDisplayCode(@Body payload: DisplayCodePayload): Deferred<Response<ResponseBody>>

    /**
     * code is URL-encoded into the displaycode query parameter.
     */
    @GET("api/Registration/RetrieveRegistrationCode")
    fun confirmDisplayCode( @Query("displaycode") code: String): Deferred<Response<CheckDisplayCodeResponse>>

/** Asks the service to send the youth verification email again.**/
    @POST("api/email/SendYouthVerificationEmail")
    fun resendKidEmail(@Body payload: KidEmailSendPayload): Deferred<Response<ResponseBody>>

    /**
     * The leading slash resolves this from the host root, dropping any path of the base URL,
     * unlike the relative paths above.
     */
    @GET("/api/Profile/EmailPreviouslyUsed")
    fun isEmailUsed( @Query("email") email: String): Deferred<Response<EmailUsedResponse>>

    /**
     * Each entry of names becomes one form field in the request body.
     */
    @FormUrlEncoded
    @POST("api/token")
    fun getTokenAsync(@FieldMap names: MutableMap<String, String>): Deferred<Response<TokenResponse>>

}
