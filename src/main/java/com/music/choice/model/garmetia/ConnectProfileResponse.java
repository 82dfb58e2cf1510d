/*
 * Gson-filled result of a profile connect call, holding a success flag, a user id, a title and a
 * description. The Boolean and Integer getters return null for absent keys.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

public class ConnectProfileResponse {

    @SerializedName("Success")
    private Boolean success;

    @SerializedName("UserID")
    private Integer userId;

    @SerializedName("Title")
    private String title;

    @SerializedName("Description")
    private String description;

    public Boolean getSuccess(){

        return success;
    }

    public Integer getUserId(){
        return userId;
    }

    public String getDescription(){
        return description;
    }

    public String getTitle(){
        return title;
    }

}
