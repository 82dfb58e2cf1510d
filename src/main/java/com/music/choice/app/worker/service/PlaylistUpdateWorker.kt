/*
 * Pushes a locally stored playlist to the server. The CONTENT_ID from the work input selects the
 * row, and the mapper turns its content into the update payload for updatePlaylist. Only a 200
 * response gives success and sends the playlist-updated analytics event.
 */
package com.music.choice.app.worker.service

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.music.choice.app.analytics.service.PlaylistAnalyticsService
import com.music.choice.app.worker.service.mapper.CustomPlaylistToUpdatePlaylistData
import com.garmetia.core.api.ProfileServices
import com.garmetia.core.room.daos.PlaylistDao

class PlaylistUpdateWorker(
    appContext: Context,
    workerParameters: WorkerParameters,
    private val playlistDao: PlaylistDao,
    private val profileServices: ProfileServices,
    private val mapper: CustomPlaylistToUpdatePlaylistData,
    private val playlistAnalyticsService: PlaylistAnalyticsService
) : CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result {
        val contentId = inputData.getString("CONTENT_ID")
        // With no matching row, the work fails without any network call; a null input id is looked
        // up as an empty string.
        val playlistFromDB = playlistDao.getPlaylistByContentId(contentId?:"") ?: return Result.failure()
        val updatePlaylistData = mapper.map(playlistFromDB.content)
        // The first argument is 0 on every call made here.
        val result = profileServices.updatePlaylist(0, updatePlaylistData).await()
        when (result.code()) {
            200 -> {
                playlistAnalyticsService.sendPlaylistUpdated(playlistFromDB.content)
                return Result.success()
            }
            // The 400, 403 and other codes all fail the same way, and none of them changes the
            // local row.
            400 -> {
                return Result.failure()
            }
            403 -> {
                return Result.failure()
            }
            else -> {
                return Result.failure()
            }
        }
    }

}
