/*
 * Gson-filled holder for a "Token" string; getToken returns null when the key was absent.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

public class AuthorizationToken {

    @SerializedName("Token")
    private String token;

    public String getToken() {
        return token;
    }

}
