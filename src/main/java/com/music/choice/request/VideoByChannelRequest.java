/*
 * Fetches the related-video list for a linear channel and track as a RoboSpice request. The
 * constructor builds the request path once, and loadDataFromNetwork later sends it as a GET and
 * deserializes the reply into VideoByChannelResponse. The result is tagged with the by-channel
 * type so code sharing related-result models can tell where it came from. An empty body becomes a
 * RestClientException, never a null result.
 */
package com.music.choice.request;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.model.garmetia.VideoByChannelResponse;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestClientException;

public class VideoByChannelRequest extends SpringAndroidSpiceRequest<VideoByChannelResponse> implements RequestConstants {
    private static final String TAG = VideoByChannelRequest.class.getSimpleName();

    private static final String BAD_RESPONSE_VIDEO_URLS = "Failed to get the Videos";

    private String urlPath;

    /**
     * The ids are appended without URL encoding. Channel 42 and track "abc" give a path ending in
     * /42/abc, and a null trackId becomes the literal segment "null".
     */
    public VideoByChannelRequest(int channelId, String trackId) {
        super(VideoByChannelResponse.class);
        urlPath = "https://api.videoservice.example/api/media/linear/related/videos/" + String.valueOf(channelId) + "/" + trackId;
    }

    @Override
    public VideoByChannelResponse loadDataFromNetwork() {

        // The body-less HttpEntity exists only to carry these two fixed headers, because exchange
        // takes headers through an entity.
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.set("Platform", "Android");
        reqHeaders.set("Version", "2.2");

        HttpEntity<String> requestEntity = new HttpEntity<String>(reqHeaders);
        ResponseEntity<VideoByChannelResponse> resp = getRestTemplate().exchange(urlPath, HttpMethod.GET, requestEntity, VideoByChannelResponse.class);
        VideoByChannelResponse response = resp.getBody();
        if (response != null){
            response.setType(GarmeTiaApplication.RELATED_RESULTS_TYPE_BY_CHANNEL);
            return response;
        }
        // Throwing sends an empty reply down RoboSpice's failure path instead of handing listeners
        // a null.
        throw new RestClientException(BAD_RESPONSE_VIDEO_URLS);
    }
}
