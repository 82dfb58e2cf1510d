/*
 * Has the same shape as TveResponse, but with LogoutRequest in place of SAMLRequest and no MVPD.
 * RelayState is again the only field a caller can change after parsing.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class TveSingleSignOutResponse {
    @SerializedName("LogoutRequest")
    private String logoutRequest;
    @SerializedName("PostURL")
    private String postUrl;
    @SerializedName("RelayState")
    private String relayState;
    /**
     * This is null when the reply omits the key; otherwise Gson fills it with a map of string
     * pairs.
     */
    @SerializedName("AdditionalBodyParameters")
    private Map<String, String> additionalBodyParameters;

    public String getPostURL() {
        return postUrl;
    }

    public String getLogoutRequest() {
        return logoutRequest;
    }

    public String getRelayState() {
        return relayState;
    }

    public void setRelayState(String relayState) {
        this.relayState = relayState;
    }

    public Map<String, String> getAdditionalBodyParameters() {
        return additionalBodyParameters;
    }

}
