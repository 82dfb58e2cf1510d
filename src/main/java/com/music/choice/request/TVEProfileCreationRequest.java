/*
 * Creates a TVE profile by POSTing a TVEProfileSubmittal as JSON. The constructor keeps the
 * submittal and the account id. loadDataFromNetwork sets a JSON content type, places the account
 * id in MSOACCOUNTID, sends the submittal as the body to the profile path, and returns the
 * ProfileResponse. A null body is raised as RestClientException, so the result handed back is
 * never null.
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
 * An HTTP request that creates a TVE profile
 */
public class TVEProfileCreationRequest extends SpringAndroidSpiceRequest<ProfileResponse> implements RequestConstants {

    private final static String TAG = TVEProfileCreationRequest.class.getSimpleName();
    private final static String BAD_RESPONSE_PROFILE_CREATION = "Failed to Create Profile";

    private TVEProfileSubmittal requestObject;
    private String urlPath;
    private String userId;

    // ============================================================================================
    // PUBLIC METHODS
    // ============================================================================================


    public TVEProfileCreationRequest(TVEProfileSubmittal requestObject, String userId) {
        super(ProfileResponse.class);

        this.requestObject = requestObject;
        // Unlike the check and delete requests, no MVPD id is added to the path. The account comes
        // from the header and the MVPD from the submittal's msoId field.
        urlPath = "https://websiteservices.streamhost.example/" + "api/Users/Profile/MVPD/";
        this.userId = userId;
    }

    @Override
    public ProfileResponse loadDataFromNetwork() throws URISyntaxException {
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.set("Content-Type", "application/json");
        requestHeaders.set("Platform", "Android");
        requestHeaders.set("Version", "2.2");
        requestHeaders.set("MSOACCOUNTID", userId);

        // The submittal is the request body. The JSON Content-Type header tells the template's
        // message converters which format to write it in.
        HttpEntity<TVEProfileSubmittal> requestEntity = new HttpEntity<>(requestObject, requestHeaders);
        // POST, not PUT, selects creation. The update request sends to this same path with PUT.
        ProfileResponse response = getRestTemplate().exchange(new URI(urlPath), HttpMethod.POST,
                requestEntity, ProfileResponse.class).getBody();

        if (response == null) {
            throw new RestClientException(BAD_RESPONSE_PROFILE_CREATION);
        } else {
            return response;
        }
    }
}
