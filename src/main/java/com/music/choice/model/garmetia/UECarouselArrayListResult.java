/*
 * Holds the Results list of a carousel reply. It starts as an empty list so addResult works on an
 * instance built in code, and Gson replaces the list when the key is present.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UECarouselArrayListResult {
    @SerializedName("Results")
    private ArrayList<UECarouselItem> results = new ArrayList<>();

    public ArrayList<UECarouselItem> getResults() {
        return results;
    }

    public void addResult(UECarouselItem uecItem) {
        results.add(uecItem);
    }
}
