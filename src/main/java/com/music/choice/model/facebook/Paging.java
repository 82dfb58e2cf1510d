package com.music.choice.model.facebook;

import com.google.gson.annotations.SerializedName;

/**
 * Object to represent the "paging" attribute returned by Facebook Graph API
 *
 */
public class Paging {

    /**
     * Values to represent Previous and Next calls to the API
     */
    @SerializedName("previous")
    private String previous;
    @SerializedName("next")
    private String next;

    /**
     * Each link is null when the response leaves that key out, so check before requesting another
     * page.
     */
    public String getPrevious() {
        return previous;
    }

    public String getNext() {
        return next;
    }
}
