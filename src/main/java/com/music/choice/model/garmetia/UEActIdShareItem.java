/*
 * An act entry from JSON with an id, a name, an image URL and iconic images. ActId is kept as a
 * String here, unlike the Long actId in SearchHits.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UEActIdShareItem {
    @SerializedName("ActId")
    private String actId;
    @SerializedName("ActName")
    private String actName;
    @SerializedName("ImageUrl")
    private String imageUrl;
    @SerializedName("IconicImageUrls")
    private ArrayList<IconicImage> iconicImages;

    public String getActId() {
        return actId;
    }

    public String getActName() {
        return actName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<IconicImage> getIconicImages() {
        return iconicImages;
    }

}
