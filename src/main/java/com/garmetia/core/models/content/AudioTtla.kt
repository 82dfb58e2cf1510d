package com.garmetia.core.models.content

import com.google.gson.annotations.SerializedName

data class AudioTtla (
    val ActId: Int,
    override val ContentId: String?,
    val ContentType: String?,
    val ContentSubType: String?,
    val BlockType: String,
    val Description: String,
    val DisplayBlock: Boolean,
    val EpisodeID: Int,
    val Facts: List<Fact>?,
    val GuideID: Int,
    val IconicImageUrls: List<IconicImageUrl>,
    val IsBlockProgramming: Boolean,
    @SerializedName("Line1")
    override val Artist: String,
    @SerializedName("Line2")
    override val Title: String,
    @SerializedName("Line3")
    override val Album: String,
    @SerializedName("Line4")
    override val Extra: String?,
    val Slides: List<Slide>?,
    val SongID: String,
    val ThemeName: String,
    val TimeToLive: Int,
    val SponsorshipLogo: String = ""
): Ttla
