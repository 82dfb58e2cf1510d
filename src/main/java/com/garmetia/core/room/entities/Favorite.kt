package com.garmetia.core.room.entities

import androidx.room.Entity
import com.garmetia.core.models.content.CatalogContent

/**
 * One row per profile, content id and type, so a profile can favorite the same content only once.
 */
@Entity(primaryKeys = ["ConsumerProfileId", "ContentId", "ContentType"])
data class Favorite(
    var ConsumerProfileId: String,
    val ContentId: String,
    val ContentType: String,
    val ContentSubType: String,
    val ContentName: String,
    val Content: CatalogContent
)
