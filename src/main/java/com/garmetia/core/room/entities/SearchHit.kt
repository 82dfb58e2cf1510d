package com.garmetia.core.room.entities

import com.garmetia.core.models.content.CatalogContent
import java.util.Calendar

/**
 * Only the profile id and search time can be reassigned after creation.
 */
data class SearchHit (
    var ConsumerProfileId: String,
    val ContentId: String,
    val ContentType: String?,
    val ContentSubType: String?,
    val ContentName: String?,
    val Content: CatalogContent,
    var LastSearched: Calendar
)
