/*
 * Defines the Favorites Room table, each row storing a CatalogContent with its type, subtype and
 * name.
 */
package com.music.choice.app.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.music.choice.app.model.CatalogContent

/**
 * ContentId alone is the primary key, so a content item can have only one row whatever its
 * ConsumerProfileId.
 */
@Entity(tableName = "Favorites")
data class Favorite(
    var ConsumerProfileId: String,
    @PrimaryKey @ColumnInfo(name = "ContentId") val ContentId: String,
    @ColumnInfo(name = "ContentType") val ContentType: String,
    @ColumnInfo(name = "ContentSubType") val ContentSubType: String,
    @ColumnInfo(name = "ContentName") val ContentName: String,
    @ColumnInfo(name = "Content") val Content: CatalogContent,
)
