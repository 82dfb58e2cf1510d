/*
 * Loads the just-played list for one channel through RoboSpice. The constructor turns the int
 * channel id into the final path segment, for example 15 becomes "/15". loadDataFromNetwork
 * performs a GET with fixed Platform and Version headers and deserializes the reply into
 * VideoJustPlayedResponse. It then marks the result with the just-played type, or throws
 * RestClientException when the body is empty.
 */
package com.music.choice.request;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.model.garmetia.VideoJustPlayedResponse;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestClientException;

public class VideoJustPlayedRequest extends SpringAndroidSpiceRequest<VideoJustPlayedResponse> implements RequestConstants {
    private static final String TAG = VideoJustPlayedRequest.class.getSimpleName();

    private static final String BAD_RESPONSE_VIDEO_URLS = "Failed to get the Videos";

    private String urlPath;

    public VideoJustPlayedRequest(int channelId) {
        super(VideoJustPlayedResponse.class);
        urlPath = "https://api.videoservice.example/api/channels/nowplaying/justplayed/" + String.valueOf(channelId);
    }

    @Override
    public VideoJustPlayedResponse loadDataFromNetwork() {

        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.set("Platform", "Android");
        reqHeaders.set("Version", "2.2");

        HttpEntity<String> requestEntity = new HttpEntity<String>(reqHeaders);
        // exchange deserializes straight into VideoJustPlayedResponse, and getBody can be null
        // when the server returns no content.
        ResponseEntity<VideoJustPlayedResponse>  resp = getRestTemplate().exchange(urlPath, HttpMethod.GET, requestEntity, VideoJustPlayedResponse.class);
        VideoJustPlayedResponse response = resp.getBody();
        if (response != null){
            // The tag is the only change made to the server's data before it reaches listeners.
            response.setType(GarmeTiaApplication.RELATED_RESULTS_TYPE_JUST_PLAYED);
            return response;
        }
        throw new RestClientException(BAD_RESPONSE_VIDEO_URLS);
    }
}
