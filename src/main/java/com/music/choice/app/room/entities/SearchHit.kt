/*
 * Keeps one searched content item per ContentId as a Room row, tied to a consumer profile and
 * stamped with when it was last searched.
 */
package com.music.choice.app.room.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.music.choice.app.model.CatalogContent
import java.util.Calendar

/**
 * The embedded CatalogContent fields are stored as columns of this same table.
 */
@Entity(tableName = "SearchHit")
data class SearchHit(
    var ConsumerProfileId: String,
    @PrimaryKey
    val ContentId: String,
    val ContentType: String?,
    val ContentSubType: String?,
    val ContentName: String?,
    @Embedded
    val Content: CatalogContent,
    var LastSearched: Calendar
) {
}
