/*
 * Creates PlaylistDeleteWorker for WorkerFactoryImpl and wires in the profile API, the playlist
 * analytics service and the playlist DAO.
 */
package com.music.choice.app.worker.factory

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.music.choice.app.analytics.service.PlaylistAnalyticsService
import com.music.choice.app.worker.WorkerFactoryImpl
import com.music.choice.app.worker.service.PlaylistDeleteWorker
import com.garmetia.core.api.ProfileServices
import com.garmetia.core.room.daos.PlaylistDao

import javax.inject.Inject
import javax.inject.Provider

/**
 * Holds Providers rather than instances, so the three dependencies are resolved only when a worker
 * is built.
 */
class PlaylistWorkerDeleteFactory @Inject constructor(
    private val profileServices: Provider<ProfileServices>,
    private val playlistAnalyticsService: Provider<PlaylistAnalyticsService>,
    private val playlistDao: Provider<PlaylistDao>
) : WorkerFactoryImpl.MCWorkerFactory {
    /**
     * The WorkerParameters from WorkManager go through unchanged as workerParameters, and each
     * call does a fresh dependency lookup.
     */
    override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
        PlaylistDeleteWorker(
            appContext = appContext,
            workerParameters = params,
            profileServices = profileServices.get(),
            playlistAnalyticsService = playlistAnalyticsService.get(),
            playlistDao = playlistDao.get()
        )
}
