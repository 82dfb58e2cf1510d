/*
 * Fetches a carousel of recently played artists for a channel. The constructor fixes the channel
 * id, the artist id and the current media id into the URL. loadDataFromNetwork sends a GET with
 * the platform and version headers and returns the decoded result. If the body is empty, it throws
 * RestClientException, so a null result never reaches the listener.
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
 * An HTTP request for the just played artists end point
 */
public class UEJustPlayedRequest extends SpringAndroidSpiceRequest<UECarouselArrayListResult> implements RequestConstants {

    private final static String TAG = UEJustPlayedRequest.class.getSimpleName();

    private final static String BAD_RESPONSE_VIDEO_URLS = "Failed to get Just Played Videos";
    private String urlPath;

    // ============================================================================================
    // PUBLIC METHODS
    // ============================================================================================

    public UEJustPlayedRequest(int channelId, int artistId, String currentMediaId) {
        super(UECarouselArrayListResult.class);
        // For example, channel 3, artist 45 and media "m9" give
        // .../justplayed/artists/3/45?currentMediaId=m9. The ids fill the path segments in that
        // order.
        urlPath = "https://websiteservices.streamhost.example/api/channels/nowplaying/justplayed/artists/"
                + String.valueOf(channelId)
                + "/" + String.valueOf(artistId) + "?currentMediaId=" + currentMediaId;
    }

    @Override
    public UECarouselArrayListResult loadDataFromNetwork() {
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.set("Platform", "Android");
        requestHeaders.set("Version", "2.2");

        HttpEntity<UECarouselArrayListResult> requestEntity = new HttpEntity<>(requestHeaders);
        UECarouselArrayListResult response = getRestTemplate().exchange(urlPath, HttpMethod.GET, requestEntity, UECarouselArrayListResult.class).getBody();

        // An empty body is the only condition rejected. An empty list inside a result is still
        // returned as a success.
        if (response == null) {
            throw new RestClientException(BAD_RESPONSE_VIDEO_URLS);
        }
        return response;
    }
}
