/*
 * Gson-filled stream address reply for a channel, holding a regular URL and a low URL under the
 * IcecastUrl and IcecastLowUrl keys, plus a rating id.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

public class ChannelUrlResponse {

    @SerializedName("ChannelID")
    private int channelId;

    @SerializedName("IcecastUrl")
    private String streamUrl;

    @SerializedName("IcecastLowUrl")
    private String streamUrlLow;

    @SerializedName("TvRatingId")
    private Integer ratingId;

    /**
     * A missing ChannelID reads as 0 because the field is a primitive int.
     */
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
     * A missing TvRatingId gives 0.
     */
    public int getRatingId(){
        return ratingId != null ? ratingId : 0;
    }
}
