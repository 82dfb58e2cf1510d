package com.music.choice.app.api

import com.music.choice.app.model.CatalogContent
import com.music.choice.app.model.ContainerTabContentResponse
import com.music.choice.app.model.ContainerTabResponse
import com.music.choice.app.model.ContentResponse
import com.music.choice.app.model.FeaturedCategoryResponse
import com.music.choice.app.model.FeaturedTabs
import com.music.choice.app.model.Hierarchy
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Services for populating the navigation data to showing organized and categorized items
 */
interface NavigationServices {
    /**
     * Main navigation content
     */
    @GET("api/channels/hierarchy")
    fun getChannelHierarchy(
            @Query("channelType") channelType: String?,
            @Query("displayInMenu") displayInMenu: String?
    ): Deferred<Response<Hierarchy>>

    /**
     * Paths without a leading slash resolve against the base URL's path. Paths that start with "/"
     * resolve from the host root. The flag is sent as "true" or "false". The body is nullable,
     * since responses such as 204 carry none.
     */
    @GET("api/channels/topartists/{channelId}")
    fun getTopArtistByChannelId(
            @Path("channelId") channelId: Int,
            @Query("includeArtistChannels") includeArtistChannels: Boolean
    ): Deferred<Response<ContentResponse?>>

    /**
     * The channel ID is placed in the path. A missing or empty body shows up as null rather than
     * an exception, so callers must check it.
     */
    @GET("api/channels/details/{channelId}")
    fun getChannelDetail(
            @Path("channelId") channelId: Int
    ): Deferred<Response<CatalogContent?>>

    /**
     * Get the featured content from our server
     */
    @GET("/api/featured/tabs/categories/{appName}/{appVersion}")
    fun getFeaturedTabs(
            @Path("appName") appName: String?,
            @Path("appVersion") appVersion: String?
    ): Deferred<Response<FeaturedTabs>>

    /**
     * Get the featured category information for a section in Featured Content
     */
    @GET("/api/featured/tabs/category/{categoryId}")
    fun getFeaturedCategory(
            @Path("categoryId") categoryId: Int,
            @Query("contentType") contentType: String?
    ): Deferred<Response<FeaturedCategoryResponse>>

    /**
     * Utilized to initiate the container tab navigation for populating categories.
     */
    @GET("/api/container/playlist/tabs")
    fun getContainerTabs(
            @Query("containerTabType") type: String?
    ): Deferred<Response<ContainerTabResponse?>>

    /**
     * Get the content associated with some specific Container Tab
     */
    @GET("/api/container/playlist/tabs/{containerTabId}/")
    fun getContainerTab(
            @Path("containerTabId") containerTabId: Int,
            @Query("containerTabType") type: String?
    ): Deferred<Response<ContainerTabResponse>>

    /**
     * Retrieve the categories container for populating playlists associated with a Container Tab.
     */
    @GET("/api/container/playlist/contents/{containerTabId}")
    fun getContainerTabContent(
            @Path("containerTabId") containerTabId: Int,
            @Query("containerTabType") type: String?
    ): Deferred<Response<ContainerTabContentResponse?>>
}
