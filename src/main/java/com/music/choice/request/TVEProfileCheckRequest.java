/*
 * Looks up the TVE profile linked to an MVPD account. The MVPD id is fixed into the path at
 * construction, and the account id is sent in the MSOACCOUNTID header instead of the URL.
 * loadDataFromNetwork sends a GET with no body and returns the parsed ProfileRetrievalResponse. It
 * throws RestClientException when the body is empty.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.ProfileRetrievalResponse;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import java.net.URI;
import java.net.URISyntaxException;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestClientException;

/**
 * An HTTP request that retrieves the TVE profile of an MVPD account
 */
public class TVEProfileCheckRequest extends SpringAndroidSpiceRequest<ProfileRetrievalResponse> implements RequestConstants {

    private final static String TAG = TVEProfileCheckRequest.class.getSimpleName();
    private final static String BAD_RESPONSE_PROFILE_CREATION = "Failed to Create Profile";

    private String urlPath;
    private String userId;

    // ============================================================================================
    // PUBLIC METHODS
    // ============================================================================================


    public TVEProfileCheckRequest(String msoAccountId, int mvpdId) {
        super(ProfileRetrievalResponse.class);

        // The int is appended in decimal, so mvpdId 7 ends the path in /MVPD/7. Deletion uses the
        // same path and differs only in its HTTP method.
        urlPath = "https://websiteservices.streamhost.example/api/Users/Profile/MVPD/" + mvpdId;
        userId = msoAccountId;
    }

    @Override
    public ProfileRetrievalResponse loadDataFromNetwork() throws URISyntaxException {
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.set("Content-Type", "application/json");
        requestHeaders.set("Platform", "Android");
        requestHeaders.set("Version", "2.2");
        // The account is identified only by this header. Without it the server cannot tell whose
        // profile to return.
        requestHeaders.set("MSOACCOUNTID", userId);

        HttpEntity< ProfileRetrievalResponse > requestEntity = new HttpEntity<>(requestHeaders);
        // new URI parses the string as it stands, with no template expansion. A malformed string
        // throws URISyntaxException, which this method declares and RoboSpice reports as a
        // failure.
        ProfileRetrievalResponse response = getRestTemplate().exchange(new URI(urlPath), HttpMethod.GET,
                requestEntity, ProfileRetrievalResponse.class).getBody();

        // An empty body is treated as a failed lookup, so callers never receive null.
        if (response == null) {
            throw new RestClientException(BAD_RESPONSE_PROFILE_CREATION);
        } else {
            return response;
        }
    }
}
