package com.music.choice.app.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor of the client-token client. The token request carries the app headers that the
 * MCInterceptor subclasses send, but no Authorization, since it is what fetches the token.
 */
class TokenServicesInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("mc-platform", "Android")
            .addHeader("mc-api-version", "4.0")
            .addHeader("mc-appname", "MCAndroidApp")
            .addHeader("mc-appversion", "9.7")
            .build()
        return chain.proceed(request)
    }
}
