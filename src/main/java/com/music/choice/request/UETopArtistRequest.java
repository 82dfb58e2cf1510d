/*
 * Fetches the top-artists carousel for one channel. The channel id is fixed into the path when the
 * request is built. loadDataFromNetwork issues a GET with the platform and version headers and
 * returns the decoded result. If the body is empty, it throws RestClientException.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.UECarouselArrayListResult;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestClientException;

/**
 * An HTTP request for the top artists end point
 */
public class UETopArtistRequest extends SpringAndroidSpiceRequest< UECarouselArrayListResult > implements RequestConstants {

    private final static String TAG = UETopArtistRequest.class.getSimpleName();

    private final static String BAD_RESPONSE_VIDEO_URLS = "Failed to get the Videos";
    private String urlPath;

    // ============================================================================================
    // PUBLIC METHODS
    // ============================================================================================

    public UETopArtistRequest(int channelId) {
        super(UECarouselArrayListResult.class);
        // For example, channel 3 makes the path end in /topartists/3. Each channel needs its own
        // request instance.
        urlPath = "https://websiteservices.streamhost.example/api/channels/topartists/" + String.valueOf(channelId);
    }

    @Override
    public UECarouselArrayListResult loadDataFromNetwork() {
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.set("Platform", "Android");
        requestHeaders.set("Version", "2.2");

        HttpEntity< UECarouselArrayListResult> requestEntity = new HttpEntity<>(requestHeaders);
        UECarouselArrayListResult response = getRestTemplate().exchange(urlPath, HttpMethod.GET, requestEntity, UECarouselArrayListResult.class).getBody();

        // Only a missing body counts as a failure. A result with no artists is still returned.
        if (response == null) {
            throw new RestClientException(BAD_RESPONSE_VIDEO_URLS);
        }
        return response;
    }
}
