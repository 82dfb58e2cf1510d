package com.music.choice.model.facebook;

import com.google.gson.annotations.SerializedName;

/**
 * Simplified reference to a facebook user object
 *
 */
public class UserRef {

    /**
     * Simple object to hold just enough information to identify a user
     */
    @SerializedName("id")
    private String id;
    private String profilePictureUrlFormat = "https://graph.facebook.com/%1$s/picture?width=100&height=100";
    private String userProfilePicture;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Builds the 100x100 Graph API picture URL from the user id on every call. A null id yields
     * "null" in the path.
     */
    public String getUserProfilePicture() {
        userProfilePicture = String.format(profilePictureUrlFormat, getId());
        return userProfilePicture;
    }
}
