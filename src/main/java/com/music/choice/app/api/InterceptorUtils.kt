/*
 * Turns an exception thrown while proceeding through an OkHttp chain into a synthetic HTTP
 * response, so the caller gets a 503 or 500 Response instead of an exception. Connection, DNS and
 * timeout errors map to 503. Other IOExceptions map to 503 only when their message reports a
 * failed host lookup, which also posts true to MainActivity.hostErrorLD. Everything else maps to
 * 500.
 */
package com.music.choice.app.api

import com.music.choice.app.view.ui.MainActivity
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import timber.log.Timber

object InterceptorUtils {

    private const val RESOLVE_HOST_ERROR = "Unable to resolve host"

    fun handleException(
        exception: Throwable,
        chain: Interceptor.Chain
    ): Response {

        // The three network subclasses must come before IOException because all of them extend it;
        // with the branches swapped they would go to the message check instead.
        return when (exception) {
            is ConnectException, is UnknownHostException, is SocketTimeoutException -> {
                Timber.e("Network error encountered: $exception")
                buildErrorResponse(
                    chain, 503,
                    "Network error: ${exception.localizedMessage}. Please check your connection."
                )
            }

            is IOException -> {
                if (checkHostResolveFailed(exception)) {
                    Timber.e("IOException encountered: $exception")
                    buildErrorResponse(chain, 503, RESOLVE_HOST_ERROR)
                } else {
                    Timber.e("General IO exception: $exception")
                    buildErrorResponse(chain, 500, "IO Exception: ${exception.localizedMessage}")
                }
            }

            is NullPointerException -> {
                Timber.e("NullPointerException encountered: $exception")
                buildErrorResponse(chain, 500, "Error encountered, please try again later")
            }

            else -> {
                Timber.e("Unexpected exception: $exception")
                buildErrorResponse(chain, 500, "Unexpected error: ${exception.localizedMessage}")
            }
        }
    }

    /**
     * Builds the response locally without any network exchange, echoing the chain's request. The
     * message is used as both status text and body, the body has no media type, and the protocol
     * is fixed to HTTP/1.1.
     */
    private fun buildErrorResponse(chain: Interceptor.Chain, code: Int, message: String): Response {
        return Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(code)
            .message(message)
            .body(message.toResponseBody(null))
            .build()
    }

    /**
     * Matches by substring on the message, so a null message counts as no resolve failure. The
     * flag is posted as a side effect on every match.
     */
    private fun checkHostResolveFailed(e: IOException): Boolean {
        val isError = e.message?.contains(RESOLVE_HOST_ERROR) == true
        if (isError) {
            MainActivity.hostErrorLD.postValue(true)
        }
        return isError
    }

}
