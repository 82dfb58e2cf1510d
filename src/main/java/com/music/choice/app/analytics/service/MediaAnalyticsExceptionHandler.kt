/*
 * Coroutine exception handler that logs any uncaught exception: it prints the stack trace, then
 * logs an error through Timber with the given name and the exception message.
 */
package com.music.choice.app.analytics.service

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class MediaAnalyticsExceptionHandler(key: CoroutineExceptionHandler.Key,
                                     private val name: String)
    : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        Timber.e("$name error - %s", exception.message)
    }
}
