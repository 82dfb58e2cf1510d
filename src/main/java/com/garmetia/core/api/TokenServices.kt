/*
 * Declares the form-encoded token request, which returns a plain Call that the caller must execute
 * or enqueue.
 */
package com.garmetia.core.api

import com.garmetia.core.models.TokenResponse

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TokenServices {
    @FormUrlEncoded
    @POST("api/token")
    fun getToken(@FieldMap names: Map<String, String>): Call<TokenResponse>
}
