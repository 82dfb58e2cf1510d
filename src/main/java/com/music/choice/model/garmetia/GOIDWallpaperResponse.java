/*
 * Gson-filled pair of wallpaper image URLs for landscape and vertical layouts, plus a time to
 * live. getTimeToLive returns null when that key is absent.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

public class GOIDWallpaperResponse{

    @SerializedName("LandscapeUrl")
    private String landscapeUrl;

    @SerializedName("TimeToLive")
    private Long timeToLive;

    @SerializedName("VerticalUrl")
    protected String verticalUrl;


    public String getLandscapeUrl(){
        return this.landscapeUrl;
    }

    public String getVerticalUrl(){
        return this.verticalUrl;
    }

    public Long getTimeToLive(){
        return this.timeToLive;
    }

}
