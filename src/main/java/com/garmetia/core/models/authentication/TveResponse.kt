package com.garmetia.core.models.authentication

import com.google.gson.annotations.SerializedName
/**
 * relayState alone is mutable and has a default; additionalBodyParameters may be null.
 */
data class TveResponse(@SerializedName("LogoutRequest") val logoutRequest: String,
                       val MVPD: String,
                       @SerializedName("SAMLRequest") val samlRequest: String,
                       @SerializedName("PostURL") val postURL: String,
                       @SerializedName("RelayState") var relayState: String = "garmetia.com;account/sso;garmetia.com/",
                       @SerializedName("AdditionalBodyParameters") val additionalBodyParameters: Map<String,String>?)
