/*
 * Wraps a single carousel item under Result, which is null when the reply omits it.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

public class UENowPlayingResponse {
    @SerializedName("Result")
    private UECarouselItem result;

    public UECarouselItem getResult() {
        return result;
    }
}
