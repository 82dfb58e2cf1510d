/*
 * One carousel entry read by Gson: an act id as a String, an act name, an image URL and a list of
 * iconic images. Each is null when its key is missing.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UECarouselItem {
    @SerializedName("ActId")
    private String actId;
    @SerializedName("ActName")
    private String actName;
    @SerializedName("IconicImageUrls")
    private ArrayList<IconicImage> iconicImages;
    @SerializedName("ImageUrl")
    private String imageUrl;

    public String getActId() {
        return actId;
    }

    public String getActName() {
        return actName;
    }

    public List<IconicImage> getIconicImages() {
        return iconicImages;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
