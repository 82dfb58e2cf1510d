package com.garmetia.core.api

import com.garmetia.core.models.content.CatalogContent

import retrofit2.Response
import com.music.choice.app.model.Hierarchy
import retrofit2.http.GET
import retrofit2.http.Query

interface NavigationServices {
    /**
     * The leading slash resolves this from the host root and ignores any path in the base URL.
     */
    @GET("/api/container/doorways")
    suspend fun getDoorways(): Response<CatalogContent>

    @GET("api/channels/hierarchy")
    suspend fun getChannelHierarchy(
            @Query("channelType") channelType: String?,
            @Query("displayInMenu") displayInMenu: String?
    ): Response<Hierarchy>
}
