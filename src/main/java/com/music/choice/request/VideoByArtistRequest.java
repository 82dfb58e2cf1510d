/*
 * Fetches videos related to an artist. The artist id is appended to the path when the request is
 * built. loadDataFromNetwork issues a GET with the platform and version headers. Before returning,
 * it stamps the result with the by-artist type, which tells it apart from other kinds of results.
 * If the body is empty, it throws RestClientException instead.
 */
package com.music.choice.request;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.model.garmetia.VideoByArtistResponse;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;
import com.octo.android.robospice.retry.RetryPolicy;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestClientException;

/**
 * An HTTP request for the related videos of an artist
 */
public class VideoByArtistRequest extends SpringAndroidSpiceRequest<VideoByArtistResponse> implements RequestConstants {

    private final static String TAG = VideoByArtistRequest.class.getSimpleName();

    private final static String BAD_RESPONSE_VIDEO_URLS = "Failed to get the Videos";
    private String urlPath;

    // ============================================================================================
    // PUBLIC METHODS
    // ============================================================================================


    public VideoByArtistRequest(String artistId) {
        super(VideoByArtistResponse.class);
        // The id is a String and is appended as it stands, so "42" gives a path ending in
        // /videos/42.
        urlPath = "https://websiteservices.streamhost.example/api/media/artist/related/videos/" + artistId;
    }

    /**
     * This only passes the call to the superclass. Retries behave exactly as the base request
     * defines them.
     */
    @Override
    public void setRetryPolicy(RetryPolicy retryPolicy) {
        super.setRetryPolicy(retryPolicy);
    }

    @Override
    public VideoByArtistResponse loadDataFromNetwork() {
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.set("Platform", "Android");
        requestHeaders.set("Version", "2.2");

        HttpEntity< VideoByArtistResponse > requestEntity = new HttpEntity<>(requestHeaders);
        VideoByArtistResponse response = getRestTemplate().exchange(urlPath, HttpMethod.GET,
                requestEntity, VideoByArtistResponse.class).getBody();

        // An empty body goes to the failure path, so only a non-null response is ever stamped and
        // returned.
        if (response == null) {
            throw new RestClientException(BAD_RESPONSE_VIDEO_URLS);
        } else {
            // The server reply does not decide the type. Every successful result from this request
            // is marked RELATED_RESULTS_TYPE_BY_ARTIST, so code that reads the type can route it
            // as artist-related results.
            response.setType(GarmeTiaApplication.RELATED_RESULTS_TYPE_BY_ARTIST);
            return response;
        }
    }
}
