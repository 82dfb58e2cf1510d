/*
 * Holds one help text string that Gson reads from a "Value" JSON key.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

public class MVPDHelpResponse {

    @SerializedName("Value")
    private String value;

    public String getValue() {
        return value;
    }


}
