package com.garmetia.core.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garmetia.core.models.content.CatalogContent
import java.util.Calendar

/**
 * ConsumerProfileId is the primary key, so the table holds at most one row per profile. Content
 * and DateStamp need Room type converters.
 */
@Entity(tableName = "download_table")
data class Download(
        @PrimaryKey(autoGenerate = false) var ConsumerProfileId: String,
        @ColumnInfo(name = "ContentId") val ContentId: String,
        @ColumnInfo(name = "ParentContentId") val ParentContentId: String, //Parent content ID
        @ColumnInfo(name = "ContentType") val ContentType: String,
        @ColumnInfo(name = "ContentSubType") val ContentSubType: String,
        @ColumnInfo(name = "ContentMediaType") val ContentMediaType: String,
        @ColumnInfo(name = "ContentName") val ContentName: String, //Content display name
        @ColumnInfo(name = "Content") val Content: CatalogContent,
        @ColumnInfo(name = "Uri") val Uri: String,
        @ColumnInfo(name = "State") val State: Int,
        @ColumnInfo(name = "DateStamp") var DateStamp: Calendar
)
