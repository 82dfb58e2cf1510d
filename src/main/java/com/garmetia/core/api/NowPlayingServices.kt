/*
 * Declares two suspend endpoints that fetch on-screen now-playing metadata as AudioTtla, one keyed
 * by playlist and track content ids, the other by channel id.
 */
package com.garmetia.core.api

import com.garmetia.core.models.content.AudioTtla

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface NowPlayingServices {
    @GET("api/nowplaying/onscreen/playlist")
    suspend fun getMetadataForPlaylist(
        @Query("contentId") playlistContentId: String,
        @Query("playlistItemContentId") trackContentId: String
    ): Response<AudioTtla>

    /**
     * The mc-source header and delayInSeconds are both required, so every request carries them.
     */
    @GET("api/nowplaying/onscreen/{channelId}")
    suspend fun getOnScreenAsync(
        @Path("channelId") channelId: Int,
        @Query("songID") currentMediaId: String,
        @Header("mc-source") sourceValue: String,
        @Query("delayInSeconds") delay: Int
    ): Response<AudioTtla>
}
