/*
 * Logs a user in by POSTing a LoginSubmittal to the auth service and returning the parsed
 * LoginResponse. RoboSpice calls loadDataFromNetwork, which sends JSON, asks for JSON back, and
 * turns a missing body into a RestClientException, so callers see a failure rather than a null
 * result.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.LoginResponse;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import java.net.URI;
import java.net.URISyntaxException;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestClientException;

public class LoginRequest extends SpringAndroidSpiceRequest<LoginResponse> implements RequestConstants {
    
    private static final String TAG = LoginRequest.class.getSimpleName();
    
    private static final String BAD_RESPONSE_LOGIN = "Failed to Login";
    
    private LoginSubmittal requestObject;
    private String urlPath;
    
    public LoginRequest(LoginSubmittal request) {
        super(LoginResponse.class);

        requestObject = request;
        // This is the only request in this package that targets the auth host rather than the
        // website-services host.
        urlPath = "https://authservices.streamco.example/" + "api/user/login/";
    }

    @Override
    public LoginResponse loadDataFromNetwork() throws URISyntaxException {
        
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.set("Content-Type", "application/json");
        // The Accept header asks for JSON so that the rest template picks a converter able to map
        // the reply into LoginResponse.
        requestHeaders.set("Accept", "application/json");
        requestHeaders.set("Platform","Android");
        requestHeaders.set("Version","2.2");
        
        HttpEntity<?> requestEntity = new HttpEntity<Object>(requestObject,requestHeaders);
        
        ResponseEntity<LoginResponse> responseEntity = getRestTemplate().exchange(new URI(urlPath), HttpMethod.POST, requestEntity, LoginResponse.class);
        
        LoginResponse response = responseEntity.getBody();
        
        // A successful reply with no body yields null here. Throwing routes that case to
        // RoboSpice's failure path instead of returning null.
        if(response == null) {
            throw new RestClientException(BAD_RESPONSE_LOGIN);
        }
        
        return response;
    }

}
