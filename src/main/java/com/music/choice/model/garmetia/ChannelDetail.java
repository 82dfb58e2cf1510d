/*
 * Gson-filled detail record for one channel. Besides the fields Channel also has, it carries a
 * description, featured artists, and a TV rating as both text and id.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

public class ChannelDetail {

    @SerializedName("ChannelID")
    private Integer channelId;

    @SerializedName("Name")
    protected String name;

    @SerializedName("Type")
    private String type;

    @SerializedName("Description")
    private String description;

    @SerializedName("HasBlockProgramming")
    private boolean hasBlockProgramming;

    @SerializedName("LinkEnabled")
    private boolean linkEnabled;

    @SerializedName("FeaturedArtists")
    private String featuredArtists;

    @SerializedName("TvRating")
    private String tvRating;

    @SerializedName("TvRatingId")
    private Integer ratingId;

    @SerializedName("HasRelated")
    private boolean hasRelated;

    /**
     * Unboxes channelId, so a reply without ChannelID throws NullPointerException here.
     */
    public int getChannelId() {
        return channelId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public boolean  isHasBlockProgramming() {
        return hasBlockProgramming;
    }

    public boolean  isLinkEnabled() {
        return linkEnabled;
    }

    public String getFeaturedArtists() {
        return featuredArtists;
    }

    public String getTvRating() {
        return tvRating;
    }

    /**
     * Returns the wrapper, so callers get null rather than 0 when TvRatingId is missing, unlike
     * Channel.getRatingId.
     */
    public Integer getRatingId() { return ratingId;}

    public boolean getHasRelated() {
        return hasRelated;
    }
}
