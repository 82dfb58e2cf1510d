/*
 * Defines a Room table, named Download by default, with one row per ContentId holding a
 * CatalogContent, a Uri string, an integer State and a Calendar stamp.
 */
package com.music.choice.app.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.music.choice.app.model.CatalogContent
import java.util.Calendar

/**
 * Room cannot store CatalogContent or Calendar columns as they are, so a type converter must be
 * registered for each.
 */
@Entity
data class Download(
    var ConsumerProfileId: String,
    @PrimaryKey @ColumnInfo(name = "ContentId") val ContentId: String,
    @ColumnInfo(name = "ParentContentId") val ParentContentId: String,
    @ColumnInfo(name = "ContentType") val ContentType: String,
    @ColumnInfo(name = "ContentSubType") val ContentSubType: String,
    @ColumnInfo(name = "ContentName") val ContentName: String,
    @ColumnInfo(name = "Content") val Content: CatalogContent,
    @ColumnInfo(name = "Uri") val Uri: String,
    @ColumnInfo(name = "State") val State: Int,
    @ColumnInfo(name = "DateStamp") var DateStamp: Calendar
)
