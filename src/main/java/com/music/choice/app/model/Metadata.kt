/*
 * Holds playback metadata as plain strings and integers; only ChannelName and CompWorkId can be
 * reassigned, and only CompWorkId may be null.
 */
package com.music.choice.app.model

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
    val Title: String
)
