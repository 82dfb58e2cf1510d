/*
 * Holds an error description that Gson reads from a "Description" JSON key.
 * createAuthZExceptionResponse builds one locally with that single field set.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

public class AuthZExceptionResponse {

    @SerializedName("Description")
    private String description;

    public String getDescription() {
        return description;
    }

    public static AuthZExceptionResponse createAuthZExceptionResponse(String description){
        AuthZExceptionResponse exceptionResponse = new AuthZExceptionResponse();
        exceptionResponse.description = description;
        return exceptionResponse;
    }
}
