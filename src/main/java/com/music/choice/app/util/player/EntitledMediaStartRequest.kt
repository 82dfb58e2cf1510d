/*
 * Pairs a media start request with the household subscription that entitles it.
 */
package com.music.choice.app.util.player

import com.garmetia.core.models.profiles.HouseholdSubscription

data class EntitledMediaStartRequest(
        val request: MediaStartRequest,
        val subscription: HouseholdSubscription)
