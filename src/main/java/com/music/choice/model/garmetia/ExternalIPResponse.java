/*
 * Holds the IP address string that Gson reads from an "IPAddress" JSON key.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

public class ExternalIPResponse {
    @SerializedName("IPAddress")
    private String ipAddress;
    
    public String getIPAddress() {
        return ipAddress;
    }
}
