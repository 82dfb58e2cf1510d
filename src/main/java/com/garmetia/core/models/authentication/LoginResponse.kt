/*
 * Holds the login reply that Gson fills from the JSON keys named in the annotations: the outcome
 * flag and status text, a title and description, two access flags, an expiry string and a token.
 */
package com.garmetia.core.models.authentication

import com.google.gson.annotations.SerializedName
data class LoginResponse(@SerializedName("UserID") val userID: Int,
                         @SerializedName("LoginOK") val loginOK: Boolean,
                         @SerializedName("LoginStatus") val loginStatus: String,
                         @SerializedName("Title") val title: String,
                         @SerializedName("Description") val description: String,
                         @SerializedName("Access_MC") val access_MC: Boolean,
                         @SerializedName("Access_SWRV") val access_SWRV: Boolean,
                         @SerializedName("Expires") val expires: String,
                         @SerializedName("Token") val token: String)
