/*
 * Wraps one consumer profile id, which defaults to an empty string.
 */
package com.music.choice.app.model

data class ChildTokenPayload (
    var consumerProfileId: String = ""
)
