/*
 * Deletes the TVE profile of an MVPD account. The MVPD id is fixed into the path when the request
 * is built, and the account id goes in the MSOACCOUNTID header. loadDataFromNetwork sends a DELETE
 * with no body and expects a ProfileResponse back. If the reply has no body, it throws
 * RestClientException rather than returning null.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.ProfileResponse;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import java.net.URI;
import java.net.URISyntaxException;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestClientException;

/**
 * An HTTP request that deletes the TVE profile of an MVPD account
 */
public class TVEProfileDeletionRequest extends SpringAndroidSpiceRequest<ProfileResponse> implements RequestConstants {

    private final static String TAG = TVEProfileDeletionRequest.class.getSimpleName();
    private final static String BAD_RESPONSE_PROFILE_CREATION = "Failed to Create Profile";

    private String urlPath;
    private String userId;

    // ============================================================================================
    // PUBLIC METHODS
    // ============================================================================================


    public TVEProfileDeletionRequest(String msoAccountId, int mvpdId) {
        super(ProfileResponse.class);

        // The path is the same as in the profile check, so mvpdId 7 targets /MVPD/7. Only the
        // DELETE method makes this a removal.
        urlPath = "https://websiteservices.streamhost.example/api/Users/Profile/MVPD/" + mvpdId;
        userId = msoAccountId;
    }

    @Override
    public ProfileResponse loadDataFromNetwork() throws URISyntaxException {
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.set("Content-Type", "application/json");
        requestHeaders.set("Platform", "Android");
        requestHeaders.set("Version", "2.2");
        requestHeaders.set("MSOACCOUNTID", userId);

        HttpEntity< ProfileResponse > requestEntity = new HttpEntity<>(requestHeaders);
        // Because a reply body is required here, a server that answers DELETE with an empty body
        // makes this request fail.
        ProfileResponse response = getRestTemplate().exchange(new URI(urlPath), HttpMethod.DELETE,
                requestEntity, ProfileResponse.class).getBody();

        if (response == null) {
            throw new RestClientException(BAD_RESPONSE_PROFILE_CREATION);
        } else {
            return response;
        }
    }
}
