/*
 * Room row holding the ids of the first-touch and last-touch UTM parameter records, both null
 * until set.
 */
package com.garmetia.core.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class GlobalSettings(
    @PrimaryKey
    var id: Int = 0,
    var utmFirstTouchId: Long? = null,
    var utmLastTouchId: Long? = null
)
