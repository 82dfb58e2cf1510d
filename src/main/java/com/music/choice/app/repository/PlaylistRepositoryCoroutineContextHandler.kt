package com.music.choice.app.repository

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Exception handler for coroutine context. Prints the stack trace and logs the error message
 * with Timber.
 *
 * See class documentation for [CoroutineExceptionHandler].
 */
class PlaylistRepositoryCoroutineContextHandler(
    private val name: String,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * The exception is only logged and never rethrown. It does not reach the thread's uncaught
     * exception handler.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        // A null message is logged as "null". The name tells you which repository failed.
        Timber.e("$name error - %s", exception.message)
    }
}
