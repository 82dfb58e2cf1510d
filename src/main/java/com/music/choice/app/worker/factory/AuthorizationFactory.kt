/*
 * Builds AuthorizationWorker instances through the MCWorkerFactory interface, whose create method
 * WorkerFactoryImpl calls.
 */
package com.music.choice.app.worker.factory

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.worker.WorkerFactoryImpl
import com.music.choice.app.worker.service.AuthorizationWorker

import javax.inject.Inject
import javax.inject.Provider

class AuthorizationFactory @Inject constructor(
    private val accountRepository: Provider<AccountRepository>
) : WorkerFactoryImpl.MCWorkerFactory {

    /**
     * The account repository is resolved from its Provider only here, each time a worker is
     * created, not when the factory itself is injected.
     */
    override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
        AuthorizationWorker(
            appContext = appContext,
            params = params,
            accountRepository = accountRepository.get()
        )
}
