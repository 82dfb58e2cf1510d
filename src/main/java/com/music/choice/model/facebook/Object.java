package com.music.choice.model.facebook;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Object to represent the resultant data that we get when we request a specific object
 *
 */
public class Object {

    /**
     * created_time is returned as the raw string here, unlike Post and CommentsData, which format
     * it relative to now.
     */
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("id")
    private String id;
    /**
     * Null when the response has no "images" key.
     */
    @SerializedName("images")
    private ArrayList<Image> images;

    public ArrayList<Image> getImages() {
        return this.images;
    }

    public String getCreated_time() {
        return createdTime;
    }

    public String getId() {
        return id;
    }
}
