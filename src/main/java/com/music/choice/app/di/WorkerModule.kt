/*
 * Exposes WorkManager to the graph as a singleton, obtained with the Application as its context.
 */
package com.music.choice.app.di

import android.app.Application

import androidx.work.WorkManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
@Suppress("unused")
class WorkerModule {

    @Provides
    @Singleton
    fun provideWorkerModule(application: Application): WorkManager {
        return WorkManager.getInstance(application)
    }

}
