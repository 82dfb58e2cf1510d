/*
 * Wraps the provider list that Gson reads from the "MSOs" key; getMvpds returns null if that key
 * is absent.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MVPDResponse {

    @SerializedName("MSOs")
    private ArrayList<MVPDParameters> mvpds;

    public ArrayList<MVPDParameters> getMvpds() {
        return mvpds;
    }
}
