/*
 * One video entry from JSON. CompWorkId arrives here as a String, unlike the Long in
 * VideoStreamingResponse and SearchHits, and TvRatingId stays a nullable Integer.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

public class VideoResult {
    @SerializedName("CompWorkId")
    private String compWorkId;
    @SerializedName("Ttla")
    private VideoTTLA videoTTLA;
    @SerializedName("ImageUrl")
    private String imageUrl;
    @SerializedName("TvRatingId")
    private Integer ratingId;

    public String getCompWorkId() {
        return compWorkId;
    }

    public VideoTTLA getVideoTTLA() {
        return videoTTLA;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getRatingId() {
        return ratingId;
    }
}
