/*
 * Carries the maxRatingID value of an authorization reply. The constructor lets code build one
 * directly as well as through Gson.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

public class AuthZResponse {

    @SerializedName("maxRatingID")
    private int maxRatingId;

    public int getMaxRatingID() {
        return maxRatingId;
    }

    public AuthZResponse(int maxRatingID) {
        this.maxRatingId = maxRatingID;
    }
}
