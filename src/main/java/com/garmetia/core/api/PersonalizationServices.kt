/*
 * Declares the HTTP endpoints for a profile's playlists, favorites and watch history, plus a
 * form-encoded token request, as a Retrofit interface. Every call except one returns a Deferred
 * wrapping the raw Response, so callers await it and check the status themselves. The
 * Authorization value is passed in by the caller on each call rather than attached here. Paths
 * starting with "/" resolve from the host root, while "api/token" resolves against the base URL's
 * path.
 */
package com.garmetia.core.api

import com.garmetia.core.models.PlaylistContentItem
import com.garmetia.core.models.TokenResponse
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.profiles.AllYouWatchedHistory
import com.garmetia.core.models.profiles.CreatePlaylistData
import com.garmetia.core.models.profiles.CustomPlaylistResponse
import com.garmetia.core.models.profiles.FavoritePayload
import com.garmetia.core.models.profiles.RelatedFavoritesByConsumerProfileId
import com.garmetia.core.models.profiles.UpdatePlaylistData
import com.garmetia.core.models.profiles.YouWatched
import com.garmetia.core.models.profiles.YouWatchedRequestData
import kotlin.Unit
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

interface PersonalizationServices
{

    // Null query values are left out of the URL. With the defaults and playlistId "abc", the
    // request is /api/Profile/Playlist/abc/?hydrate=0&startIndex=0&maxResult=100.
    @GET("/api/Profile/Playlist/{playlistId}/")
    fun getPlaylistByPlaylistId(@Header("Authorization") auth: String, @Path("playlistId") playlistId: String, @Query("hydrate") hydrate: Int = 0, @Query("appName") appName: String? = null, @Query("appVersion") appVersion: String? = null, @Query("startIndex") startIndex: Int = 0, @Query("maxResult") maxResult: Int? = 100): Deferred<Response<CatalogContent>>

    // Every argument is optional. A null auth sends no Authorization header, and a null maxResult
    // leaves the page size to the server.
    @GET("/api/Profile/playlists")
    @Headers("Content-type:application/json")
    fun getAllPlaylists(@Header("Authorization") auth: String? = null, @Query("appName") appName: String? = null,
                        @Query("appVersion") appVersion: String? = null, @Query("startIndex") startIndex: Int? = 0,
                        @Query("maxResult") maxResult: Int? = null): Deferred<Response<CustomPlaylistResponse>>

    // The response carries no body value, so success can only be read from the response status.
    @Headers("Content-type:application/json")
    @POST("/api/Profile/Playlist/Item/{playlistId}")
    fun addItemToPlaylist(@Header("Authorization") auth: String, @Path("playlistId") playlistId: String,
                          @Body body: PlaylistContentItem): Deferred<Response<Unit>>

    @Headers("Content-type:application/json")
    @POST("/api/Profile/Playlist")
    fun createPlaylist(@Header("Authorization") auth: String, @Body body: CreatePlaylistData):
            Deferred<Response<CatalogContent>>

    // metadataOnly fills a path segment, not a query parameter. The default 0 produces PUT
    // /api/Profile/Playlist/0.
    @Headers("Content-type:application/json")
    @PUT("/api/Profile/Playlist/{metadataOnly}")
    fun updatePlaylist(
        @Header("Authorization") auth: String, @Path("metadataOnly") metadataOnly: Int = 0, @Body
        body: UpdatePlaylistData
    ): Deferred<Response<Unit>>

    @DELETE("/api/Profile/Playlist/{playlistId}")
    fun deletePlaylist(@Header("Authorization") auth: String, @Path("playlistId") playlistId: String) : Deferred<Response<Unit>>

    // contentIdsCommaSeparated is sent as one string, for example "a,b,c". IncludeDeleted goes out
    // as "true" or "false", and any null filter is left out of the query.
    @GET("/api/Favorite")
    fun getFavoritesAsync(@Header("Authorization") auth: String,
                          @Query("ContentIds") contentIdsCommaSeparated: String? = null,
                          @Query("ContentType") contentType: String? = null,
                          @Query("ContentSubType") contentSubType:String? = null,
                          @Query("IncludeDeleted") includeDeleted: Boolean? = null,
                          @Query("LastSyncDate") lastSyncDateInUTC: String? = null,
                          @Query("Hydrate") hydrate : Int = 0
    ): Deferred<Response<RelatedFavoritesByConsumerProfileId>>

    // createFavorite and updateFavorite send the same payload type and differ only by HTTP verb,
    // POST to create and PUT to update.
    @POST("/api/Favorite")
    fun createFavorite(@Header("Authorization") auth: String, @Body favorite: FavoritePayload): Deferred<Response<YouWatched>>

    @PUT("/api/Favorite")
    fun updateFavorite(@Header("Authorization") auth: String, @Body favorite: FavoritePayload): Deferred<Response<YouWatched>>

    // The names map is sent as form fields in the request body. This call takes no Authorization
    // header.
    @FormUrlEncoded
    @POST("api/token")
    fun getTokenAsync(@FieldMap names: MutableMap<String, String>): Deferred<Response<TokenResponse>>

    @POST("/api/YouWatched")
    fun insertUserHistory(@Header("Authorization") auth: String? = null, @Body body: YouWatchedRequestData): Deferred<Response<YouWatched>>

    @PUT("/api/YouWatched")
    fun updateUserHistory(@Header("Authorization") auth: String? = null, @Body body: YouWatchedRequestData): Deferred<Response<YouWatched>>

    // Hydrate defaults to 1 here, unlike the favorites and playlist calls. maxTVRatingId has no
    // default, so callers must pass it, and passing null omits it.
    @GET("/api/YouWatched")
    fun getAllUserHistory(@Header("Authorization") auth: String? = null, @Query("LastSyncDate") lastsyncDate: String? = null,
                          @Query("Hydrate") hydrateArg : Int = 1, @Query("maxTVRatingId") maxTVRatingId:Int?): Deferred<Response<AllYouWatchedHistory>>

    // As a suspend function this returns the Response directly and needs no await. It adds paging
    // through startIndex and maxResult and a filterGroups parameter.
    @GET("/api/YouWatched")
    suspend fun getAllUserHistoryAsync(@Header("Authorization") auth: String? = null, @Query("LastSyncDate") lastsyncDate: String? = null,
                          @Query("Hydrate") hydrateArg : Int = 1, @Query("startIndex") startIndex : Int = 0,
                          @Query("maxResult") maxResult : Int = 0, @Query("filterGroups") filterGroups : String = "",
                         @Query("maxTVRatingId") maxTVRatingId:Int?): Response<AllYouWatchedHistory>
}
