package com.garmetia.core.models.authentication

import com.google.gson.annotations.SerializedName
/**
 * Info about an Exception from the AuthZ Response.
 *
 * @property description A detailed description of the issue.
 */
data class AuthZExceptionResponse(
    @SerializedName("Description") var description: String
)
