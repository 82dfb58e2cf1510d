/*
 * Pairs the Ratings array with the Count sent beside it. The count is read from the JSON, not
 * computed from the list, so the two can differ.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TVRatingList {
    @SerializedName("Count")
    private int count;
    @SerializedName("Ratings")
    private ArrayList<TVRating> ratings;

    public ArrayList<TVRating> getRatings() {
        return ratings;
    }

    public int getCount() {
        return count;
    }
}
