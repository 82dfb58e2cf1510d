/*
 * Pairs a status code with an optional typed payload or JSON error body.
 */
package com.music.choice.app.model

import org.json.JSONObject

data class ProfileResponse<T>(
    var code: Int,
    var payload: T?,
    var errorBody: JSONObject?)
