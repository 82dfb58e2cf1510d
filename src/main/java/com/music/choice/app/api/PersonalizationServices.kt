package com.music.choice.app.api

import com.music.choice.app.model.AllYouWatchedHistory
import com.music.choice.app.model.CatalogContent
import com.music.choice.app.model.FavoritePayload
import com.music.choice.app.model.RelatedFavoritesByConsumerProfileId
import com.music.choice.app.model.TokenResponse
import com.music.choice.app.model.YouWatched
import com.music.choice.app.model.YouWatchedRequestData
import com.music.choice.app.room.entities.CreatePlaylistData
import com.music.choice.app.room.entities.CustomPlaylistResponse
import com.music.choice.app.room.entities.PlaylistContentItem
import com.music.choice.app.worker.service.mapper.UpdatePlaylistData
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Service that is tied to handling the
 *  * history
 *  * playlist
 *  * favorites
 *
 *  It also handles the ME tab information
 */
interface PersonalizationServices {
    /**
     * Create a history of a user's consumption (songs, videos, albums)
     */
    @POST("/api/YouWatched")
    fun insertUserHistory(
        @Header("Authorization") auth: String? = null,
        @Body body: YouWatchedRequestData?
    ): Deferred<Response<YouWatched?>>

    /**
     * Update a user's history element
     */
    @PUT("/api/YouWatched")
    fun updateUserHistory(
        @Header("Authorization") auth: String? = null,
        @Body body: YouWatchedRequestData?
    ): Deferred<Response<YouWatched?>>

    /**
     * Get all of consumer profile's history
     */
    @GET("/api/YouWatched")
    fun getAllUserHistory(
        @Header("Authorization") auth: String? = null,
        @Query("LastSyncDate") lastSyncDateInUTC: String? = null,
        @Query("Hydrate") hydrate: Int = 1
    ): Deferred<Response<AllYouWatchedHistory?>>

    /**
     * Get all of consumer profile's history
     */
    @GET("/api/YouWatched")
    suspend fun getAllUserHistoryAsync(
        @Header("Authorization") auth: String? = null,
        @Query("LastSyncDate") lastSyncDateInUTC: String? = null,
        @Query("Hydrate") hydrate: Int = 1
    ): Response<AllYouWatchedHistory?>?

    /**
     * Create a new favorite for a video, song, station, artist, album.
     */
    @POST("/api/Favorite")
    fun createFavorite(
        @Header("Authorization") auth: String,
        @Body favorite: FavoritePayload?
    ): Deferred<Response<YouWatched?>?>

    /**
     * Update a favorite item with the new content type/metadata
     */
    @PUT("/api/Favorite")
    fun updateFavorite(
        @Header("Authorization") auth: String,
        @Body favorite: FavoritePayload?
    ): Deferred<Response<YouWatched?>?>

    /**
     * Query all favorites items for a consumer profile account
     */
    @GET("/api/Favorite")
    fun getFavoritesAsync(
        @Header("Authorization") auth: String,
        @Query("ContentIds") contentIdsCommaSeparated: String? = null,
        @Query("ContentType") contentType: String? = null,
        @Query("ContentSubType") contentSubType: String? = null,
        @Query("IncludeDeleted") includeDeleted: Boolean? = null,
        @Query("LastSyncDate") lastSyncDateInUTC: String? = null,
        @Query("Hydrate") hydrate: Int = 0
    ): Deferred<Response<RelatedFavoritesByConsumerProfileId?>?>?

    /**
     * Create a playlist and name it
     */
    @Headers("Content-type:application/json")
    @POST("/api/Profile/Playlist")
    fun createPlaylist(
        @Header("Authorization") auth: String,
        @Body body: CreatePlaylistData?
    ): Deferred<Response<CatalogContent?>>

    /**
     * Update the playlist, also supports updating just the metadata
     */
    @Headers("Content-type:application/json")
    @PUT("/api/Profile/Playlist/{metadataOnly}")
    fun updatePlaylist(
        @Header("Authorization") auth: String,
        @Path("metadataOnly") metadataOnly: Int = 0,
        @Body body: UpdatePlaylistData?
    ): Deferred<Response<Unit?>>

    /**
     * Get for getting a single playlist by ID. Includes the content for the playlist.
     */
    @GET("/api/Profile/Playlist/{playlistId}/")
    fun getPlaylistByPlaylistId(
        @Header("Authorization") auth: String,
        @Path("playlistId") playlistId: String,
        @Query("hydrate") hydrate: Int = 0,
        @Query("appName") appName: String? = null,
        @Query("appVersion") appVersion: String? = null,
        @Query("startIndex") startIndex: Int = 0,
        @Query("maxResult") maxResult: Int? = null
    ): Deferred<Response<CatalogContent?>>

    /**
     * Delete for removing a playlist and all its content
     */

    @DELETE("/api/Profile/Playlist/{playlistId}")
    fun deletePlaylist(
        @Header("Authorization") auth: String,
        @Path("playlistId") playlistId: String
    ): Deferred<Response<Unit?>>

    /**
     * Add a stream item to be a part of the playlist done through a POST operation
     */

    @Headers("Content-type:application/json")
    @POST("/api/Profile/Playlist/Item/{playlistId}")
    fun addItemToPlaylist(
        @Header("Authorization") auth: String,
        @Path("playlistId") playlistId: String,
        @Body body: PlaylistContentItem
    ): Deferred<Response<Unit?>>

    /**
     * Get all the user's playlists
     */
    @Headers("Content-type:application/json")
    @GET("/api/Profile/playlists")
    fun getAllPlaylists(
        @Header("Authorization") auth: String? = null,
        @Query("appName") appName: String? = null,
        @Query("appVersion") appVersion: String? = null,
        @Query("startIndex") startIndex: Int? = 0,
        @Query("maxResult") maxResult: Int? = null
    ): Deferred<Response<CustomPlaylistResponse?>>

    /**
     * Gets a new access token from the backend.
     */

    @POST("api/token")
    @FormUrlEncoded
    fun getTokenAsync(
        @FieldMap names: Map<String, String>
    ): Deferred<Response<TokenResponse?>>
}
