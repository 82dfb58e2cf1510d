/*
 * Signs an MVPD user out through the single sign-out service. The constructor builds a GET URL
 * carrying the MVPD id, the user id and the session id. loadDataFromNetwork sends it with the
 * platform and version headers and returns the response with its relay state replaced by a fixed
 * value. If the body is empty, it throws RestClientException.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.TveSingleSignOutResponse;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestClientException;

import android.net.Uri;

import java.net.URI;

/**
 * An HTTP request for the SSO Logout Service Provider
 */
public class TveSingleSignOutRequest extends SpringAndroidSpiceRequest<TveSingleSignOutResponse> implements RequestConstants{
    private final static String BAD_RESPONSE_TVE_SINGLE_SIGN_OUT = "Expected to sign out of MVPD, Failed Unexpectedly";
    private static String TAG = TveSingleSignOutRequest.class.getSimpleName();
    private String baseUrl;
    public TveSingleSignOutRequest(int mvpdId, String mvpdUserID, String mvpdSessionId){
        super(TveSingleSignOutResponse.class);
        // Both IDs are percent-encoded before being appended, and the URL is sent as a URI without
        // template expansion. Example: 12, "u1", "s9" give ?Mvpd=12&MVPDUserID=u1&MVPDSessionID=s9.
        baseUrl = "https://authservices.streamhost.example/mvpd/Logout"
                + "?Mvpd=" + String.valueOf(mvpdId)
                + "&MVPDUserID=" + Uri.encode(mvpdUserID)
                + "&MVPDSessionID=" + Uri.encode(mvpdSessionId);
    }

    @Override
    public TveSingleSignOutResponse loadDataFromNetwork() {
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.set("Platform", "Android");
        requestHeaders.set("Version", "2.2");

        HttpEntity<TveSingleSignOutResponse> requestEntity = new HttpEntity<>(requestHeaders);

        // URI.create throws IllegalArgumentException instead of a checked exception if the string
        // is not a valid URI. That is why this method declares no exceptions, unlike the profile
        // requests that use new URI.
        TveSingleSignOutResponse response = getRestTemplate().exchange(URI.create(baseUrl), HttpMethod.GET, requestEntity, TveSingleSignOutResponse.class).getBody();

        if (response == null) {
            throw new RestClientException(BAD_RESPONSE_TVE_SINGLE_SIGN_OUT);
        } else {
            // This is the same fixed relay state that the login request sets, so the two steps of
            // sign-in and sign-out pass matching values onward.
            response.setRelayState("streamhost.example;account/sso;http://streamhost.example/");
            return response;
        }
    }
}
