/*
 * Carries a JSON reply with MVPD, SAMLRequest, PostURL, RelayState and AdditionalBodyParameters
 * values. All of them are read-only after parsing except RelayState, which setRelayState lets a
 * caller replace.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class TveResponse {
    @SerializedName("MVPD")
    private String mvpd;
    @SerializedName("SAMLRequest")
    private String samlRequest;
    @SerializedName("PostURL")
    private String postUrl;
    @SerializedName("RelayState")
    private String relayState;
    /**
     * This is null when the key is absent, so callers must check it before iterating.
     */
    @SerializedName("AdditionalBodyParameters")
    private Map<String, String> additionalBodyParameters;

    public String getMvpd() {
        return mvpd;
    }

    public String getSamlRequest() {
        return samlRequest;
    }

    public String getPostURL() {
        return postUrl;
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
