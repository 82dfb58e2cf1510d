package com.garmetia.core.models.authentication

/**
 * Info about an Exception from the AuthZ Response.
 *
 * @property Description A detailed description of the issue.
 */
data class AuthZExceptionResponse(
    var Description: String
)
