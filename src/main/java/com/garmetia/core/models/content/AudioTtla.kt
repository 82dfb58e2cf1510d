/*
 * Maps a content block's JSON fields to Kotlin properties through Gson names and fills the Ttla
 * contract, exposing Line1 to Line4 as artist, title, album and extra.
 */
package com.garmetia.core.models.content

import com.google.gson.annotations.SerializedName

/**
 * Only contentId, contentType, contentSubType, facts, slides and extra accept null;
 * sponsorshipLogo falls back to an empty string when built from Kotlin without one.
 */
data class AudioTtla (
    @SerializedName("ActId") val actId: Int,
    @SerializedName("ContentId")
    override val contentId: String?,
    @SerializedName("ContentType") val contentType: String?,
    @SerializedName("ContentSubType") val contentSubType: String?,
    @SerializedName("BlockType") val blockType: String,
    @SerializedName("Description") val description: String,
    @SerializedName("DisplayBlock") val displayBlock: Boolean,
    @SerializedName("EpisodeID") val episodeID: Int,
    @SerializedName("Facts") val facts: List<Fact>?,
    @SerializedName("GuideID") val guideID: Int,
    @SerializedName("IconicImageUrls") val iconicImageUrls: List<IconicImageUrl>,
    @SerializedName("IsBlockProgramming") val isBlockProgramming: Boolean,
    @SerializedName("Line1")
    override val artist: String,
    @SerializedName("Line2")
    override val title: String,
    @SerializedName("Line3")
    override val album: String,
    @SerializedName("Line4")
    override val extra: String?,
    @SerializedName("Slides") val slides: List<Slide>?,
    @SerializedName("SongID") val songID: String,
    @SerializedName("ThemeName") val themeName: String,
    @SerializedName("TimeToLive") val timeToLive: Int,
    @SerializedName("SponsorshipLogo") val sponsorshipLogo: String = ""
): Ttla
