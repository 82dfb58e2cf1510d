package com.garmetia.core.models.profiles

/**
 * Both fields are non-null with no defaults, so each must be supplied.
 */
data class UpdatePinResponse(val ModifyConsumerProfilePin: Boolean, val Token: String)
