package com.music.choice.app.model

/**
 * Holds only the email address; the reset request carries no other field.
 */
data class PinResetPayload(val email: String)
