/*
 * Extends the just-played reply with SongId and ChannelId, and Gson fills the inherited fields
 * too. ChannelId is an int, so it reads as 0 when missing.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

public class VideoByChannelResponse extends VideoJustPlayedResponse {
    @SerializedName("SongId")
    private String songId;
    @SerializedName("ChannelId")
    private int channelId;

    public String getSongId() {
        return songId;
    }

    public int getChannelId() {
        return channelId;
    }
}
