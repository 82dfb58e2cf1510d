/*
 * Uploads a new profile picture as raw PNG bytes by POST and returns the server's ProfileResponse.
 * The constructor stores the user id and the byte array. loadDataFromNetwork adds the token header
 * when one is available, always adds UserID, and registers a byte-array converter so the template
 * can write the payload. The array reference itself is kept, so any change the caller makes to it
 * before the request runs is what gets sent.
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
import org.springframework.http.converter.ByteArrayHttpMessageConverter;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

public class ProfilePictureUpdateRequest extends SpringAndroidSpiceRequest<ProfileResponse> implements RequestConstants {

    private static final String TAG = ProfilePictureUpdateRequest.class.getSimpleName();
    
    private static final String BAD_RESPONSE_PROFILE_PICTURE_CREATION = "Failed to Update Profile Picture";
    
    private String userId;
    private byte[] payload;
    private String urlPath;
    
    public ProfilePictureUpdateRequest(String id, byte[] payload) {
        super(ProfileResponse.class);
        
        userId = id;
        this.payload = payload;
        
        // The path is the profile path with "/picture" appended, giving
        // ".../api/users/Profile/picture".
        urlPath = "https://websiteservices.streamco.example/" + "api/users/Profile" + "/picture";
    }

    @Override
    public ProfileResponse loadDataFromNetwork() throws URISyntaxException {
        HttpHeaders requestHeaders = new HttpHeaders();
        // The Content-Type is fixed to image/png regardless of what the bytes contain; the server
        // is told PNG for every upload.
        requestHeaders.set("Content-Type", "image/png");
        requestHeaders.set("Platform","Android");
        requestHeaders.set("Version","2.2");
        
        // The token is read at send time, so a token obtained after construction is still used;
        // when it is null, no UserToken header is sent.
        String userToken = GarmeTiaApplication.getAuthToken();
        if(userToken != null)
            requestHeaders.set("UserToken", userToken);
        
        requestHeaders.set("UserID", userId);
        
        // The body is the raw byte array, not a JSON object, which is why a byte-array converter
        // is needed below.
        HttpEntity<?> requestEntity = new HttpEntity<Object>(payload,requestHeaders);
        
        RestTemplate restTemplate = getRestTemplate();
        // ByteArrayHttpMessageConverter lets RestTemplate write a byte[] body. Without a converter
        // that can write byte[] as image/png, the exchange fails before sending.
        restTemplate.getMessageConverters().add(new ByteArrayHttpMessageConverter());
        
        ResponseEntity<ProfileResponse> responseEntity = restTemplate.exchange(new URI(urlPath), HttpMethod.POST, requestEntity, ProfileResponse.class);
        
        ProfileResponse response = responseEntity.getBody();
        
        // A reply with no body becomes a RestClientException with the picture-update message.
        if(response == null) {
            throw new RestClientException(BAD_RESPONSE_PROFILE_PICTURE_CREATION);
        }
        
        return response;
    }

}
