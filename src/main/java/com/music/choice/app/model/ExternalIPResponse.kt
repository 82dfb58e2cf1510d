/*
 * Holds the IP address that Gson maps from the "IPAddress" JSON key.
 */
package com.music.choice.app.model

import com.google.gson.annotations.SerializedName

data class ExternalIPResponse(
    @SerializedName("IPAddress")
    val ipAddress: String
)
