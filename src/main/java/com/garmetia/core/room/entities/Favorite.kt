/*
 * Room table row for one favorited catalog item, tied to a consumer profile; the Gson names map
 * each field to its matching JSON key, and the whole content object is kept with it.
 */
package com.garmetia.core.room.entities

import com.google.gson.annotations.SerializedName
import androidx.room.Entity
import com.garmetia.core.models.content.CatalogContent

/**
 * The composite key lets one content id be a favorite once per profile and content type, so a
 * second row with the same three values collides with the first.
 */
@Entity(primaryKeys = ["ConsumerProfileId", "ContentId", "ContentType"])
data class Favorite(
    @SerializedName("ConsumerProfileId") var consumerProfileId: String,
    @SerializedName("ContentId") val contentId: String,
    @SerializedName("ContentType") val contentType: String,
    @SerializedName("ContentSubType") val contentSubType: String,
    @SerializedName("ContentName") val contentName: String,
    @SerializedName("Content") val content: CatalogContent
)
