/*
 * Declares Retrofit endpoints for playback: stream status, channel playlists, related and searched
 * content, catalog detail, videos, album and playlist tracks, and TV ratings. Catalog detail and
 * video lookup each have a suspend method and a Deferred one on the same URL, though not always
 * with the same defaults. Kotlin defaults fill any argument the caller leaves out, and null query
 * or header values are omitted, so getStreamStatus sends takeControl only when it is given.
 * getRelatedContent sends its count as maxResult while getContentSearch sends maxResultCount, and
 * getRatings always adds its fixed Content-type and Accept headers.
 */
package com.garmetia.core.api

import com.garmetia.core.models.ChannelPlaylist
import com.garmetia.core.models.SearchContentResponse
import com.garmetia.core.models.StreamStatusResponse
import com.garmetia.core.models.TvRatingResponse
import com.garmetia.core.models.content.CatalogContent

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface MediaServices {

    // Calls into api/media/subscriptionstreams/content
    @GET("api/media/subscriptionstreams/content")
    fun getStreamStatus(
        @Query("ContentId") contentId: String,
        @Query("ContentType") contentType: String,
        @Query("appName") appName: String,
        @Query("appVersion") appVersion: String,
        @Query("takeControl") takeControl: Boolean? = null
    ): Deferred<Response<StreamStatusResponse>>

    /**
     * The leading slash resolves from the host root. A null playlistId omits the mc-playlistid
     * header and a null nextIndex omits NextIndex, so (42, null, null) requests only
     * /api/playlist/channel/42.
     */
    @GET("/api/playlist/channel/{channelId}")
    suspend fun getChannelPlaylist(
        @Path("channelId") channelId: Int,
        @Header("mc-playlistid") playlistId: String?,
        @Query("NextIndex") nextIndex: Int?
    ): Response<ChannelPlaylist>

    //api/related
    @GET("api/related/")
    fun getRelatedContent(
        @Query("contentType") contentType: String,
        @Query("contentId") contentId: String,
        @Query("contentGroups") contentGroups: String? = null,
        @Query("maxRatingId") maxRatingId: Int?,
        @Query("startIndex") startIndex: Int,
        @Query("maxResult") maxResultCount: Int? = null,
        @Query("topMostContentId") topMostContentId: String? = null
    ): Deferred<Response<SearchContentResponse>>

    //contentSearch
    @GET("api/contentsearch")
    fun getContentSearch(
        @Query("contentGroups") contentGroups: String? = null,
        @Query("maxRatingId") maxRatingId: Int?,
        @Query("maxResultCount") maxResultCount: Int,
        @Query("searchTerm") searchTerm: String,
        @Query("startIndex") startIndex: Int,
        @Query("FilterGroups") filterGroups: String = ""
    ): Deferred<Response<SearchContentResponse>>

    /**
     * Same URL as getContentByContentIDAndContentType, but its default maxResult is 100 instead of
     * 12. Both default maxTVRatingId to 1, and passing null drops that parameter.
     */
    @GET("/api/catalog/content/detail")
    suspend fun getContentByContentIDAndContentTypeAsync(
        @Query("contentId") contentId: String,
        @Query("contentType") contentType: String,
        @Query("hydrate") hydrate: Boolean = false,
        @Query("startIndex") startIndex: Int = 0,
        @Query("maxResult") maxResult: Int = 100,
        @Query("maxTVRatingId") maxTVRatingId: Int? = 1
    ): Response<CatalogContent>

    @GET("/api/catalog/content/detail")
    fun getContentByContentIDAndContentType(
        @Query("contentId") contentId: String,
        @Query("contentType") contentType: String,
        @Query("hydrate") hydrate: Boolean = false,
        @Query("startIndex") startIndex: Int = 0,
        @Query("maxResult") maxResult: Int = 12,
        @Query("maxTVRatingId") maxTVRatingId: Int? = 1
    ): Deferred<Response<CatalogContent>>

    /**
     * Suspend and Deferred forms of the same video lookup. compWorkId fills the path, so 5 gives
     * /api/media/video/5/ with the trailing slash kept.
     */
    @GET("/api/media/video/{compWorkId}/")
    suspend fun getVideoByCompWorkIDAsync(
        @Path("compWorkId") compWorkId: Int
    ): Response<CatalogContent>

    @GET("/api/media/video/{compWorkId}/")
    fun getVideoByCompWorkID(
        @Path("compWorkId") compWorkId: Int
    ): Deferred<Response<CatalogContent>>

    // Gets the tracks of an album
    @GET("/api/catalog/album/tracks")
    fun getAlbumTracks(
        @Query("albumId") albumId: String,
        @Query("maxResult") maxResultCount: Int,
        @Query("startIndex") startIndex: Int
    ): Deferred<Response<CatalogContent>>

    // Make a call to /api/catalog/playlist/tracks
    @GET("/api/catalog/playlist/tracks")
    fun getPlaylistTracks(
        @Query("playlistId") playlistId: String?,
        @Query("startIndex") startIndex: Int = 0,
        @Query("maxResult") maxResult: Int = 100,

        ): Deferred<Response<CatalogContent>>

    /** Rating API Call
     * This method will get the TV rating information for the app
     **/
    @GET("/api/media/tvratings")
    @Headers("Content-type:application/json", "Accept:application/json")
    suspend fun getRatings(): Response<TvRatingResponse>

}
