package com.garmetia.core.models.content

/**
 * Only CompWorkId and Year may be null; every other field must be supplied. Unlike LinkDetail,
 * this class is not Serializable.
 */
data class Metadata(
    val Album: String,
    val Artist: String,
    val BlockType: String,
    var ChannelName: String,
    var CompWorkId: Int?,
    val ChannelNumber: Int,
    val Duration: Int,
    val EpisodeId: Int,
    val Extra: String,
    val GOID: String,
    val GOIDDuration: Int,
    val ReleaseTrackId: String,
    val SongId: String,
    val StartDatetime: String,
    val Title: String,
    val Year: String?
)
