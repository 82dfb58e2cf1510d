/*
 * Declares the Retrofit endpoints for listing MVPDs, TV Everywhere login, logout and
 * authorization, and app login. Each call returns a Deferred Response, so callers await it and
 * check the HTTP status themselves.
 */
package com.music.choice.app.api

import com.music.choice.app.model.AuthZResponse
import com.music.choice.app.model.LoginResponse
import com.music.choice.app.model.LoginSubmittal
import com.music.choice.app.model.MvpdResponse
import com.music.choice.app.model.TveResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * HTTP service calls for authentication and MVPD/TVE
 */
interface AuthServices {
    @GET("api/mvpd")
    fun getMVPDs(): Deferred<Response<MvpdResponse>>

    @GET("api/mvpd/{mvpdid}")
    fun getMVPD(@Path("mvpdid") mvpdid: Int): Deferred<Response<MvpdResponse>>

    /**
     * The map entries are sent as form-encoded fields, and the AllowAuthResponseBody header is
     * attached to every call.
     */
    @FormUrlEncoded
    @Headers("AllowAuthResponseBody: true")
    @POST("mvpd/Authorization/Features/MC")
    fun postAuthZ(@FieldMap names: Map<String, String>): Deferred<Response<AuthZResponse>>

    @GET("mvpd/Login")
    fun getTVELogin(@Query("Mvpd") partner:Int) : Deferred<Response<TveResponse>>

    /**
     * The user and session IDs come from an earlier TV Everywhere login for the same MVPD.
     */
    @GET("mvpd/Logout")
    fun getTVELogout(
        @Query("Mvpd") partner: Int,
        @Query("MVPDUserID") mvpdUserId: String,
        @Query("MVPDSessionID") mvpdSessionId: String): Deferred<Response<TveResponse>>

    /**
     * The body is nullable.
     */
    @POST("api/user/login/")
    fun postLogin(@Body loginSubmittal: LoginSubmittal?): Deferred<Response<LoginResponse>>
}
