/*
 * Updates an existing TVE profile by PUTting a TVEProfileUpdateSubmittal as JSON. The constructor
 * keeps the submittal and the account id. loadDataFromNetwork builds headers with a JSON content
 * type and the account in MSOACCOUNTID, sends the submittal to the profile path, and returns the
 * ProfileResponse. A null body is turned into RestClientException, so success always yields a
 * non-null result.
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
 * An HTTP request that updates a TVE profile
 */
public class TVEProfileUpdateRequest extends SpringAndroidSpiceRequest<ProfileResponse> implements RequestConstants {

    private final static String TAG = TVEProfileUpdateRequest.class.getSimpleName();
    private final static String BAD_RESPONSE_PROFILE_CREATION = "Failed to Update Profile";

    private TVEProfileUpdateSubmittal requestObject;
    private String urlPath;
    private String userId;

    // ============================================================================================
    // PUBLIC METHODS
    // ============================================================================================


    public TVEProfileUpdateRequest(TVEProfileUpdateSubmittal requestObject, String userId) {
        super(ProfileResponse.class);

        this.requestObject = requestObject;
        // This is the same path that creation posts to. No MVPD id is appended, and the server
        // tells update from creation by the PUT method.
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

        // The submittal is the body. It may carry a UserId and AvatarUrl, which the creation
        // submittal lacks.
        HttpEntity<TVEProfileUpdateSubmittal> requestEntity = new HttpEntity<>(requestObject, requestHeaders);
        ProfileResponse response = getRestTemplate().exchange(new URI(urlPath), HttpMethod.PUT,
                requestEntity, ProfileResponse.class).getBody();

        // The failure message here names an update, so logs can tell it apart from creation
        // failures that reach the same path.
        if (response == null) {
            throw new RestClientException(BAD_RESPONSE_PROFILE_CREATION);
        } else {
            return response;
        }
    }
}
