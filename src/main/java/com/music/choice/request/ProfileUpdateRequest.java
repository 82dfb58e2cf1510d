/*
 * Updates the current user's profile by sending a ProfileUpdateSubmittal as a JSON PUT and returns
 * the server's ProfileResponse. The submittal is stored at construction. The auth token is read
 * from GarmeTiaApplication when loadDataFromNetwork runs. Unlike deletion and retrieval, no UserID
 * header is sent; the user id travels in the submittal's UserId field. A reply without a body
 * becomes a RestClientException.
 */
package com.music.choice.request;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.model.garmetia.ProfileResponse;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import java.net.URI;
import java.net.URISyntaxException;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestClientException;

public class ProfileUpdateRequest extends SpringAndroidSpiceRequest<ProfileResponse> implements RequestConstants {

    private static final String TAG = ProfileUpdateRequest.class.getSimpleName();
    
    private static final String BAD_RESPONSE_PROFILE_CREATION = "Failed to Update Profile";
    
    private ProfileUpdateSubmittal requestObject;
    private String urlPath;
    
    public ProfileUpdateRequest(ProfileUpdateSubmittal request) {
        super(ProfileResponse.class);
        
        requestObject = request;
        
        // The query fixes IsLegacyUser=FALSE for every update.
        urlPath = "https://websiteservices.streamco.example/" + "api/users/Profile" + "?IsLegacyUser=FALSE";
    }

    @Override
    public ProfileResponse loadDataFromNetwork() throws URISyntaxException {
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.set("Content-Type", "application/json");
        requestHeaders.set("Platform","Android");
        requestHeaders.set("Version","2.2");
        
        // The token is fetched once for the null test and again for the header value, so the
        // header gets whatever the second call returns.
        if(GarmeTiaApplication.getAuthToken() != null) {
            requestHeaders.set("UserToken", GarmeTiaApplication.getAuthToken());
        }
        
        // The submittal is the PUT body, converted to JSON by the rest template's message
        // converters.
        HttpEntity<?> requestEntity = new HttpEntity<Object>(requestObject,requestHeaders);
        
        ResponseEntity<ProfileResponse> responseEntity = getRestTemplate().exchange(new URI(urlPath), HttpMethod.PUT, requestEntity, ProfileResponse.class);
        
        ProfileResponse response = responseEntity.getBody();
        
        // A reply with no body is reported as a failure rather than returned as null.
        if(response == null) {
            throw new RestClientException(BAD_RESPONSE_PROFILE_CREATION);
        }
        
        return response;
    }

}
