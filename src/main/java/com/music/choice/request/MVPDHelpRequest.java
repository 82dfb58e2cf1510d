/*
 * Fetches the login help data from the website service and returns it as an MVPDHelpResponse. The
 * request takes no input; the path is fixed in the constructor. loadDataFromNetwork issues a GET
 * with only the platform and version headers and rejects a reply that has no body.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.MVPDHelpResponse;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestClientException;

public class MVPDHelpRequest extends SpringAndroidSpiceRequest<MVPDHelpResponse> implements RequestConstants {

    private String baseURL;
    
    private static final String BAD_RESPONSE_MVPD_HELP_REQUEST = "Expected MVPD Help URL, but the server returned an empty object.";

    public MVPDHelpRequest() {
        super(MVPDHelpResponse.class);
        
        baseURL = "https://websiteservices.streamco.example/" + "api/help/login";
    }

    @Override
	public MVPDHelpResponse loadDataFromNetwork() {
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.set("Platform","Android");
        requestHeaders.set("Version","2.2");
        
        HttpEntity<?> requestEntity = new HttpEntity<Object>(requestHeaders);
        
        // The String overload expands the fixed path as a URI template; with no variables it is
        // sent unchanged.
        ResponseEntity<MVPDHelpResponse> responseEntity = getRestTemplate().exchange(baseURL, HttpMethod.GET, requestEntity, MVPDHelpResponse.class);
        
        MVPDHelpResponse response = responseEntity.getBody();
        
        // A null body is reported as a RestClientException carrying the message above, instead of
        // being returned.
        if(response == null) {
            throw new RestClientException(BAD_RESPONSE_MVPD_HELP_REQUEST);
        }
        
        return response;
    }
}
