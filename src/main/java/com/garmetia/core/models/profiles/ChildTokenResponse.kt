/*
 * Maps a token reply's capitalized JSON keys to read-only fields; Gson's SerializedName names each
 * key, including a numeric FailureCode.
 */
package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName
data class ChildTokenResponse(
        @SerializedName("Token") val token: String,
        @SerializedName("Header") val header: String,
        @SerializedName("Scheme") val scheme: String,
        @SerializedName("ProcessInfo") val processInfo: String,
        @SerializedName("FailureCode") val failureCode: Int
)
