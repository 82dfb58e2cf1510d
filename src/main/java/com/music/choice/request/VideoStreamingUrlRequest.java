/*
 * Requests the streaming details for one video id through RoboSpice and returns the deserialized
 * VideoStreamingResponse. The path is fixed in the constructor and sent as a GET with fixed
 * Platform and Version headers. Unlike the related-video requests, no result type is stamped on
 * the reply. A missing body raises RestClientException carrying the URL-specific message.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.VideoStreamingResponse;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestClientException;

public class VideoStreamingUrlRequest extends SpringAndroidSpiceRequest<VideoStreamingResponse> implements RequestConstants {
    private static final String TAG = VideoStreamingUrlRequest.class.getSimpleName();

    private static final String BAD_RESPONSE_VIDEO_URLS = "Failed to get the Video URLs";

    private String urlPath;

    public VideoStreamingUrlRequest(String videoId) {
        super(VideoStreamingResponse.class);
        // The id is concatenated unencoded, so a null videoId produces the segment "null".
        urlPath = "https://api.videoservice.example/api/media/video/" + videoId;
    }

    @Override
    public VideoStreamingResponse loadDataFromNetwork() {

        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.set("Platform", "Android");
        reqHeaders.set("Version", "2.2");

        HttpEntity<String> requestEntity = new HttpEntity<String>(reqHeaders);
        ResponseEntity<VideoStreamingResponse> resp = getRestTemplate().exchange(urlPath, HttpMethod.GET, requestEntity, VideoStreamingResponse.class);
        VideoStreamingResponse response = resp.getBody();
        // The body is returned unchanged, since this response needs no type tag.
        if (response != null){
            return response;
        }
        throw new RestClientException(BAD_RESPONSE_VIDEO_URLS);
    }
}
