/*
 * Declares one endpoint that fetches an ExternalIPResponse from api/ip as a Deferred the caller
 * awaits.
 */
package com.garmetia.core.api

import com.garmetia.core.models.profiles.ExternalIPResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET

interface WebsiteServices {
    //Make a call to api/IP
    @GET("api/ip")
    fun getExternalIP(): Deferred<Response<ExternalIPResponse>>
}
