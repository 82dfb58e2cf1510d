/*
 * Result of a login call, read by Gson from JSON: user id, status texts, access flags,
 * authentication type, expiry string and token. The Boolean and Integer getters return null when a
 * key is absent, so callers must check before unboxing.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("UserID")
    private Integer userId;

    @SerializedName("LoginOK")
    private Boolean loginOK;

    @SerializedName("LoginStatus")
    private String loginStatus;

    @SerializedName("Title")
    private String title;

    @SerializedName("Description")
    private String description;

    @SerializedName("AccessMC")
    private Boolean accessMC;

    @SerializedName("AccessSWRV")
    private Boolean accessSWRV;

    @SerializedName("AuthenticationType")
    private String type;

    @SerializedName("Expires")
    private String expiration;

    @SerializedName("Token")
    private String token;

    public Integer getUserId(){
        return userId;
    }

    public Boolean getLoginOK(){
        return loginOK;
    }

    public String getDescription(){
        return description;
    }

    public Boolean getAccessMC(){
        return accessMC;
    }

    public Boolean getAccessSWRV(){
        return accessSWRV;
    }

    public String getType(){
        return type;
    }

    public String getExpiration(){
        return expiration;
    }

    public String getToken(){
        return token;
    }

    public String getLoginStatus(){
        return loginStatus;
    }

    public String getTitle(){
        return title;
    }

    /**
     * Builds a failed result without any server reply. Only title, description and loginOK (false)
     * are set, so every other getter returns null.
     */
    public static LoginResponse createErrorResponse(String title, String description){
        LoginResponse loginResponse = new LoginResponse();
        loginResponse.title = title;
        loginResponse.description = description;
        loginResponse.loginOK = false;
        return loginResponse;
    }

}
