/*
 * Holds the two token fields Gson reads from the response, and combines them into one value.
 */
package com.garmetia.core.models

import com.google.gson.annotations.SerializedName

/**
 * The client-credentials token from api/token.
 */
class TokenResponse {
    @SerializedName("access_token") val accessToken: String = ""
    @SerializedName("token_type") val tokenType: String = ""

    /**
     * Type, a space, then token: "Bearer" and "abc" give "Bearer abc".
     */
    val authorizationValue: String get() = "$tokenType $accessToken"
}
