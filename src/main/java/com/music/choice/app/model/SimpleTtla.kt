/*
 * Track details whose JSON names come from SerializedName rather than the Kotlin property names;
 * Extra defaults to an empty string.
 */
package com.music.choice.app.model

import com.google.gson.annotations.SerializedName

data class SimpleTtla(
    @SerializedName("Artist") val artist: String,
    @SerializedName("SongTitle") val songTitle: String,
    @SerializedName("Album") val album: String,
    @SerializedName("ChannelName") val channelName: String,
    @SerializedName("Extra") val extra: String = ""
)
