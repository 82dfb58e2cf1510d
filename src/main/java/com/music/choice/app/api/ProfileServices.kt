/*
 * Declares the Retrofit HTTP calls for tokens, consumer and child profiles, PINs, billing and
 * households. Each returns a Deferred wrapping the full Response, so callers await it and check
 * status and body themselves. All but getTokenAsync take the complete Authorization header value
 * as an argument.
 */
package com.music.choice.app.api

import com.music.choice.app.model.ChildTokenPayload
import com.music.choice.app.model.ChildTokenResponse
import com.music.choice.app.model.HouseHoldPayload
import com.music.choice.app.model.Product
import com.music.choice.app.model.ProfileUpdate
import com.music.choice.app.model.ProfileUpdateKid
import com.music.choice.app.model.SocialAuthPayload
import com.music.choice.app.model.TokenResponse
import com.music.choice.app.model.UpdatePinPayload
import com.music.choice.app.model.UpdatePinResponse
import com.music.choice.app.room.entities.ConsumerProfile

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ProfileServices {

    @POST("api/Authorization/ChildToken")
    fun getChildToken(
        @Header("Authorization") auth: String,
        @Body id: ChildTokenPayload
    ): Deferred<Response<ChildTokenResponse>>

    /**
     * The body is parsed as a list, so a parent with no child profiles still yields a successful,
     * empty result.
     */
    @GET("api/Profile/RetrieveChildProfiles")
    fun getChildProfiles(
        @Header("Authorization") auth: String,
        @Query("parentConsumerProfileId") id: String
    ): Deferred<Response<List<ConsumerProfile>>>

    @DELETE("api/Profile/ConsumerProfile")
    fun deleteProfile(
        @Header("Authorization") auth: String,
        @Query("ConsumerProfileID") id: String
    ): Deferred<Response<ConsumerProfile>>

    /**
     * Each map entry becomes one form-encoded field; it is the same endpoint as
     * TokenServices.getToken, but awaited as a Deferred.
     */
    @FormUrlEncoded
    @POST("api/token")
    fun getTokenAsync(@FieldMap names: Map<String, String>): Deferred<Response<TokenResponse>>

    @GET("api/Profile/RetrieveConsumerProfile")
    fun getConsumerProfile(
        @Header("Authorization") auth: String,
        @Query("consumerProfileId") id: String
    ): Deferred<Response<ConsumerProfile>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path
     * part of the base URL.
     */
    @POST("/api/Profile/Social")
    fun createConsumerAuthSocial(
        @Header("Authorization") auth: String,
        @Body payload: SocialAuthPayload
    ): Deferred<Response<ConsumerProfile>>

    /**
     * Shares its endpoint with refreshConsumerProfile but keeps the body raw, so success is
     * checked without parsing a profile.
     */
    @GET("api/Authorization/ValidateToken")
    fun validateProfileToken(@Header("Authorization") auth: String): Deferred<Response<ResponseBody>>


    //update consumer profile
    @PUT("api/Profile/ConsumerProfile")
    fun modifyProfile(
        @Header("Authorization") auth: String,
        @Body profile: ProfileUpdate
    ): Deferred<Response<ConsumerProfile>>

    /**
     * Same PUT endpoint as modifyProfile, but it sends a ProfileUpdateKid body and uses a
     * root-relative path.
     */
    @PUT("/api/Profile/ConsumerProfile")
    fun modifyProfileKid(
        @Header("Authorization") auth: String,
        @Body profile: ProfileUpdateKid
    ): Deferred<Response<ConsumerProfile>>

    @GET("api/Authorization/ValidateToken")
    fun refreshConsumerProfile(@Header("Authorization") auth: String): Deferred<Response<ConsumerProfile>>

    /**
     * Omitting productId sends 1, while passing null drops the query parameter, since Retrofit
     * skips null query values.
     */
    @GET("/api/InternalBilling/BillingDetail")
    fun getBillingDetails(
        @Header("Authorization") auth: String,
        @Query("productId") productId: Int? = 1
    ): Deferred<Response<Product>>

    @Headers("Content-type:application/json")
    @POST("api/Profile/ConsumerProfilePin")
    fun updateConsumerPin(
        @Header("Authorization") auth: String,
        @Body payload: UpdatePinPayload
    ): Deferred<Response<UpdatePinResponse>>

    /**
     * The response is parsed back into the same HouseHoldPayload type that was posted.
     */
    @POST("api/Profile/ConsumerHousehold")
    fun postHouseHold(
        @Header("Authorization") auth: String,
        @Body payload: HouseHoldPayload
    ): Deferred<Response<HouseHoldPayload>>
}
