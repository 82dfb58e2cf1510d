/*
 * Fetches the stream timeout for one linear stream by GET and returns it as an
 * MVPDTimeoutResponse. The stream id is fixed into the path at construction. loadDataFromNetwork
 * sends only the platform and version headers and turns an empty reply into a RestClientException.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.MVPDTimeoutResponse;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestClientException;

public class MVPDTimeoutRequest extends SpringAndroidSpiceRequest<MVPDTimeoutResponse> implements RequestConstants {

    private static final String TAG = MVPDTimeoutRequest.class.getSimpleName();
    
    private static final String BAD_RESPONSE_MVPD_TIMEOUT = "Failed to get the MVPD Timeout";
    
    private String urlPath;
    
    public MVPDTimeoutRequest(int streamId) {
        super(MVPDTimeoutResponse.class);
        
        // For example, streamId 7 gives a path ending in "/streamtimeout/7". Any int is accepted,
        // including zero and negative values.
        urlPath = "https://websiteservices.streamco.example/api/media/linear/streamtimeout/" + String.valueOf(streamId);
    }

    @Override
    public MVPDTimeoutResponse loadDataFromNetwork() {
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.set("Platform","Android");
        requestHeaders.set("Version","2.2");
        
        HttpEntity<?> requestEntity = new HttpEntity<Object>(requestHeaders);
        
        // The String overload encodes the path as a URI template, so no URISyntaxException can
        // come from here.
        ResponseEntity<MVPDTimeoutResponse> responseEntity = getRestTemplate().exchange(urlPath, HttpMethod.GET, requestEntity, MVPDTimeoutResponse.class);
        
        MVPDTimeoutResponse response = responseEntity.getBody();
        
        // Without this check a reply lacking a body would reach listeners as a null result.
        if(response == null) {
            throw new RestClientException(BAD_RESPONSE_MVPD_TIMEOUT);
        }
        
        return response;
    }
}
