/*
 * Reply model for authorization; Success and Description stay mutable after construction.
 */
package com.music.choice.app.model

data class AuthZResponse(
    val MaxRatingID: Int,
    val Entitlements: Entitlements?,
    var Success: Boolean,
    var Description: String?
)
