/*
 * Loads the list served by the "api/mso" endpoint and returns the whole MVPDResponse. The
 * constructor fixes the path, and loadDataFromNetwork issues a GET with the platform and version
 * headers. The reply is accepted only when it contains a non-empty list.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.MVPDResponse;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestClientException;

public class MVPDListRequest extends SpringAndroidSpiceRequest<MVPDResponse> implements RequestConstants {

    private String baseURL;
    
    private static final String BAD_RESPONSE_MVPD_REQUEST = "Expected MVPDS, but the server returned an empty object.";

    public MVPDListRequest() {
        super(MVPDResponse.class);
        
        baseURL = "https://websiteservices.streamco.example/" + "api/mso";
    }

    @Override
    public MVPDResponse loadDataFromNetwork() {
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.set("Platform","Android");
        requestHeaders.set("Version","2.2");
        
        HttpEntity<?> requestEntity = new HttpEntity<Object>(requestHeaders);
        
        ResponseEntity<MVPDResponse> responseEntity = getRestTemplate().exchange(baseURL, HttpMethod.GET, requestEntity, MVPDResponse.class);
        
        MVPDResponse response = responseEntity.getBody();
        
        // The null check on response comes before getMvpds, so a missing body does not raise
        // NullPointerException. A missing body and a missing list both end up as mvpds being null.
        List<?> mvpds = response == null ? null : response.getMvpds();
        
        // This check is stricter than in the sibling requests: a body whose list has zero entries
        // also fails, with the same message as a missing body.
        if(mvpds == null || mvpds.isEmpty()) {
            throw new RestClientException(BAD_RESPONSE_MVPD_REQUEST);
        }
        
        return response;
    }
}
