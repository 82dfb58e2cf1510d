/*
 * Carries a status code with an optional typed payload and error JSON.
 */
package com.garmetia.core.models.profiles

import org.json.JSONObject

data class ProfileResponse<T> (
  var code: Int,
  var payload: T?,
  var errorBody: JSONObject?
)
