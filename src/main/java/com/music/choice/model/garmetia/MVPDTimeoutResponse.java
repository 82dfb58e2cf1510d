/*
 * Holds the stream timeout in minutes from Gson; a missing key leaves the primitive field at 0.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

public class MVPDTimeoutResponse {

    @SerializedName("StreamTimeoutInMinutes")
    private int streamTimeoutInMinutes;

    public int getStreamTimeoutInMinutes() {
        return streamTimeoutInMinutes;
    }
}
