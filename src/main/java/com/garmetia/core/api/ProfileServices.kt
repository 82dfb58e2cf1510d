/*
 * Declares Retrofit endpoints for per-profile data: watch history, favorites and custom playlists.
 * History and favorites each pair a POST that creates with a PUT that updates on the same path,
 * while playlists get create, update, delete, fetch and add-item calls under /api/Profile. Every
 * path starts with a slash and so resolves from the host root. Null optional arguments drop out of
 * the query, while non-null defaults such as Hydrate are always sent, and getFavoritesAsync takes
 * its ids as one comma-separated string. Playlist update, delete and add-item decode no body:
 * their Response<Unit> only reports status.
 */
package com.garmetia.core.api

import com.garmetia.core.models.PlaylistContentItem
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.profiles.AllYouWatchedHistory
import com.garmetia.core.models.profiles.CreatePlaylistData
import com.garmetia.core.models.profiles.CustomPlaylistResponse
import com.garmetia.core.models.profiles.FavoritePayload
import com.garmetia.core.models.profiles.RelatedFavoritesByConsumerProfileId
import com.garmetia.core.models.profiles.UpdatePlaylistData
import com.garmetia.core.models.profiles.YouWatched
import com.garmetia.core.models.profiles.YouWatchedRequestData
import com.garmetia.core.room.entities.Favorite

import kotlin.Unit

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileServices {

    /**
     * Shares its path and body type with insertUserHistory; only the HTTP verb separates an update
     * from an insert.
     */
    @PUT("/api/YouWatched")
    fun updateUserHistory(
        @Body body: YouWatchedRequestData
    ): Deferred<Response<YouWatched>>


    @POST("/api/YouWatched")
    fun insertUserHistory(
        @Body body: YouWatchedRequestData
    ): Deferred<Response<YouWatched>>

    /**
     * lastSyncDate:	Get records modified after the LastSyncData
     */
    @GET("/api/YouWatched")
    fun getAllUserHistory(
        @Query("LastSyncDate") lastSyncDate: String? = null,
        @Query("Hydrate") hydrate: Int = 1,
        @Query("maxTVRatingId") maxTVRatingId: Int?
    ): Deferred<Response<AllYouWatchedHistory>>

    /**
     * lastSyncDate:	Get records modified after the LastSyncData
     */
    @GET("/api/YouWatched")
    suspend fun getAllUserHistoryAsync(
        @Query("LastSyncDate") lastSyncDate: String? = null,
        @Query("Hydrate") hydrate: Int = 1,
        @Query("startIndex") startIndex: Int = 0,
        @Query("maxResult") maxResult: Int = 0,
        @Query("filterGroups") filterGroups: String = "",
        @Query("maxTVRatingId") maxTVRatingId: Int?
    ): Response<AllYouWatchedHistory>

    //"api/Favorite?ContentIds={contentIds}&ContentType={contentType}
    @GET("/api/Favorite")
    fun getFavoritesAsync(
        @Query("ContentIds") contentIdsCommaSeparated: String? = null,
        @Query("ContentType") contentType: String? = null,
        @Query("ContentSubType") contentSubType: String? = null,
        @Query("IncludeDeleted") includeDeleted: Boolean? = null,
        @Query("LastSyncDate") lastSyncDateInUTC: String? = null,
        @Query("Hydrate") hydrate: Int = 0
    ): Deferred<Response<RelatedFavoritesByConsumerProfileId>>


    // api/Favorite

    @POST("/api/Favorite")
    suspend fun createFavorite(
        @Body favorite: FavoritePayload
    ): Response<Favorite>

    // update favorite
    @PUT("/api/Favorite")
    suspend fun updateFavorite(
        @Body favorite: FavoritePayload
    ): Response<Favorite>

    /**
     * startIndex defaults to 0 and is sent unless the caller passes null, while appName,
     * appVersion and maxResult are omitted when left null. updatePlaylist puts its metadataOnly
     * flag into the path, so its default 0 yields /api/Profile/Playlist/0.
     */
    @GET("/api/Profile/playlists")
    @Headers("Content-type:application/json")
    fun getAllPlaylists(
        @Query("appName") appName: String? = null,
        @Query("appVersion") appVersion: String? = null,
        @Query("startIndex") startIndex: Int? = 0,
        @Query("maxResult") maxResult: Int? = null
    ): Deferred<Response<CustomPlaylistResponse>>

    //Create playlist
    @POST("/api/Profile/Playlist")
    @Headers("Content-type:application/json")
    fun createPlaylist(
        @Body body: CreatePlaylistData
    ): Deferred<Response<CatalogContent>>

    //Update playlist
    @PUT("/api/Profile/Playlist/{metadataOnly}")
    @Headers("Content-type:application/json")
    fun updatePlaylist(
        @Path(
            value = "metadataOnly",
        )
        metadataOnly: Int = 0,
        @Body body: UpdatePlaylistData
    ): Deferred<Response<Unit>>

    // delete playlist
    @DELETE("/api/Profile/Playlist/{playlistId}")
    fun deletePlaylist(
        @Path(
            value = "playlistId",
        )
        playlistId: String
    ): Deferred<Response<Unit>>

    // get playlist by id
    @GET("/api/Profile/Playlist/{playlistId}/")
    fun getPlaylistByPlaylistId(
        @Path(
            value = "playlistId",
        )
        playlistId: String,
        @Query("hydrate") hydrate: Int = 0,
        @Query("appName") appName: String? = null,
        @Query("appVersion") appVersion: String? = null,
        @Query("startIndex") startIndex: Int = 0,
        @Query("maxResult") maxResult: Int? = 100
    ): Deferred<Response<CatalogContent>>

    // add item to playlist
    @POST("/api/Profile/Playlist/Item/{playlistId}")
    @Headers("Content-type:application/json")
    fun addItemToPlaylist(
        @Path(
            value = "playlistId",
        )
        playlistId: String,
        @Body body: PlaylistContentItem
    ): Deferred<Response<Unit>>

}
