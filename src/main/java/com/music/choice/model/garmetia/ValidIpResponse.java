/*
 * JSON reply carrying MSOID, MSOName and IconURL, plus three Boolean flags from the
 * SupportsIPAuth, SupportsPassThroughAuth and SupportsTVEAuth keys.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

public class ValidIpResponse {
    @SerializedName("IconURL")
    private String iconUrl;
    @SerializedName("MSOID")
    private Integer msoId;
    @SerializedName("MSOName")
    private String msoName;
    /**
     * These flags are boxed, so a missing key yields null, and testing one in an if unboxes it and
     * throws NullPointerException.
     */
    @SerializedName("SupportsIPAuth")
    private Boolean ipAuth;
    @SerializedName("SupportsPassThroughAuth")
    private Boolean passthroughAuth;
    @SerializedName("SupportsTVEAuth")
    private Boolean tveAuth;

    public String getIconURL() {
        return iconUrl;
    }

    public Integer getMsoId() {
        return msoId;
    }

    public Boolean getIPAuth() {
        return ipAuth;
    }

    public String getMsoName() {
        return msoName;
    }

    public Boolean getPassthroughAuth() {
        return passthroughAuth;
    }

    public Boolean getTVEAuth() {
        return tveAuth;
    }
}
