package com.garmetia.core.room.entities

import com.google.gson.annotations.SerializedName
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garmetia.core.models.content.CatalogContent
import java.util.Calendar

/**
 * consumerProfileId is the primary key, so the table holds at most one row per profile. content
 * and dateStamp need Room type converters.
 */
@Entity(tableName = "download_table")
data class Download(
        @PrimaryKey(autoGenerate = false) @SerializedName("ConsumerProfileId") var consumerProfileId: String,
        @ColumnInfo(name = "ContentId") @SerializedName("ContentId") val contentId: String,
        @ColumnInfo(name = "ParentContentId") @SerializedName("ParentContentId") val parentContentId: String, //Parent content ID
        @ColumnInfo(name = "ContentType") @SerializedName("ContentType") val contentType: String,
        @ColumnInfo(name = "ContentSubType") @SerializedName("ContentSubType") val contentSubType: String,
        @ColumnInfo(name = "ContentMediaType") @SerializedName("ContentMediaType") val contentMediaType: String,
        @ColumnInfo(name = "ContentName") @SerializedName("ContentName") val contentName: String, //Content display name
        @ColumnInfo(name = "Content") @SerializedName("Content") val content: CatalogContent,
        @ColumnInfo(name = "Uri") @SerializedName("Uri") val uri: String,
        @ColumnInfo(name = "State") @SerializedName("State") val state: Int,
        @ColumnInfo(name = "DateStamp") @SerializedName("DateStamp") var dateStamp: Calendar
)
