package com.garmetia.core.models.profiles

/**
 * Holds only the email address the reset link is sent to.
 */
data class PasswordResetPayload(val email: String)
