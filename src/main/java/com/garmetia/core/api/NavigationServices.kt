/*
 * Declares suspend Retrofit endpoints for browsing: doorways, the channel hierarchy, container
 * playlist tabs and their contents, featured tab categories and the top artists of a channel.
 * Every method returns a Response, and three of them declare a nullable body type, so callers
 * check both the status and a null body.
 */
package com.garmetia.core.api

import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.model.ContainerTabContentResponse
import com.music.choice.app.model.ContainerTabResponse
import com.music.choice.app.model.ContentResponse
import com.music.choice.app.model.FeaturedCategoryResponse
import com.music.choice.app.model.FeaturedTabs
import com.music.choice.app.model.Hierarchy

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface NavigationServices {
    @GET("/api/container/doorways")
    suspend fun getDoorways(): Response<CatalogContent>

    /**
     * Both filters are plain strings, and a null one is left off the query, so two nulls send no
     * filter parameters at all.
     */
    @GET("api/channels/hierarchy")
    suspend fun getChannelHierarchy(
            @Query("channelType") channelType: String?,
            @Query("displayInMenu") displayInMenu: String?
    ): Response<Hierarchy>

    @GET("/api/container/playlist/tabs")
    suspend fun getContainerTabs(@Query("containerTabType") type: String?): Response<ContainerTabResponse?>

    /**
     * Single-tab form of getContainerTabs: the id goes in the path and the same containerTabType
     * filter is sent as a query parameter.
     */
    @GET("/api/container/playlist/tabs/{containerTabId}/")
    suspend fun getContainerTab(@Path("containerTabId") containerTabId: Int, @Query("containerTabType") type: String?): Response<ContainerTabResponse>

    @GET("/api/featured/tabs/categories/{appName}/{appVersion}")
    suspend fun getFeaturedTabs(@Path("appName") appName: String?, @Path("appVersion") appVersion: String?): Response<FeaturedTabs>

    @GET("/api/featured/tabs/category/{categoryId}")
    suspend fun getFeaturedCategory(@Path("categoryId") categoryId: Int, @Query("contentType") contentType: String?): Response<FeaturedCategoryResponse>

    @GET("/api/container/playlist/contents/{containerTabId}")
    suspend fun getContainerTabContent(@Path("containerTabId") containerTabId: Int, @Query("containerTabType") type: String?): Response<ContainerTabContentResponse?>

    /**
     * includeArtistChannels is a non-null Boolean, so it is always sent, as true or false.
     */
    @GET("api/channels/topartists/{channelId}")
    suspend fun getTopArtistByChannelId(@Path("channelId") channelId: Int, @Query("includeArtistChannels") includeArtistChannels: Boolean): Response<ContentResponse?>
}
