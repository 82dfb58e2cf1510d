/*
 * Syncs the watch history of one profile into local storage. doWork reads consumerProfileId from
 * the input. getAllHistory loads that profile and requests history since its last sync date,
 * limited by its max TV rating. It then hydrates the response through the repository and passes
 * the result and both DAOs to syncHistory.
 */
package com.music.choice.app.worker.service

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.music.choice.app.repository.YouWatchedRepository
import com.garmetia.core.api.ProfileServices
import com.garmetia.core.room.daos.ProfileDao
import com.garmetia.core.room.daos.UserHistoryDao

class YouWatchedPeriodicWorker (
    appContext: Context,
    workerParameters: WorkerParameters,
    private val profileServices: ProfileServices,
    private val profileDao: ProfileDao,
    private val userHistoryDao: UserHistoryDao,
    private val youWatchedRepository: YouWatchedRepository
) : CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result {
        val consumerProfileId =  inputData.getString("consumerProfileId")
        // If the input id is missing, the sync is skipped, yet the work still reports success.
        consumerProfileId?.let {
            getAllHistory(it)
        }
        return Result.success()
    }

    private suspend fun getAllHistory(consumerProfileId: String){
        // An unknown profile ends the sync quietly, because the request needs its sync date and
        // rating id.
        val profile = profileDao.getProfileById(consumerProfileId) ?: return
        val responseGetHistory = profileServices.getAllUserHistory(profile.historyLastSyncDate, 1, profile.maxTVRatingId).await()
        if (responseGetHistory.isSuccessful) {
            // An unsuccessful response or an empty body also returns without error, so doWork
            // still returns success.
            val history = responseGetHistory.body() ?: return
            val hydratedHistory = youWatchedRepository.getHydratedHistoryFromResponse(history, profileServices)

            youWatchedRepository.syncHistory(hydratedHistory, consumerProfileId, userHistoryDao, profileDao)

        }
    }
}
