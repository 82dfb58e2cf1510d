/*
 * Declares a Retrofit Call that posts form fields to the token endpoint and parses a
 * TokenResponse.
 */
package com.music.choice.app.api

import com.music.choice.app.model.TokenResponse

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TokenServices {

    @FormUrlEncoded
    @POST("api/token")
    fun getToken(@FieldMap names: Map<String, String>): Call<TokenResponse>
}
