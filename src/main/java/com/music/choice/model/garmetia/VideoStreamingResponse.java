/*
 * Playback details for one video: an id, text lines, a rating and three URLs, with the MP4
 * variants derived from OnceUrl.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

public class VideoStreamingResponse {
    @SerializedName("CompWorkId")
    private Long compWorkId;
    @SerializedName("Ttla")
    private VideoTTLA videoTTLA;
    @SerializedName("OnceUrl")
    private String onceUrl;
    @SerializedName("HlsUrl")
    private String hlsUrl;
    @SerializedName("SidecarUrl")
    private String sidecarUrl;
    @SerializedName("TvRatingId")
    private Integer ratingId;

    public Long getCompWorkId() {
        return compWorkId;
    }

    public VideoTTLA getVideoTTLA() {
        return videoTTLA;
    }

    public String getOnceURL() {
        return onceUrl;
    }

    public String getMp4URL() {
        // This appends a fresh query string, assuming onceUrl has none of its own. A null onceUrl
        // gives the literal "null?content=video&format=mp4".
        return onceUrl + "?content=video&format=mp4";
    }

    public String getHDMp4URL() {
        return onceUrl + "?content=video&format=hd_mp4";
    }

    public String getHlsURL() {
        return hlsUrl;
    }

    public String getSidecarURL() {
        return sidecarUrl;
    }

    public int getRatingId() {
        // This unboxes with 0 for a missing rating, so unlike VideoResult this getter never
        // returns null.
        return ratingId != null ? ratingId : 0;
    }
}
