package com.music.choice.app.worker.service

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.music.choice.app.repository.AccountRepository

/**
 * The daily authorization refresh that WorkerServices.dailyAuthorizationService schedules. The
 * account is fetched again once a day has passed since the last stamped authorization.
 */
class AuthorizationWorker(
    appContext: Context,
    params: WorkerParameters,
    private val accountRepository: AccountRepository
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val connectedToInternet =
            inputData.getBoolean(AccountRepository.CONNECTED_TO_INTERNET_NAME, false)
        if (connectedToInternet && accountRepository.needToRefreshAuthorization()) {
            accountRepository.refreshAuthorization()
        }
        return Result.success()
    }
}
