/*
 * Fetches the VOD videos related to one video id as a RoboSpice request. The constructor builds
 * the path, and loadDataFromNetwork issues a GET with fixed Platform and Version headers and
 * deserializes the reply into VideoByRelatedVideoResponse. A non-null result is stamped with the
 * by-video type so consumers can separate it from channel and just-played results. A missing body
 * raises RestClientException.
 */
package com.music.choice.request;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.model.garmetia.VideoByRelatedVideoResponse;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestClientException;

public class VideoByRelatedVideoRequest extends SpringAndroidSpiceRequest<VideoByRelatedVideoResponse> implements RequestConstants {
    private static final String TAG = VideoByRelatedVideoRequest.class.getSimpleName();

    private static final String BAD_RESPONSE_VIDEO_URLS = "Failed to get the Videos";

    private String urlPath;

    public VideoByRelatedVideoRequest(String videoId) {
        super(VideoByRelatedVideoResponse.class);
        // videoId is appended as is, with no encoding, so a null id yields a path ending in
        // "null".
        urlPath = "https://api.videoservice.example/api/media/vod/related/videos/" + videoId;
    }

    @Override
    public VideoByRelatedVideoResponse loadDataFromNetwork() {

        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.set("Platform", "Android");
        reqHeaders.set("Version", "2.2");

        HttpEntity<String> requestEntity = new HttpEntity<String>(reqHeaders);
        // Any error status is left to the template's error handler, so the null check below only
        // covers a reply that produced no body.
        ResponseEntity<VideoByRelatedVideoResponse>  resp = getRestTemplate().exchange(urlPath, HttpMethod.GET, requestEntity, VideoByRelatedVideoResponse.class);
        VideoByRelatedVideoResponse response = resp.getBody();
        if (response != null){
            // The type is set on the shared response object before returning, so every listener of
            // this request sees the tag.
            response.setType(GarmeTiaApplication.RELATED_RESULTS_TYPE_BY_VIDEO);
            return response;
        }
        throw new RestClientException(BAD_RESPONSE_VIDEO_URLS);
    }
}
