/*
 * Wraps the Hits array of a search reply, and getHits returns null when the key is absent.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchResponse {
    @SerializedName("Hits")
    private ArrayList<SearchHits> hits;

    public ArrayList<SearchHits> getHits() {
        return hits;
    }
}
