package com.garmetia.core.models.authentication

/**
 * Every field is non-null with no default, so each must be supplied at construction.
 */
data class LoginResponse(val UserID: Int,
                         val LoginOK: Boolean,
                         val LoginStatus: String,
                         val Title: String,
                         val Description: String,
                         val Access_MC: Boolean,
                         val Access_SWRV: Boolean,
                         val Expires: String,
                         val Token: String)
