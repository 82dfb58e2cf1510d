package com.music.choice.app.worker

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import javax.inject.Inject
import javax.inject.Provider

class WorkerFactoryImpl @Inject constructor(
    private val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<MCWorkerFactory>>
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {

        val workerClass = try {
            Class.forName(workerClassName)
        } catch (e: ClassNotFoundException) {
            return null
        }
        val foundEntry =
            workerFactories.entries.find {
                // Matches a registered key equal to the requested class or a subclass of it; the
                // first match in map order wins. A name that cannot be loaded yields null
                // above.
                workerClass.isAssignableFrom(it.key)
            }
        val factoryProvider = foundEntry?.value
        // null when no factory is registered for the requested worker class
        return factoryProvider?.get()?.create(appContext, workerParameters)

    }

    interface MCWorkerFactory {
        fun create(appContext: Context, params: WorkerParameters): ListenableWorker
    }
}
