package com.music.choice.app.repository

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.Deferred
import retrofit2.Response
import timber.log.Timber

/**
 * Awaits the completion of [Deferred] without throwing a [Exception] in case of error
 */
internal suspend inline fun <T> Deferred<Response<T>>.awaitNullOnError(noinline onError: ((Throwable) -> Unit)? = null): Response<T>? =
    try {
        // await() returns the Response even for HTTP error codes; only a thrown failure reaches
        // the catch and becomes null.
        await()
    } catch (e: Throwable) {
        Timber.d(e, "Request Error")
        onError?.invoke(e)
        null
    }

/**
 * Awaits the completion of [Deferred] inside of a try/catch and calls onSuccess if the task is
 * successful
 */
internal suspend inline fun <T> Deferred<Response<T>>.awaitResponse(
    noinline onError: ((Throwable) -> Unit)? = null,
    onSuccess: (Response<T>) -> Unit
) {
    // onSuccess also runs for non-2xx responses; it is skipped only when the await threw.
    awaitNullOnError(onError)?.let { response ->
        onSuccess(response)
    }
}

fun openMailToIntent(context: Context, url: Uri): Boolean {
    val uriText = url.toString()
    // The scheme check ignores case, so "MAILTO:" also opens. Any other URI starts nothing and
    // returns false.
    return if (uriText.startsWith("mailto:", true)) {
        context.startActivity(Intent(Intent.ACTION_SENDTO, url))

        //The mailto link has been opened
        true
    } else {
        //The mailto wasn't there, so nothing was opened
        false
    }
}
