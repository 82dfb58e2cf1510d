/*
 * Gson model for an account error response; each field is nullable and defaults to null when its
 * key is missing.
 */
package com.music.choice.app.util.accounts

import com.google.gson.annotations.SerializedName
import com.garmetia.core.constants.FailureCode

data class AccountErrorResponse(
    @SerializedName("FailureCode")
    val failureCode: FailureCode? = null,

    @SerializedName("EmailCredentialTypeExists")
    val emailCredentialTypeExists: Boolean? = null,

    @SerializedName("ProcessInfo")
    val processInfo: String? = null
)
