package com.music.choice.model.facebook;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Wrapper class to represent the "feed" attribute returned by Facebook Graph API
 */
public class Feed {

    /**
     * Simple parent object to hold the ArrayList of Posts
     */
    @SerializedName("data")
    ArrayList<Post> data;
    /**
     * Holds the links to adjacent pages of the feed. It is null when the response has no "paging"
     * key.
     */
    @SerializedName("paging")
    Paging paging;

    public ArrayList<Post> getData() {
        return data;
    }

    public Paging getPaging() {
        return paging;
    }
}
