package com.garmetia.core.room.entities

import com.garmetia.core.models.content.CatalogContent
import java.util.Calendar

/**
 * Equality and hashCode include LastWatched, so two entries for the same content compare unequal.
 */
data class UserHistory(var ConsumerProfileId: String,
                       val ContentId: String,
                       val ContentType: String,
                       val ContentSubType: String,
                       var ContentName: String,
                       val Content: CatalogContent,
                       var LastWatched: Calendar)
