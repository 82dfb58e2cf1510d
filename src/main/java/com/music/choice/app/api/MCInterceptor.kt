/*
 * Base OkHttp interceptor and authenticator that signs each request with a cached token, adds
 * fixed app headers and retries transport failures. intercept builds the Authorization value
 * through getAuthorizationHeader. That method fetches a token lazily using the form fields a
 * subclass supplies, then may append account and profile tokens from TokenManager. When OkHttp
 * calls authenticate with a response whose body reports an expired token, the cached token is
 * cleared under tokenLock and the request is replayed with a fresh header. Within this class,
 * currentToken is written only inside tokenLock.
 */
package com.music.choice.app.api

import com.music.choice.app.repository.TVEAuthenticationRepository
import com.garmetia.core.Prefs
import com.garmetia.core.api.TokenServices
import com.garmetia.core.models.TokenResponse
import com.garmetia.core.utils.isBearerTokenExpired
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

abstract class MCInterceptor(
    val prefs: Prefs,
    private var authenticationRepository: TVEAuthenticationRepository,
    private var tokenManager: TokenManager,
    internal val tokenServices: TokenServices,
    var useAccountToken : Boolean,
    var useProfileToken: Boolean
) : Interceptor, Authenticator {

    companion object {
        const val AUTHORIZATION_HEADER = "Authorization"
        const val SUBMITTAL_TOKEN_CLIENT_ID = "client_id"
        const val SUBMITTAL_TOKEN_CLIENT_SECRET = "client_secret"
        const val TOKEN_GRANT_TYPE = "grant_type"

        const val MAX_RETRIES = 3
    }

    /**
     * Volatile so the unlocked read in getAuthorizationHeader sees writes made under tokenLock by
     * other threads; together the two form double-checked locking.
     */
    @Volatile
    var currentToken: TokenResponse? = null
    private val tokenLock = Any()

    /**
     * The header value is computed once before the loop, so every retry reuses the same token. A
     * network error thrown while fetching that token happens outside the retry loop and propagates
     * to the caller.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()
            .method(request.method, request.body)
        newRequest.addHeader(AUTHORIZATION_HEADER, getAuthorizationHeader())
        addGenericHeaders(newRequest)
        newRequest.addHeader("Content-type", "application/json")

        var response: Response? = null

        // Only IOExceptions thrown by proceed are retried; any HTTP response, successful or not,
        // ends the loop on the attempt that produced it.
        for (attempt in 1..MAX_RETRIES) {
            try {
                response?.close()
                response = chain.proceed(newRequest.build())

                // Successful bodies are wrapped in SafeResponseBody before being returned.
                if (response.isSuccessful) {
                    return wrapSafeBodyIfNeeded(response)
                }

                return response // Non-network failure: leave it up to the caller

            } catch (e: IOException) {
                // On the last attempt the exception is turned into a 503 or 500 Response by
                // InterceptorUtils instead of being thrown.
                if (attempt == MAX_RETRIES) {
                    response?.close()
                    return InterceptorUtils.handleException(e, chain)
                }

                // Exponential backoff on the calling thread: attempt 1 waits 250 ms and attempt 2
                // waits 500 ms. The third failure returns before this line, so the 2000 ms cap is
                // never reached with MAX_RETRIES at 3.
                val backoffMillis = (250L * (1 shl (attempt - 1))).coerceAtMost(2000L)
                Thread.sleep(backoffMillis)
            }
        }

        // This should never happen — just an exhaustiveness fallback
        throw IOException("Failed to get a response after $MAX_RETRIES attempts")
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // peekBody reads a buffered copy, so the original body stays readable. Returning null
        // tells OkHttp not to retry, and the response is passed through.
        if (!response.peekBody(Long.MAX_VALUE).isBearerTokenExpired(response.code)) {
            return null
        }

        // Header the failed request was sent with
        val tokenUsed = response.request.header(AUTHORIZATION_HEADER)

        // Every call clears the token first, so several responses that fail at once each trigger
        // their own fetch, one after another.
        synchronized(tokenLock) {
            // Force invalidation of the current token
            currentToken = null

            val newToken = getAuthorizationHeader()

            // A blank header means no token could be obtained, and an unchanged header would
            // repeat the same failure; in both cases the method falls through to null.
            if (newToken.isNotBlank() && newToken != tokenUsed) {
                return response.request.newBuilder()
                    .removeHeader(AUTHORIZATION_HEADER)
                    .addHeader(AUTHORIZATION_HEADER, newToken)
                    .build()
            }
        }

        return null
    }

    private fun addGenericHeaders(request: Request.Builder): Request.Builder {
        request.addHeader("mc-platform", "Android")
        request.addHeader("mc-api-version", "4.0")
        request.addHeader("mc-appname", "MCAndroidApp")
        request.addHeader("mc-appversion", "9.7")

        // build() is called only to inspect headers already on the builder, so an mc-mvpdid that
        // the caller set on the original request is not added twice.
        if (request.build().header("mc-mvpdid") == null &&
            authenticationRepository.mvpdID != TVEAuthenticationRepository.INVALID_MVPD
        ) {
            request.addHeader("mc-mvpdid", "${authenticationRepository.mvpdID}")
        }
        // A region header is always sent; an invalid region falls back to 1.
        if (authenticationRepository.regionID != TVEAuthenticationRepository.INVALID_REGION)
            request.addHeader("mc-regionId", "${authenticationRepository.regionID}")
        else request.addHeader("mc-regionId", "1")
        return request
    }

    abstract fun getTokenValues(): HashMap<String, String>
    /**
     * A synchronous Retrofit call on the current thread. A non-2xx reply yields a null body, which
     * leaves currentToken null, so the next request tries again.
     */
    open fun getNewToken(): TokenResponse?{
        return tokenServices.getToken(getTokenValues()).execute().body()
    }
    /**
     * Example: an authorizationValue T, with both flags on, account token A and profile token P,
     * gives "T, account A, profile P". A blank manager token is skipped, and with no usable T the
     * result is an empty string with no suffixes.
     */
    fun getAuthorizationHeader(): String {
        var fetched = currentToken
        if (fetched == null) {
            synchronized(tokenLock) {
                fetched = currentToken
                if (fetched == null) {
                    fetched = getNewToken()
                    currentToken = fetched
                }
            }
        }
        var token = fetched?.authorizationValue

        if(!token.isNullOrBlank()) {
            val authBuilder = StringBuilder(token)
            if (useAccountToken) {
                // runBlocking blocks the calling OkHttp thread until TokenManager returns.
                runBlocking {
                    tokenManager.getAccountToken()
                }?.let {
                    if (it.isNotBlank()){
                        authBuilder.append(", account $it")
                    }
                }
            }
            if (useProfileToken) {
                runBlocking {
                    tokenManager.getProfileToken()
                }?.let {
                    if (it.isNotBlank()){
                        authBuilder.append(", profile $it")
                    }
                }
            }
            return authBuilder.toString()
        }
        return ""
    }

    /**
     * Only the body is swapped, and status and headers are kept; a response without a body is
     * returned as is.
     */
    private fun wrapSafeBodyIfNeeded(response: Response): Response {
        return response.body?.let {
            response.newBuilder()
                .body(SafeResponseBody(it))
                .build()
        } ?: response
    }
}
