/*
 * One TV rating from JSON, with an id, display text and restrictionOrder. These are primitive
 * ints, so missing keys read as 0, which cannot be told apart from a real 0.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

public class TVRating {
    @SerializedName("RatingDescription")
    private String ratingDescription;
    @SerializedName("RatingID")
    private int ratingId;
    @SerializedName("RestrictionOrder")
    private int restrictionOrder;

    public String getRatingDescription() {
        return ratingDescription;
    }

    public int getRatingId() {
        return ratingId;
    }

    public int getRestrictionOrder() {
        return restrictionOrder;
    }
}
