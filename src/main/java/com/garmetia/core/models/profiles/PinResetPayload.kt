/*
 * Holds the email address a PIN reset request carries.
 */
package com.garmetia.core.models.profiles

data class PinResetPayload(val email: String)
