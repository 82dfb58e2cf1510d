/*
 * Gson model of a video results reply. The list comes from the "Results" key, and the caller can
 * set a numeric type.
 */
package com.music.choice.model.abs;

import com.google.gson.annotations.SerializedName;
import com.music.choice.model.garmetia.VideoResult;

import java.util.ArrayList;

public class VideoResultsResponse {
    @SerializedName("Results")
    private ArrayList<VideoResult> results;
    /**
     * This field has no annotation, so Gson maps it by its field name, and it stays 0 when the
     * reply lacks that key.
     */
    private int type = 0;

    public ArrayList<VideoResult> getResults() {
        return results;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
