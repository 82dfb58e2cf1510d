/*
 * Token response whose properties Gson fills from the JSON keys named in SerializedName.
 */
package com.music.choice.app.model

import com.google.gson.annotations.SerializedName

class ProfileTokenResponse {
    /**
     * Rebuilt on each read as scheme, a space, then token: scheme "S" and token "T" give "S T".
     */
    val authorizationValue: String get() = "$tokenType $accessToken"
    @SerializedName("ProcessInfo") var processInfo = 0; private set
    @SerializedName("Header") var header: String? = null; private set
    @SerializedName("Token") val accessToken: String = ""
    @SerializedName("scheme") val tokenType: String = ""
}
