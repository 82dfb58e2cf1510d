/*
 * Pairs a social sign-in token and numeric auth type with a consumer profile id.
 */
package com.music.choice.app.model

data class SocialAuthPayload(
    val Token: String,
    val TypeAuth: Int,
    val ConsumerProfileId: String,
)
