/*
 * Holds a new PIN string and the consumer profile id it applies to.
 */
package com.music.choice.app.model

data class UpdatePinPayload(
        val newPin: String,
        val consumerProfileId: String
)
