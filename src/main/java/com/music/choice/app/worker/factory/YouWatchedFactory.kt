/*
 * Creates YouWatchedPeriodicWorker, the job WorkerServices schedules every fifteen minutes as
 * SyncHistory. It gives the worker the profile API, the profile and user-history DAOs and the
 * you-watched repository.
 */
package com.music.choice.app.worker.factory

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.music.choice.app.repository.YouWatchedRepository
import com.music.choice.app.worker.WorkerFactoryImpl
import com.music.choice.app.worker.service.YouWatchedPeriodicWorker
import com.garmetia.core.api.ProfileServices
import com.garmetia.core.room.daos.ProfileDao
import com.garmetia.core.room.daos.UserHistoryDao

import javax.inject.Inject
import javax.inject.Provider

class YouWatchedFactory @Inject constructor(
    private val profileServices: Provider<ProfileServices>,
    private val profileDao: Provider<ProfileDao>,
    private val userHistoryDao: Provider<UserHistoryDao>,
    private val youWatchedRepository: Provider<YouWatchedRepository>
) : WorkerFactoryImpl.MCWorkerFactory {
    /**
     * Each Provider.get() runs on every call, so each worker requested through WorkerFactoryImpl
     * gets dependencies looked up at that moment rather than at factory injection.
     */
    override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
        YouWatchedPeriodicWorker(
            appContext = appContext,
            workerParameters = params,
            profileServices = profileServices.get(),
            profileDao = profileDao.get(),
            userHistoryDao = userHistoryDao.get(),
            youWatchedRepository = youWatchedRepository.get()
        )
}
