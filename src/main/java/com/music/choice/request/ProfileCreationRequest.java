/*
 * Creates a user profile by POSTing a ProfileSubmittal as JSON and returns the server's
 * ProfileResponse. The constructor stores the submittal and fixes the path. Unlike the deletion,
 * retrieval and update requests, it sends no UserToken or UserID header, so identity rests only on
 * the body. A reply without a body becomes a RestClientException.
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
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestClientException;

public class ProfileCreationRequest extends SpringAndroidSpiceRequest<ProfileResponse> implements RequestConstants {

    private static final String TAG = ProfileCreationRequest.class.getSimpleName();
    
    private static final String BAD_RESPONSE_PROFILE_CREATION = "Failed to Create Profile";
    
    private ProfileSubmittal requestObject;
    private String urlPath;
    
    public ProfileCreationRequest(ProfileSubmittal request) {
        super(ProfileResponse.class);
        
        requestObject = request;
        
        urlPath = "https://websiteservices.streamco.example/" + "api/users/Profile";
    }

    @Override
    public ProfileResponse loadDataFromNetwork() throws URISyntaxException {
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.set("Content-Type", "application/json");
        requestHeaders.set("Platform","Android");
        requestHeaders.set("Version","2.2");
        
        // The submittal is the request body; whichever message converter the rest template holds
        // for JSON turns its fields into the payload.
        HttpEntity<?> requestEntity = new HttpEntity<Object>(requestObject,requestHeaders);
        
        // new URI throws URISyntaxException if the fixed path cannot be parsed, so this method
        // declares it.
        ResponseEntity<ProfileResponse> responseEntity = getRestTemplate().exchange(new URI(urlPath), HttpMethod.POST, requestEntity, ProfileResponse.class);
        
        ProfileResponse response = responseEntity.getBody();
        
        // A null body is turned into a RestClientException so that the caller's failure callback
        // runs instead of receiving null.
        if(response == null) {
            throw new RestClientException(BAD_RESPONSE_PROFILE_CREATION);
        }
        
        return response;
    }

}
