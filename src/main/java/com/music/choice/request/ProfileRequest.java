/*
 * Retrieves the current user's profile by GET and returns it as a ProfileRetrievalResponse. The
 * constructor stores the user id and fixes the path, including a query string. loadDataFromNetwork
 * identifies the user through the UserToken and UserID headers rather than through the path. The
 * token is read from GarmeTiaApplication at send time, and a reply with no body becomes a
 * RestClientException.
 */
package com.music.choice.request;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.model.garmetia.ProfileRetrievalResponse;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import java.net.URI;
import java.net.URISyntaxException;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestClientException;

public class ProfileRequest extends SpringAndroidSpiceRequest<ProfileRetrievalResponse> implements RequestConstants {

    private static final String TAG = ProfileRequest.class.getSimpleName();
    
    private static final String BAD_RESPONSE_PROFILE_CREATION = "Failed to Create Profile";
    
    private String userId;
    private String urlPath;
    
    public ProfileRequest(String id) {
        super(ProfileRetrievalResponse.class);
        
        userId = id;
        
        // The query is constant: IsLegacyUser=FALSE and otherUserID=0 are sent for every user, and
        // the stored userId never appears in the URL.
        urlPath = "https://websiteservices.streamco.example/" + "api/users/Profile" + "?IsLegacyUser=FALSE&otherUserID=0";
    }

    @Override
    public ProfileRetrievalResponse loadDataFromNetwork() throws URISyntaxException {
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.set("Content-Type", "application/json");
        requestHeaders.set("Platform","Android");
        requestHeaders.set("Version","2.2");
        
        // UserToken is sent only when a token is present; a null token leaves the header out
        // rather than sending an empty value.
        String userToken = GarmeTiaApplication.getAuthToken();
        if(userToken != null)
            requestHeaders.set("UserToken", userToken);
        
        // UserID is the only per-request identifier, because the path is the same for every user.
        requestHeaders.set("UserID", userId);
        
        HttpEntity<?> requestEntity = new HttpEntity<Object>(requestHeaders);
        
        // new URI accepts the query as written because it contains only plain characters, so the
        // URISyntaxException path is reached only if the fixed string is changed.
        ResponseEntity<ProfileRetrievalResponse> responseEntity = getRestTemplate().exchange(new URI(urlPath), HttpMethod.GET, requestEntity, ProfileRetrievalResponse.class);
        
        ProfileRetrievalResponse response = responseEntity.getBody();
        
        // A missing body is thrown as an exception so that listeners never see a null
        // ProfileRetrievalResponse.
        if(response == null) {
            throw new RestClientException(BAD_RESPONSE_PROFILE_CREATION);
        }
        
        return response;
    }

}
