/*
 * Deletes a playlist on the server and mirrors the result locally. The CONTENT_ID from the work
 * input selects the local row. That row supplies the server playlist id for deletePlaylist. On
 * 200, 400 or 403 the local row keyed by the same content id is removed, but only 200 counts as
 * success.
 */
package com.music.choice.app.worker.service

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.music.choice.app.analytics.service.PlaylistAnalyticsService
import com.garmetia.core.api.ProfileServices
import com.garmetia.core.room.daos.PlaylistDao

class PlaylistDeleteWorker(
    appContext: Context,
    workerParameters: WorkerParameters,

    private val profileServices: ProfileServices,
    private val playlistAnalyticsService: PlaylistAnalyticsService,
    private val playlistDao: PlaylistDao
) : CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result {
        val playlistContentId = inputData.getString("CONTENT_ID")
        val playlistFromDb = playlistDao.getPlaylistByContentId(
            playlistContentId?:""
        )
        // If there is no local row or no playlistId, the id "0" is used, and the server call is
        // still made with it.
        val playListId = playlistFromDb?.content?.playlistId ?:"0"
        val result = profileServices.deletePlaylist(playListId).await()
        when(result.code()) {
            200 -> {
                // Analytics is sent before the local delete, while the content is still in hand;
                // with no local row this step is skipped.
                playlistFromDb?.content?.let {
                    playlistAnalyticsService.sendPlaylistDeleted(
                        it
                    )
                }
                playlistDao.delete(playlistContentId?:"")
                return Result.success()
            }
            // Both 400 and 403 drop the local row but return failure, so the row is gone either
            // way and WorkManager will not retry this work.
            400 -> {
                playlistDao.delete(
                    playlistContentId?:""
                )
                return Result.failure()
            }
            403 -> {
                playlistDao.delete(
                    playlistContentId?:""
                )
                return Result.failure()
            }
            else -> {
                return Result.failure()
            }
        }
    }
}
