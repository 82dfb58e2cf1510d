/*
 * Gson fills the private fields from their annotated JSON names, and the getters return them
 * unchanged.
 */
package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName

// Populated by Gson; fields are read-only from the outside.
class ProfileTokenResponse {
  @SerializedName("Header")
  private var header: String? = null
  @SerializedName("ProcessInfo")
  private var processInfo: Int = 0
  @SerializedName("Token")
  private val accessToken: String? = ""
  @SerializedName("scheme")
  private val tokenType: String? = ""

  fun getProcessInfo(): Int {
    return processInfo
  }

  fun getHeader(): String? {
    return header
  }

  fun getTokenType(): String? {
    return tokenType
  }

  fun getAccessToken(): String? {
    return accessToken
  }

  /**
   * Joins scheme and token with one space; a null part is printed as the text null.
   */
  fun getAuthorizationValue(): String {
    return "$tokenType $accessToken"
  }
}
