/*
 * Pairs a display code with a consumer profile id; both are required.
 */
package com.garmetia.core.models.profiles

data class DisplayCodePayload(
        val displayCode: String,
        val consumerProfileId: String
)
