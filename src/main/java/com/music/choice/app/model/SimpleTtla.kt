package com.music.choice.app.model

/**
 * Extra defaults to an empty string; the other four fields are required.
 */
data class SimpleTtla(
    val Artist: String,
    val SongTitle: String,
    val Album: String,
    val ChannelName: String,
    val Extra: String = ""
)
