/*
 * Holds a profile lookup reply parsed by Gson. The reply has a status flag, a numeric user id, a
 * title, a description and a nested UserProfile. The convenience getters reach into that nested
 * profile so callers need not check it first, and each one returns null when the reply carried no
 * UserProfile object.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProfileRetrievalResponse {
    @SerializedName("Success")
    private Boolean success;
    /**
     * This is an Integer here, while UserProfile keeps its own UserID as a String, and getUserId
     * returns only this top-level value.
     */
    @SerializedName("UserID")
    private Integer userId;
    @SerializedName("Title")
    private String title;
    @SerializedName("Description")
    private String description;
    @SerializedName("UserProfile")
    private UserProfile userProfile;

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public Boolean getSuccess() {
        return success;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUsername() {
        return (userProfile != null) ? userProfile.getUsername() : null;
    }

    public String getEmailAddress() {
        return (userProfile != null) ? userProfile.getEmailAddress() : null;
    }

    public String getBirthdate() {
        return (userProfile != null) ? userProfile.getBirthdate() : null;
    }

    /**
     * This is a boxed Boolean that is null both when the profile is missing and when the flag is
     * absent, so unboxing it directly can throw NullPointerException.
     */
    public Boolean getAgreeToTerms() {
        return (userProfile != null) ? userProfile.getAgreeToTerms() : null;
    }

    public ArrayList<MCNotification> getNotifications() {
        return (userProfile != null) ? userProfile.getNotifications() : null;
    }

    public String getAvatarURL() {
        return (userProfile != null) ? userProfile.getAvatarURL() : null;
    }

    public String getZipCode() {
        return (userProfile != null) ? userProfile.getZipCode() : null;
    }
}
