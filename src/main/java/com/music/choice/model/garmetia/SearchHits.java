/*
 * Maps one search result from JSON, where the same shape carries either an artist or a video.
 * getId picks the identifier according to the ContentType string, while getAssetId always returns
 * the video id.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchHits {
    @SerializedName("ContentType")
    private String contentType;
    @SerializedName("CompWorkId")
    private Long compWorkId;
    @SerializedName("ActId")
    private Long actId;
    @SerializedName("PrimaryText")
    private String primaryText;
    @SerializedName("ActName")
    private String actName;
    @SerializedName("Title")
    private String title;
    /**
     * Because this is a primitive int, a missing VideoCount key reads as 0 rather than null.
     */
    @SerializedName("VideoCount")
    private int videoCount;
    @SerializedName("TvRatingId")
    private Integer ratingId;
    @SerializedName("ImageUrl")
    private String imageUrl;
    @SerializedName("IconicImageUrls")
    private ArrayList<IconicImage> iconicImages;

    public String getContentType() {
        return contentType;
    }

    public Long getCompWorkId() {
        return compWorkId;
    }

    public Long getActId() {
        return actId;
    }

    /**
     * The hit's content: the act for an artist hit, otherwise the video (comp work id).
     */
    public Long getId() {
        // Calling equalsIgnoreCase on the literal also handles a null contentType without
        // throwing. For example, with actId 12 and compWorkId 7, a contentType of "artist" gives
        // 12, and "Video" or null gives 7.
        return "Artist".equalsIgnoreCase(contentType) ? actId : compWorkId;
    }

    public Long getID() {
        return getId();
    }

    /**
     * The video asset of the hit (its comp work id).
     */
    public Long getAssetId() {
        // Unlike getId this ignores contentType, so for an artist hit it can be null or differ
        // from getId.
        return compWorkId;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getActName() {
        return actName;
    }

    public String getTitle() {
        return title;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public Integer getRatingId() {
        return ratingId;
    }

    public String getImageUrl() { return imageUrl; }

    public List<IconicImage> getIconicImages() {
        return iconicImages;
    }
}
