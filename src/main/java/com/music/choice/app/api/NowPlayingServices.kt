package com.music.choice.app.api

import com.music.choice.app.model.ContentResponse
import com.music.choice.app.model.Ttla
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Responsible for requesting details on the current song playing as well as other now playing
 * metadata
 */
interface NowPlayingServices {
    /**
     * Get the artists that just played on a channel
     */
    @GET("api/justplayed/artists/{channelId}")
    fun getJustPlayedArtistsByChannel(
            @Path("channelId") channelId: Int,
            @Query("maxResults") maxResults: Int?,
            @Query("currentMediaId") currentMediaId: String?,
            @Header("Source") sourceValue: String,
            @Query("includeArtistChannels") includeArtistChannels: Boolean?
    ): Deferred<Response<ContentResponse?>>

    /**
     * This is for our playbar
     */
    @GET("api/nowplaying/ttla/{channelId}")
    fun getNowPlaying(
            @Path("channelId") channelId: String?
    ): Deferred<Response<Ttla>>

    /**
     * Get what is playing with a updated on screen layout
     */
    @GET("api/nowplaying/onscreen/{channelId}")
    fun getOnScreen(
            @Path("channelId") channelId: Int,
            @Query("songID") currentMediaId: String?,
            @Header("Source") sourceValue: String
    ): Deferred<Response<Ttla>>

    /**
     * Get the "on screen" the sort of "playbar" data based on a track.
     */
    @GET("api/nowplaying/onscreen")
    fun getOnScreenTrack(
            @Query("contentID") contentId: String?,
            @Query("contentType") contentType: String?
    ): Deferred<Response<Ttla>>
}
