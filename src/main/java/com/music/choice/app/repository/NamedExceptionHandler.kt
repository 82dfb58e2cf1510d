/*
 * A coroutine exception handler that prints the uncaught exception's stack trace and logs its
 * message through Timber, prefixed with the given name. It is keyed on CoroutineExceptionHandler,
 * so a context holds one handler.
 */
package com.music.choice.app.repository

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

private class NamedExceptionHandler(
    private val name: String
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        // The message can be null, which Timber then formats into the text as "null".
        Timber.e("$name error - %s", exception.message)
    }
}
