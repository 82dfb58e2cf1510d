/*
 * Gson model of a likes block, exposing only its summary with the total.
 */
package com.music.choice.model.facebook;

import com.google.gson.annotations.SerializedName;

public class Likes {

    @SerializedName("summary")
    private Summary summary;

    public Summary getSummary(){
        return summary;
    }

}
