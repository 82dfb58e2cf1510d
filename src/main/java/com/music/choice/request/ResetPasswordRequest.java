/*
 * Asks the website service to reset the password for an email address by GET and returns the raw
 * reply body as a string. The address is fixed into the path at construction. loadDataFromNetwork
 * sends only the platform and version headers and does not check the reply, so a null or empty
 * body reaches the caller unchanged.
 */
package com.music.choice.request;

import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

public class ResetPasswordRequest extends SpringAndroidSpiceRequest<String> implements RequestConstants {

    private static final String TAG = ResetPasswordRequest.class.getSimpleName();
    
    private String baseUrl;
    
    public ResetPasswordRequest(String email) {
        super(String.class);
        
        baseUrl = "https://websiteservices.streamco.example/api/users/reset/(null)/" + email;
    }

    @Override
    public String loadDataFromNetwork() {
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.set("Platform","Android");
        requestHeaders.set("Version","2.2");
        
        HttpEntity<?> requestEntity = new HttpEntity<Object>(requestHeaders);
        
        // The String overload treats the path as a URI template and encodes it, so characters that
        // a raw URI would reject, such as a space in the email, are encoded instead of throwing.
        ResponseEntity<String> responseEntity = getRestTemplate().exchange(baseUrl, HttpMethod.GET, requestEntity, String.class);
        
        return responseEntity.getBody();
    }

}
