package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

/**
 * Stream addresses for one channel, filled by Gson from service JSON.
 */
public class ChannelUrlResponse {

    @SerializedName("ChannelID")
    private int channelId;

    @SerializedName("IcecastUrl")
    private String streamUrl;

    @SerializedName("IcecastLowUrl")
    private String streamUrlLow;

    @SerializedName("TvRatingId")
    private Integer ratingId;

    public int getChannelID() {
        return channelId;
    }

    public String getIcecastUrl() {
        return streamUrl;
    }

    public String getIcecastLowUrl() {
        return streamUrlLow;
    }

    /**
     * Unboxes ratingId, so a missing TvRatingId throws NullPointerException.
     */
    public int getRatingId(){
        return ratingId;
    }
}
