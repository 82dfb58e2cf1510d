/*
 * Immutable pair of a new PIN and the consumer profile it applies to.
 */
package com.garmetia.core.models.profiles

data class UpdatePinPayload(val newPin: String, val consumerProfileId: String)
