/*
 * Declares one GET call that fetches the external IP as a Deferred response.
 */
package com.music.choice.app.api

import com.music.choice.app.model.ExternalIPResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET

interface WebSiteServices {

    @GET("api/ip")
    fun getExternalIP(): Deferred<Response<ExternalIPResponse>>

}
