package com.garmetia.core.models.profiles

/**
 * Every field must be supplied; TypeAuth is a plain Int, not constrained here.
 */
data class SocialAuthPayload (
    val Token: String,
    val TypeAuth: Int,
    val ConsumerProfileId: String
)
