/*
 * Carries one consumer profile id, mutable and empty unless set.
 */
package com.garmetia.core.models.profiles

data class ChildTokenPayload(
        var consumerProfileId: String = ""
)
