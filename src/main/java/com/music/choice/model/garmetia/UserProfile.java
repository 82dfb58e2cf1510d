/*
 * User profile fields as sent in JSON. ProfileRetrievalResponse embeds one and forwards most of
 * its getters to it.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Profile of a user.
 */
public class UserProfile {
    /**
     * This is a String here, whereas ProfileRetrievalResponse reads its own UserID as an Integer,
     * so this value is reached only through getUserProfile().
     */
    @SerializedName("UserID")
    private String userId;
    @SerializedName("UserName")
    private String username;
    @SerializedName("EmailAddress")
    private String emailAddress;
    @SerializedName("DateOfBirth")
    private String birthdate;
    @SerializedName("ServiceTermsAgreement")
    private Boolean agreeToTerms;
    @SerializedName("AvatarURL")
    private String avatarUrl;
    @SerializedName("ZipCode")
    private String zipCode;
    /**
     * This is protected, so subclasses can fill or swap it, and getNotifications returns this list
     * object itself.
     */
    @SerializedName("Notifications")
    protected ArrayList<MCNotification> notifications;

    public String getUserId() { return userId; }

    public String getUsername() { return username; }

    public String getEmailAddress() { return emailAddress; }

    public String getBirthdate() { return birthdate; }

    public Boolean getAgreeToTerms() { return agreeToTerms; }

    public ArrayList<MCNotification> getNotifications() { return notifications; }

    public String getAvatarURL() { return avatarUrl; }

    public String getZipCode() { return  zipCode; }
}
