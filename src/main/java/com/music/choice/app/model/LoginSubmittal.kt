/*
 * Bundles a user name, password, IP address and MSOID for a login.
 */
package com.music.choice.app.model

data class LoginSubmittal(
    val UserName: String,
    val UserPassword: String,
    val IPAddress: String,
    val MSOID: Int
)
