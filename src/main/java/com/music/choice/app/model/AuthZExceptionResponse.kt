/*
 * Data class holding a single mutable Description string.
 */
package com.music.choice.app.model

data class AuthZExceptionResponse(
    var Description: String
)
