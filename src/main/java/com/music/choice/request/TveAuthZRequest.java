/*
 * Asks the authorization service which features an MVPD user may access. The constructor builds a
 * form-encoded body from the MVPD id and user id. loadDataFromNetwork POSTs it with form and
 * platform headers. If the reply has no body, it returns a default AuthZResponse built from the
 * application's maximum TV rating instead of failing, so callers always receive an object.
 */
package com.music.choice.request;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.model.garmetia.AuthZResponse;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import android.net.Uri;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;

/**
 * An HTTP request for the MVPD authorization features end point
 */
public class TveAuthZRequest extends SpringAndroidSpiceRequest<AuthZResponse> implements RequestConstants{
    private static String TAG = TveAuthZRequest.class.getSimpleName();
    private String baseUrl;
    private String requestBody;

    public TveAuthZRequest(int mvpdId, String mvpdUserID){
        super(AuthZResponse.class);
        baseUrl = "https://authservices.streamhost.example/mvpd/" + "Authorization/Features/MC";
        // Form-encoded body; the user ID is percent-encoded. Example: mvpdId 5 and user "abc" give
        // MVPD=5&mvpduserid=abc.
        requestBody = "MVPD=" + mvpdId + "&mvpduserid=" + Uri.encode(mvpdUserID);
    }

    @Override
    public AuthZResponse loadDataFromNetwork() {
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.set("Platform", "Android");
        requestHeaders.set("Version", "2.2");
        // This must agree with the body's format. Because it is set to form-encoded, the string
        // body is sent as it stands, not as JSON.
        requestHeaders.set("Content-Type", "application/x-www-form-urlencoded");
        // Asks the service to include a response body. Without one, the fallback below would be
        // used.
        requestHeaders.set("AllowAuthZResponseBody", "true");
        HttpEntity<String> requestEntity = new HttpEntity<>(requestBody, requestHeaders);

        AuthZResponse response = getRestTemplate().exchange(baseUrl, HttpMethod.POST, requestEntity, AuthZResponse.class).getBody();
        // An empty reply does not raise an exception, unlike most requests here. It falls back to
        // the value from getMaxTVRating, so the caller gets a usable rating limit either way.
        if(response == null){
            return new AuthZResponse(GarmeTiaApplication.getMaxTVRating());
        }
       return response;
    }
}
