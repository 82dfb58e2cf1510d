/*
 * Gson-filled image record with a width, a height and a URL read from the "LikenessUrl" key. The
 * size getters return null when a dimension is absent.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

public class IconicImage {

    @SerializedName("Width")
    private Integer width;

    @SerializedName("Height")
    private Integer height;

    @SerializedName("LikenessUrl")
    private String imageUrl;

    public String getImageUrl(){
        return imageUrl;
    }

    public Integer getWidth(){
        return width;
    }
    public Integer getHeight(){
        return height;
    }
}
