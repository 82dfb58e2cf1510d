/*
 * Fetches the streaming-audio URLs for one channel by GET and returns them as a
 * ChannelUrlResponse. The channel id is fixed into the path at construction. loadDataFromNetwork
 * then sends only the platform and version headers, with no body, and turns an empty reply into a
 * RestClientException.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.ChannelUrlResponse;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestClientException;

public class MCChannelUrlRequest extends SpringAndroidSpiceRequest<ChannelUrlResponse> implements RequestConstants {

    private static final String TAG = MCChannelUrlRequest.class.getSimpleName();
    
    private static final String BAD_RESPONSE_CHANNEL_URLS = "Failed to get the Channel URLs";
    
    private String urlPath;
    
    public MCChannelUrlRequest(int channelId) {
        super(ChannelUrlResponse.class);
        
        // For example, channelId 42 gives a path ending in "/StreamingAudio/42". No range check is
        // made, so -1 gives "/StreamingAudio/-1".
        urlPath = "https://websiteservices.streamco.example/api/channels/StreamingAudio/" + String.valueOf(channelId);
    }

    @Override
    public ChannelUrlResponse loadDataFromNetwork() {
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.set("Platform","Android");
        requestHeaders.set("Version","2.2");
        
        HttpEntity<?> requestEntity = new HttpEntity<Object>(requestHeaders);
        
        // The String overload of exchange treats the path as a URI template and encodes it, which
        // is why this method declares no URISyntaxException, unlike the URI-based requests.
        ResponseEntity<ChannelUrlResponse> responseEntity = getRestTemplate().exchange(urlPath, HttpMethod.GET, requestEntity, ChannelUrlResponse.class);
        
        ChannelUrlResponse response = responseEntity.getBody();
        
        // A reply without a body becomes an exception, so listeners never receive a null
        // ChannelUrlResponse.
        if(response == null) {
            throw new RestClientException(BAD_RESPONSE_CHANNEL_URLS);
        }
        
        return response;
    }
}
