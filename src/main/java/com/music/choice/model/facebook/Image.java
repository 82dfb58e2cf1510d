package com.music.choice.model.facebook;

import com.google.gson.annotations.SerializedName;

/**
 * Object to represent the "images" attribute returned by Facebook Graph API
 *
 */
public class Image {

    /**
     * Values to represent actual resolution data
     */
    @SerializedName("height")
    private String height;
    @SerializedName("source")
    private String source;
    @SerializedName("width")
    private String width;

    /**
     * Sizes arrive as strings. parseFloat throws NullPointerException if the key was missing and
     * NumberFormatException if the value is not numeric.
     */
    public Float getHeight() {
        return Float.parseFloat(height);
    }

    public String getSource() {
        return source;
    }

    public Float getWidth() {
        return Float.parseFloat(width);
    }
}
