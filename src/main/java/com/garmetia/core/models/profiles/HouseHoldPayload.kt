package com.garmetia.core.models.profiles

/**
 * ConsumerProfileId is the only id that cannot be null; the other three can.
 */
data class HouseHoldPayload(
        val ConsumerProfileId: String,
        val MVPDUserId : String?,
        val TVEHouseholdId : String?,
        val ConsumerHouseholdId : String?
)
