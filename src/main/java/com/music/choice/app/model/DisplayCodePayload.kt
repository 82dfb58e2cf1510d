/*
 * Pairs a display code with a consumer profile ID, both required.
 */
package com.music.choice.app.model

data class DisplayCodePayload(
    val displayCode: String,
    val consumerProfileId: String
)
