/*
 * Schedules recurring WorkManager jobs: favorites and watch-history syncs every fifteen minutes
 * for one consumer profile, and an authorization job once a day. Each public method builds a
 * periodic request with a network-connected constraint and input data. It then enqueues the
 * request as unique work under a fixed name, so calling it again swaps out any job already
 * scheduled under that name.
 */
package com.music.choice.app.worker

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.music.choice.app.worker.service.AuthorizationWorker
import com.music.choice.app.worker.service.FavoritePeriodicWorker
import com.music.choice.app.worker.service.YouWatchedPeriodicWorker
import com.garmetia.core.room.entities.ConsumerProfile

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WorkerServices @Inject constructor(
    private val workManager: WorkManager
) {

    /**
     * Repeat interval in minutes for the profile syncs; 15 minutes is the shortest period
     * WorkManager allows for periodic work.
     */
    private val FIFTEEN_MIN: Long = 15

    private val ONE_DAY: Long = 1

    fun startFavoritesPeriodicService(profile: ConsumerProfile) {

        startPeriodicService(profile, FavoritePeriodicWorker::class.java, "SyncFavorite")
    }

    fun startYouWatchedPeriodicWorker(profile: ConsumerProfile) {

        startPeriodicService(profile, YouWatchedPeriodicWorker::class.java, "SyncHistory")
    }

    /**
     * Shared by both profile syncs: the worker gets the profile id under the key consumerProfileId
     * and runs only while a network is connected.
     */
    private fun startPeriodicService(
        profile: ConsumerProfile,
        workerClass: Class<out ListenableWorker>,
        name: String
    ) {

        val syncSimplePeriodicWorkRequest = PeriodicWorkRequest.Builder(
            workerClass, FIFTEEN_MIN, TimeUnit.MINUTES
        )

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)

        val data = Data.Builder()
            .putString("consumerProfileId", profile.consumerProfileId)
            .build()

        syncSimplePeriodicWorkRequest
            .setInputData(data)
            .setConstraints(constraints.build())

        // REPLACE cancels pending work of the same name and enqueues this request, so starting a
        // sync for another profile replaces the previous profile's job rather than adding a second
        // one.
        workManager.enqueueUniquePeriodicWork(
            name,
            ExistingPeriodicWorkPolicy.REPLACE,
            syncSimplePeriodicWorkRequest.build()
        )
    }


    fun dailyAuthorizationService(connectedToInternet: Boolean) {
        val authorizationRequest = PeriodicWorkRequest.Builder(
            AuthorizationWorker::class.java, ONE_DAY, TimeUnit.DAYS
        )

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)

        // The caller's connectivity flag travels as input data under ConnectedToInternet, apart
        // from the network constraint above.
        val data = Data.Builder()
            .putBoolean("ConnectedToInternet", connectedToInternet)
            .build()

        authorizationRequest
            .setInputData(data)
            .setConstraints(constraints.build())


        workManager.enqueueUniquePeriodicWork(
            "AuthorizationWorker",
            ExistingPeriodicWorkPolicy.REPLACE,
            authorizationRequest.build()
        )
    }
}
