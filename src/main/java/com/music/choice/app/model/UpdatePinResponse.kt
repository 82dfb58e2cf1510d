/*
 * Pairs a Boolean ModifyConsumerProfilePin flag with a Token string; both are non-null and
 * immutable.
 */
package com.music.choice.app.model

data class UpdatePinResponse(
        val ModifyConsumerProfilePin: Boolean,
        val Token: String
)
