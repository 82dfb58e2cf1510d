/*
 * Deletes the current user's profile by sending DELETE to the profile path and returns the
 * server's ProfileResponse. The user id is stored at construction; the auth token is read from
 * GarmeTiaApplication each time loadDataFromNetwork runs, so a token set after the request is
 * built is still used. Identity travels only in headers, and the request has no body.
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

public class ProfileDeletionRequest extends SpringAndroidSpiceRequest<ProfileResponse> implements RequestConstants {

    private static final String TAG = ProfileDeletionRequest.class.getSimpleName();
    
    private static final String BAD_RESPONSE_PROFILE_CREATION = "Failed to Create Profile";
    
    private String userId;
    private String urlPath;
    
    public ProfileDeletionRequest(String id) {
        super(ProfileResponse.class);
        
        userId = id;
        
        urlPath = "https://websiteservices.streamco.example/" + "api/users/Profile";
    }

    @Override
    public ProfileResponse loadDataFromNetwork() throws URISyntaxException {
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.set("Content-Type", "application/json");
        requestHeaders.set("Platform","Android");
        requestHeaders.set("Version","2.2");
        
        // The UserToken header is added only when the application currently holds a token;
        // otherwise the request goes out with just the UserID header.
        String userToken = GarmeTiaApplication.getAuthToken();
        if(userToken != null)
            requestHeaders.set("UserToken", userToken);
        
        // UserID is always set, from the id given to the constructor.
        requestHeaders.set("UserID", userId);
        
        // The entity carries headers only; the profile to delete is named by the UserID header,
        // not by the path.
        HttpEntity<?> requestEntity = new HttpEntity<Object>(requestHeaders);
        
        ResponseEntity<ProfileResponse> responseEntity = getRestTemplate().exchange(new URI(urlPath), HttpMethod.DELETE, requestEntity, ProfileResponse.class);
        
        ProfileResponse response = responseEntity.getBody();
        
        // A reply without a body is reported as a RestClientException rather than returned as
        // null.
        if(response == null) {
            throw new RestClientException(BAD_RESPONSE_PROFILE_CREATION);
        }
        
        return response;
    }

}
