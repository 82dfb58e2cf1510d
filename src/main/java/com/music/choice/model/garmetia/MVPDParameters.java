/*
 * Describes one TV provider as Gson reads it from JSON: its supported authentication modes,
 * message, identifiers, homepage, icon and session limits. The four support flags are Boolean
 * wrappers, so a missing key gives null rather than false.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

public class MVPDParameters {

    @SerializedName("SupportsIPAuth")
    private Boolean supportsIpAuth;

    @SerializedName("SupportsPassThroughAuth")
    private Boolean supportsPassThroughAuth;

    @SerializedName("SupportsTVEAuth")
    private Boolean supportsTveAuth;

    @SerializedName("SupportsNoAuth")
    private Boolean supportsNoAuth;

    @SerializedName("AuthMessage")
    private String authMessage;

    @SerializedName("MSOIdentifier")
    private String msoIdentifier;

    @SerializedName("MSOHomepage")
    private String msoHomepage;

    /**
     * Session limits arrive as strings, so callers must parse them into numbers themselves.
     */
    @SerializedName("TVEMaximumSessionInMinutes")
    private String tveMaximumSessionInMinutes;

    @SerializedName("MaximumStreamSessionInMinutes")
    private String maximumStreamSessionInMinutes;

    @SerializedName("MSOID")
    private Integer msoId;

    @SerializedName("MSOName")
    private String msoName;

    @SerializedName("IconURL")
    private String iconUrl;


    /**
     * Sets only the id, name and icon URL; every support flag and session field stays null.
     */
    public MVPDParameters(Integer msoId, String msoName, String iconUrl){
        this.msoId = msoId;
        this.msoName = msoName;
        this.iconUrl = iconUrl;
    }


    public String getIconURL(){
        return this.iconUrl;
    }

    public Integer getMsoId(){
        return msoId;
    }

    /**
     * May return null, and unboxing it in a condition then throws NullPointerException. The other
     * three flag getters behave the same.
     */
    public Boolean getIPAuth() {
        return supportsIpAuth;
    }

    public String getMsoName(){
        return msoName;
    }

    public Boolean getPassthroughAuth() {
        return supportsPassThroughAuth;
    }

    public Boolean getTVEAuth() {
        return supportsTveAuth;
    }

    public Boolean getNoAuth() {
        return supportsNoAuth;
    }

    public String getAuthMessage() {
        return authMessage;
    }

    public String getMaximumStreamSessionInMinutes() {
        return maximumStreamSessionInMinutes;
    }

    public String getMsoIdentifier() {
        return msoIdentifier;
    }

    public String getMsoHomePage() {
        return msoHomepage;
    }

    public String getTveMaximumSessionInMinutes() {
        return tveMaximumSessionInMinutes;
    }
}
