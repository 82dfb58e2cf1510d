/*
 * Supplies two named dispatcher contexts and an application-wide scope, each combined with a
 * handler that prints and logs uncaught coroutine exceptions. The dispatcher contexts are plain
 * CoroutineContext values, meant for withContext or for building scopes, and carry no Job of their
 * own.
 */
package com.music.choice.app.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

/**
 * Allow for creation of different dispatchers for use inside of Coroutines
 */
@Module
class CoroutineModule {

    /**
     * define i/o thread dispatcher
     */
    @Provides
    @Named("ioDispatcher")
    @Singleton
    fun provideIODispatcher(): CoroutineContext {
        // The handler fires only for exceptions that reach a root coroutine started with launch
        // under this context; exceptions inside withContext are rethrown to the caller instead.
        return Dispatchers.IO + CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
            // object {}.javaClass is an anonymous class generated inside this module, so the log
            // tag points here rather than at the failing coroutine.
            Timber.e("%s error - %s", object {}.javaClass, exception.message)
        }
    }

    /**
     * define a default dispatcher for background threading
     */
    @Provides
    @Named("backgroundDispatcher")
    @Singleton
    fun provideBackgroundDispatcher(): CoroutineContext {
        // Same handler pattern as the io context, but on the Default pool for CPU-bound work.
        return Dispatchers.Default + CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
            Timber.e("%s error - %s", object {}.javaClass, exception.message)
        }
    }

    /**
     * define an application scope
     */
    @Provides
    @Singleton
    fun provideApplicationScope(): CoroutineScope{
        // SupervisorJob keeps one child's failure from cancelling the scope or its siblings, and
        // the handler logs that failure; children run on the main thread unless they switch
        // dispatcher.
        return CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
            Timber.e("%s error - %s", object {}.javaClass, exception.message)
        })
    }
}
