/*
 * Loads the landing-page video-on-demand results by HTTP GET, as a RoboSpice request. The path is
 * fixed and the result is a VideoResultsResponse. Only a missing body is rejected; unlike the tile
 * request, the contents of the reply are not checked.
 */
package com.music.choice.request;

import com.music.choice.model.abs.VideoResultsResponse;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestClientException;

public class LandingPageVODRequest extends SpringAndroidSpiceRequest<VideoResultsResponse> implements RequestConstants {
    private static final String BAD_RESPONSE_LANDING_PAGE_VOD_REQUEST = "Expected landing page VOD, but the server returned an empty object.";

    /**
     * Every instance targets the same path, built once in the field initialiser.
     */
    private String baseURL = new StringBuilder().append("https://webservices.mediaapp.example/").append("api/collections/landing/vod").toString();

    public LandingPageVODRequest() {
        super(VideoResultsResponse.class);
    }

    @Override
    public VideoResultsResponse loadDataFromNetwork() {
        HttpHeaders springHeaders = new HttpHeaders();
        springHeaders.set("Platform", "Android");
        springHeaders.set("Version", "2.2");

        HttpEntity<Object> requestSpringHeaders = new HttpEntity<Object>(springHeaders);
        // With the default error handling, a non-2xx status throws here before the body is read.
        HttpEntity<VideoResultsResponse> result = getRestTemplate().exchange(baseURL, HttpMethod.GET, requestSpringHeaders, VideoResultsResponse.class);

        VideoResultsResponse response = result.getBody();

        // An empty result list inside a present body still passes; only a null body raises the
        // exception.
        if(response == null) {
            throw new RestClientException(BAD_RESPONSE_LANDING_PAGE_VOD_REQUEST);
        }

        return response;
    }
}
