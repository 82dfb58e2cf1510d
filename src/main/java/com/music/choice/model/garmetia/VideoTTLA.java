/*
 * Holds four text lines of a video from the JSON keys Line1 to Line4. Gson matches by key, so
 * declaration order does not matter, and line2 is protected for subclass access.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

public class VideoTTLA {
    @SerializedName("Line1")
    private String line1;
    @SerializedName("Line3")
    private String line3;
    @SerializedName("Line4")
    private String line4;
    @SerializedName("Line2")
    protected String line2;

    public String getLine1() {
        return line1;
    }

    public String getLine2() {
        return line2;
    }

    public String getLine3() {
        return line3;
    }

    public String getLine4() {
        return line4;
    }
}
