/*
 * Gson-filled result of a profile call with a success flag, a user id, a title and a description.
 * success comes from a "Status" key, not "Success" as in ConnectProfileResponse.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

public class ProfileResponse {
    @SerializedName("Status")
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

    public String getTitle(){
        return title;
    }

    public String getDescription(){
        return description;
    }
}
