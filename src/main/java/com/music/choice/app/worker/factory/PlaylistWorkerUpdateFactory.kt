/*
 * Creates PlaylistUpdateWorker for WorkerFactoryImpl and supplies the playlist DAO, the profile
 * API, the CustomPlaylistToUpdatePlaylistData mapper and the playlist analytics service.
 */
package com.music.choice.app.worker.factory

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.music.choice.app.analytics.service.PlaylistAnalyticsService
import com.music.choice.app.worker.WorkerFactoryImpl
import com.music.choice.app.worker.service.PlaylistUpdateWorker
import com.music.choice.app.worker.service.mapper.CustomPlaylistToUpdatePlaylistData
import com.garmetia.core.api.ProfileServices
import com.garmetia.core.room.daos.PlaylistDao

import javax.inject.Inject
import javax.inject.Provider

/**
 * All four dependencies are Providers resolved in create rather than at injection, so building the
 * factory does not build them.
 */
class PlaylistWorkerUpdateFactory @Inject constructor(
    private val playlistDao: Provider<PlaylistDao>,
    private val profileServices: Provider<ProfileServices>,
    private val mapper: Provider<CustomPlaylistToUpdatePlaylistData>,
    private val playlistAnalyticsService: Provider<PlaylistAnalyticsService>
) : WorkerFactoryImpl.MCWorkerFactory {
    /**
     * Arguments are passed by name, so the worker receives the mapper and analytics service
     * whatever their order in this factory's constructor.
     */
    override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
        PlaylistUpdateWorker(
            appContext = appContext,
            workerParameters = params,
            playlistDao = playlistDao.get(),
            profileServices = profileServices.get(),
            mapper = mapper.get(),
            playlistAnalyticsService = playlistAnalyticsService.get()
        )
}
