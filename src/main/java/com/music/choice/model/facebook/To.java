package com.music.choice.model.facebook;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Object to represent the "to" attribute of a post returned by Facebook Graph API: the users the
 * post is addressed to.
 */
public class To {

    @SerializedName("data")
    private ArrayList<UserRef> data = new ArrayList<UserRef>();

    public ArrayList<UserRef> getData() {
        return data;
    }
}
