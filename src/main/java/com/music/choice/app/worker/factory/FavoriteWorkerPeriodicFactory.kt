/*
 * Creates FavoritePeriodicWorker, the job WorkerServices schedules every fifteen minutes as
 * SyncFavorite, and passes it the profile API and the favorites and profile DAOs.
 */
package com.music.choice.app.worker.factory

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.music.choice.app.worker.WorkerFactoryImpl
import com.music.choice.app.worker.service.FavoritePeriodicWorker
import com.garmetia.core.api.ProfileServices
import com.garmetia.core.room.daos.FavoritesDao
import com.garmetia.core.room.daos.ProfileDao

import javax.inject.Inject
import javax.inject.Provider

class FavoriteWorkerPeriodicFactory @Inject constructor(
    private val profileServices: Provider<ProfileServices>,
    private val favoriteDao: Provider<FavoritesDao>,
    private val profileDao: Provider<ProfileDao>
) : WorkerFactoryImpl.MCWorkerFactory {
    /**
     * Each Provider is read at creation time, so dependencies are looked up only when a worker is
     * requested; the favoriteDao field feeds the worker's favoritesDao parameter.
     */
    override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
        FavoritePeriodicWorker(
            appContext = appContext,
            workerParameters = params,
            profileServices = profileServices.get(),
            favoritesDao = favoriteDao.get(),
            profileDao = profileDao.get()
        )
}
