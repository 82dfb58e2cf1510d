/*
 * Wraps the "Results" list of channel categories that Gson reads for the landing rows.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LandingChannelResponse {

    @SerializedName("Results")
    private ArrayList<ChannelCategory> rows;

    public ArrayList<ChannelCategory> getRows(){
        return rows;
    }
}
