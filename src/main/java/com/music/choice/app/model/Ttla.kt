/*
 * Holds one block record deserialized with Gson, combining block and content metadata with display
 * text, facts, iconic images and slides.
 */
package com.music.choice.app.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills Artist, Title, Album and Extra from the JSON keys Line1 to Line4; only ContentId,
 * ContentType, ContentSubType and Extra are declared nullable.
 */
data class Ttla(
    val ActId: Int,
    val ContentId: String?,
    val ContentType: String?,
    val ContentSubType: String?,
    val BlockType: String,
    val Description: String,
    val DisplayBlock: Boolean,
    val EpisodeID: Int,
    val Facts: List<Fact>,
    val GuideID: Int,
    val IconicImageUrls: List<IconicImageUrl>,
    val IsBlockProgramming: Boolean,
    @SerializedName("Line1") val Artist: String,
    @SerializedName("Line2") val Title: String,
    @SerializedName("Line3") val Album: String,
    @SerializedName("Line4") val Extra: String?,
    val Slides: List<Slide>,
    val SongID: String,
    val ThemeName: String,
    val TimeToLive: Int,
    val SponsorshipLogo: String = "",
)
