/*
 * Room result joining an MCAccount row with every ConsumerProfile whose accountId equals its
 * consumerAccountId.
 */
package com.garmetia.core.room.entities

import androidx.room.Embedded
import androidx.room.Relation

data class MCAccountWithProfiles(
    @Embedded val mcAccount: MCAccount,
    @Relation(
        parentColumn = "consumerAccountId",
        entityColumn = "accountId"
    )
    val profiles: List<ConsumerProfile>
)
