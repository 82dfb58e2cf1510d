package com.garmetia.core.models.content

import com.google.gson.annotations.SerializedName
/**
 * Only compWorkId and year may be null; every other field must be supplied. Unlike LinkDetail,
 * this class is not Serializable.
 */
data class Metadata(
    @SerializedName("Album") val album: String,
    @SerializedName("Artist") val artist: String,
    @SerializedName("BlockType") val blockType: String,
    @SerializedName("ChannelName") var channelName: String,
    @SerializedName("CompWorkId") var compWorkId: Int?,
    @SerializedName("ChannelNumber") val channelNumber: Int,
    @SerializedName("Duration") val duration: Int,
    @SerializedName("EpisodeId") val episodeId: Int,
    @SerializedName("Extra") val extra: String,
    val GOID: String,
    @SerializedName("GOIDDuration") val goidDuration: Int,
    @SerializedName("ReleaseTrackId") val releaseTrackId: String,
    @SerializedName("SongId") val songId: String,
    @SerializedName("StartDatetime") val startDatetime: String,
    @SerializedName("Title") val title: String,
    @SerializedName("Year") val year: String?
)
