/*
 * Wraps the "Results" list of channel categories, filled by Gson or taken as-is from the
 * constructor.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChannelHierarchyResponse {

    @SerializedName("Results")
    private ArrayList<ChannelCategory> categories;

    public ChannelHierarchyResponse(){}

    public ChannelHierarchyResponse(ArrayList<ChannelCategory> channelHierarchyResponse){
        this.categories = channelHierarchyResponse;
    }

    public ArrayList<ChannelCategory> getCategories(){
        return categories;
    }

    /**
     * Adds to the held list itself. The no-arg constructor leaves that list null, so one must
     * exist before this call.
     */
    public void addCategory(ChannelCategory category){
        this.categories.add(category);
    }
}
