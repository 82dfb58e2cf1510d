/*
 * Posts a search-log record for one search to the media web service and returns the raw response
 * body as a string. The constructor fixes the target path, and RoboSpice later calls
 * loadDataFromNetwork to send the stored submittal as a JSON POST body. The reply is not checked,
 * so a null or empty body is passed to the caller as it is.
 */
package com.music.choice.request;

import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import java.net.URI;
import java.net.URISyntaxException;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

public class LogSearchRequest extends SpringAndroidSpiceRequest<String> implements RequestConstants {

    private static final String TAG = LogSearchRequest.class.getSimpleName();
    
    private static final String BAD_RESPONSE_LOG_SEARCH = "Failed to Log Search";
    
    private LogSearchSubmittal requestObject;
    private String urlPath;
    
    public LogSearchRequest(String searchId, LogSearchSubmittal logObject) {
        super(String.class);
        
        requestObject = logObject;
        
        // The search id is appended verbatim. For example, "17" gives a path ending in
        // "/search/log/17", and a null id gives "/search/log/null".
        urlPath = "https://websiteservices.streamco.example/api/media/vod/search/log/" + searchId;
    }

    @Override
    public String loadDataFromNetwork() throws URISyntaxException {
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.set("Content-Type", "application/json");
        requestHeaders.set("Platform","Android");
        requestHeaders.set("Version","2.2");
        
        HttpEntity<?> requestEntity = new HttpEntity<Object>(requestObject,requestHeaders);
        
        // new URI parses the string without encoding it, so an id containing a space throws
        // URISyntaxException before any request is sent.
        ResponseEntity<String> responseEntity = getRestTemplate().exchange(new URI(urlPath), HttpMethod.POST, requestEntity, String.class);
        
        return responseEntity.getBody();
    }
}
