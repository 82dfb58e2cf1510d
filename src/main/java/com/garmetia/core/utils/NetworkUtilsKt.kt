/*
 * Decides from an OkHttp response body whether a bearer token counts as expired. It returns true
 * for a null, blank or non-JSON body, or for a JSON object that lacks FailureCode.
 */
@file:JvmName("NetworkUtilsKt")

package com.garmetia.core.utils

import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONObject

@Throws(IOException::class)
fun ResponseBody?.isBearerTokenExpired(responseCode: Int): Boolean {
    return responseCode == 401 && this.isBearerTokenExpired()
}

@Throws(IOException::class)
fun ResponseBody?.isBearerTokenExpired(): Boolean {
    return this?.let {
        // string() consumes the body, so the body cannot be read again afterwards.
        val string = it.string()
        if (string.isBlank()) {
            return@let true
        }
        val jsonObject = runCatching { JSONObject(string) }.getOrNull() ?: return@let true
        jsonObject.has("FailureCode").not()
    } ?: true
}
