package com.music.choice.model.facebook;

import com.google.gson.annotations.SerializedName;

/**
 * Object to represent the "actions" attribute returned by Facebook Graph API
 *
 */

public class Action {

    /**
     * Both fields come from the matching Graph API keys and are null when the key is absent.
     */
    @SerializedName("name")
    private String name;

    @SerializedName("link")
    private String link;

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
