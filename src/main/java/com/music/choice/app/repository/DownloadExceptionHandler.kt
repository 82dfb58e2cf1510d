/*
 * A coroutine exception handler registered under whatever key the caller passes in. It prints each
 * unhandled exception's stack trace and logs its message through Timber, prefixed with the name
 * given at construction.
 */
package com.music.choice.app.repository

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

@Suppress("unused")
class DownloadExceptionHandler(key: CoroutineExceptionHandler.Key, private val name: String)
    : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        Timber.e("$name error - %s", exception.message)
    }
}
