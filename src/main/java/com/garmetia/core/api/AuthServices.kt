/*
 * Declares the Retrofit endpoints for login, accounts, consumer profiles, MVPD sign-in and
 * sign-out, billing and internal-billing subscriptions. Each method maps its arguments onto path
 * segments, query parameters, headers or a request body. Some calls return a Deferred the caller
 * awaits and others are suspend functions. Both kinds wrap the result in Response, so a non-2xx
 * status comes back as a Response with a null body instead of an exception. Null values for
 * nullable query or header arguments are left out of the request.
 */
package com.garmetia.core.api

import com.garmetia.core.models.MvpdResponse
import com.garmetia.core.models.authentication.AccountCreatePayload
import com.garmetia.core.models.authentication.LoginPayload
import com.garmetia.core.models.authentication.LoginResponse
import com.garmetia.core.models.authentication.LoginSubmittal
import com.garmetia.core.models.authentication.ProfileLoginPayload
import com.garmetia.core.models.authentication.TveResponse
import com.garmetia.core.models.products.Device
import com.garmetia.core.models.products.Product
import com.garmetia.core.models.profiles.HouseholdSubscription
import com.garmetia.core.models.profiles.LegacyProfileDetails
import com.garmetia.core.models.profiles.LegacyProfileLoginPayload
import com.garmetia.core.models.profiles.PasswordResetPayload
import com.garmetia.core.models.profiles.ProfileCreate
import com.garmetia.core.models.profiles.PutSubscriptionRequest
import com.garmetia.core.models.profiles.SubscriptionRequest
import com.garmetia.core.models.profiles.SubscriptionsResponse
import com.garmetia.core.models.profiles.ValidateSubscriptionRequest
import com.garmetia.core.models.profiles.ValidateSubscriptionResponse
import com.garmetia.core.room.dtos.AccountDTO
import com.garmetia.core.room.dtos.ConsumerProfileDTO
import com.garmetia.core.room.entities.Avatar

import kotlinx.coroutines.Deferred

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthServices {
    @POST("api/user/login/")
    fun postLogin(
        @Body loginSubmittal: LoginSubmittal
    ): Deferred<Response<LoginResponse>>

    @GET("api/mvpd/{mvpdid}")
    fun getMVPD(
        @Path("mvpdid") mvpdid: Int
    ): Deferred<Response<MvpdResponse>>

    @GET("api/mvpd")
    fun getMVPDs(
    ): Deferred<Response<MvpdResponse>>

    @POST("api/Device/DeviceRegistry")
    fun createDevice(
        @Body newDevice: Device
    ): Deferred<Response<Device>>

    /**
     * loginToMCAccount and createMCAccount send the same LoginPayload and differ only in path.
     * createMCAccount posts to the same api/account path that createAccount uses with an
     * AccountCreatePayload.
     */
    @POST("api/account/login")
    fun loginToMCAccount(
        @Body payload: LoginPayload
    ): Deferred<Response<AccountDTO>>

    @POST("api/account")
    fun createMCAccount(
        @Body payload: LoginPayload
    ): Deferred<Response<AccountDTO>>

    /**
     * This path and the logout path have no api/ prefix, so they resolve to mvpd/Login and
     * mvpd/Logout under the base URL. An id of 7 sends mvpd/Login?Mvpd=7.
     */
    @GET("mvpd/Login")
    fun getTVELogin(
        @Query("Mvpd") mvpdId: Int
    ): Deferred<Response<TveResponse>>

    /**
     * A null user or session id is dropped from the query, leaving only Mvpd.
     */
    @GET("mvpd/Logout")
    fun getTVELogout(
        @Query("Mvpd") mvpdId: Int,
        @Query("MVPDUserID") mvpdUserId: String?,
        @Query("MVPDSessionID") mvpdSessionId: String?
    ): Deferred<Response<TveResponse>>

    /**
     * The reply is kept as a raw ResponseBody, so no converter decodes it, and a caller that reads
     * it must close it.
     */
    @POST("api/email/SendPasswordResetEmail")
    fun sendPasswordEmail(
        @Body payload: PasswordResetPayload
    ): Deferred<Response<ResponseBody>>

    @POST("api/profile/login")
    suspend fun profileLogin(
        @Body profileLoginPayload: ProfileLoginPayload
    ): Response<ConsumerProfileDTO>

    @POST("api/account")
    suspend fun createAccount(
        @Body payload: AccountCreatePayload
    ): Response<AccountDTO>

    /**
     * Takes a prebuilt RequestBody, so the caller picks the serialized form and media type of the
     * update; modifyProfile follows the same pattern.
     */
    @PUT("api/account")
    suspend fun modifyAccount(
        @Body payload: RequestBody
    ): Response<AccountDTO>

    @GET("api/account")
    fun getAccount(): Deferred<Response<AccountDTO>>

    @POST("api/profile")
    suspend fun createProfile(
        @Body profile: ProfileCreate
    ): Response<ConsumerProfileDTO>

    @DELETE("api/profile")
    suspend fun deleteProfile(
        @Query("ConsumerProfileID") id: String
    ): Response<ResponseBody>

    @PUT("api/profile")
    suspend fun modifyProfile(
        @Body profile: RequestBody
    ): Response<ConsumerProfileDTO>

    @GET("api/Profiles/RetrieveAvatars")
    fun retrieveAvatars(): Deferred<Response<List<Avatar>>>

    //Make call to api/Profile/RetrieveConsumerProfilesWithPin
    @POST("api/Profile/RetrieveConsumerProfilesWithPin")
    suspend fun legacyProfileLogin(
        @Body payload: LegacyProfileLoginPayload
    ): Response<LegacyProfileDetails>

    /**
     * The leading slash resolves this path from the host root, not from the base URL's path.
     * productId defaults to 1, so a bare call sends productId=1, while passing null omits it.
     */
    @GET("/api/account/billing")
    fun getBillingDetails(
    @Query("productId") productId: Int? = 1
    ): Deferred<Response<Product>>

    @GET("api/account/subscriptions")
    suspend fun getSubscriptions(
    ): Response<SubscriptionsResponse>

    //api/InternalBilling/Subscription
    @PUT("api/InternalBilling/Subscription")
    suspend fun putSubscription(
        @Header("mc-mvpdid") mvpdId: Int?,
        @Body payload: PutSubscriptionRequest
    ): Response<HouseholdSubscription>


    //delete subscription
    @DELETE("api/InternalBilling/Subscription")
    suspend fun deleteSubscription(
        @Header("mc-mvpdid") mvpdId: Int?,
        @Query("householdSubscriptionId") householdSubscriptionId: String? = null
    ): Response<HouseholdSubscription>

    //subscribe
    @POST("api/InternalBilling/Subscription")
    suspend fun subscribe(
        @Header("mc-mvpdid") mvpdId: Int?,
        @Body payload: SubscriptionRequest
    ): Response<HouseholdSubscription>

    /**
     * As on the put, delete and subscribe calls above, a null mvpdId leaves out the mc-mvpdid
     * header. deleteSubscription also omits householdSubscriptionId while it stays at its null
     * default.
     */
    @POST("api/InternalBilling/ValidateSubscription")
    suspend fun validateSubscription(
        @Header("mc-mvpdid") mvpdId: Int?,
        @Body payload: ValidateSubscriptionRequest
    ): Response<ValidateSubscriptionResponse>
}
