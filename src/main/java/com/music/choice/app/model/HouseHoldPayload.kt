/*
 * Groups three non-null identifier strings in a data class with value equality.
 */
package com.music.choice.app.model

data class HouseHoldPayload(
    val ConsumerProfileId: String,
    val MVPDUserId: String,
    val TVEHouseholdId: String
)
