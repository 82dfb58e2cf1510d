/*
 * Holds a login result: outcome flags, status text, access flags, expiry and token.
 */
package com.music.choice.app.model

data class LoginResponse(
    val UserID: Int,
    val LoginOK: Boolean,
    val LoginStatus: String,
    val Title: String,
    val Description: String,
    val Access_MC: Boolean,
    val Access_SWRV: Boolean,
    val Expires: String,
    val Token: String
)
