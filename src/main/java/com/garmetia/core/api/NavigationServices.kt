package com.garmetia.core.api

import com.garmetia.core.models.content.CatalogContent

import retrofit2.Response
import retrofit2.http.GET

interface NavigationServices {
    /**
     * The leading slash resolves this from the host root and ignores any path in the base URL.
     */
    @GET("/api/container/doorways")
    suspend fun getDoorways(): Response<CatalogContent>
}
