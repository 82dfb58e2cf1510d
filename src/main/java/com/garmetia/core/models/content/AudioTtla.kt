package com.garmetia.core.models.content

import com.google.gson.annotations.SerializedName

data class AudioTtla (
    val ActId: Int,
    @SerializedName("ContentId")
    override val contentId: String?,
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
    override val artist: String,
    @SerializedName("Line2")
    override val title: String,
    @SerializedName("Line3")
    override val album: String,
    @SerializedName("Line4")
    override val extra: String?,
    val Slides: List<Slide>?,
    val SongID: String,
    val ThemeName: String,
    val TimeToLive: Int,
    val SponsorshipLogo: String = ""
): Ttla
