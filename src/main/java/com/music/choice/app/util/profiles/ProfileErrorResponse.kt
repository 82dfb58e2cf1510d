/*
 * Gson model for a profile error body that maps the FailureCode and ProcessInfo JSON keys; either
 * field is null when its key is absent.
 */
package com.music.choice.app.util.profiles

import com.google.gson.annotations.SerializedName
import com.garmetia.core.constants.FailureCode

data class ProfileErrorResponse(
    @SerializedName("FailureCode")
    val failureCode: FailureCode? = null,

    @SerializedName("ProcessInfo")
    val processInfo: String? = null
)
