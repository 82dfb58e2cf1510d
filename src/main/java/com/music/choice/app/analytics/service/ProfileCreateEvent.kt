/*
 * Carries the inputs of one profile-creation analytics event.
 */
package com.music.choice.app.analytics.service

import java.util.Date

data class ProfileCreateEvent(
    val profileId: String?,
    val success: Boolean,
    val maxRating: String?,
    val dateCreate: Date
)
