/*
 * Login request body for Gson; MSOID has no annotation, so Gson uses its field name, MSOID, as the
 * key.
 */
package com.garmetia.core.models.authentication

import com.google.gson.annotations.SerializedName
data class LoginSubmittal(@SerializedName("UserName") val userName: String,
                          @SerializedName("UserPassword") val userPassword: String,
                          @SerializedName("IPAddress") val ipAddress: String,
                          val MSOID: Int)
