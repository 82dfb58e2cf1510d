package com.garmetia.core.models.authentication

/**
 * All four values are required; no field has a default.
 */
data class LoginSubmittal(val UserName: String,
                          val UserPassword: String,
                          val IPAddress: String,
                          val MSOID: Int)
