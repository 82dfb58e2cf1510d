/*
 * Room result that loads a GlobalSettings row together with the UTM parameter rows that its two
 * touch ids point to.
 */
package com.garmetia.core.room.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Each relation matches its stored id against utmParameterId; a null id or no matching row leaves
 * that field null.
 */
data class GlobalSettingsWithUTMParameters(
    @Embedded
    val globalSettings: GlobalSettings,
    @Relation(
        parentColumn = "utmFirstTouchId",
        entityColumn = "utmParameterId"
    )
    val utmFirstTouch: UTMParameters? = null,
    @Relation(
        parentColumn = "utmLastTouchId",
        entityColumn = "utmParameterId"
    )
    val utmLastTouch: UTMParameters? = null
)
