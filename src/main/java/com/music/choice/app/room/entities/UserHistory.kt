/*
 * Room entity holding the last content a consumer profile watched, with its catalog entry and
 * Calendar timestamp.
 */
package com.music.choice.app.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.music.choice.app.model.CatalogContent
import java.util.Calendar

/**
 * The primary key is the profile ID alone, so the table keeps at most one row per profile.
 */
@Entity
data class UserHistory(
    @PrimaryKey (autoGenerate = false)
    var ConsumerProfileId: String,
    val ContentId: String,
    val ContentType: String,
    val ContentSubType: String,
    var ContentName: String,
    val Content: CatalogContent,
    var LastWatched: Calendar
)
