/*
 * Fetches a UECarouselItem for the given compWorkId by HTTP GET, as a RoboSpice request. The
 * constructor builds the full URL once and stores it. loadDataFromNetwork, which RoboSpice runs
 * later, sends that URL with platform and version headers and returns the decoded body. An empty
 * body is turned into a RestClientException.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.UECarouselItem;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestClientException;

public class ActIdUrlByCompWorkIdRequest extends SpringAndroidSpiceRequest<UECarouselItem> implements RequestConstants {
    private static final String BAD_RESPONSE_ACT_ID_WALLPAPER = "Expected a wallpaper URLS, received an empty result";

    private static String TAG = ActIdUrlByCompWorkIdRequest.class.getSimpleName();

    private String baseUrl;

    public ActIdUrlByCompWorkIdRequest(String compWorkId) {
        super(UECarouselItem.class);
        // The id is appended as given, so compWorkId "123" gives a path ending in video/123, and a
        // null id gives one ending in the text null.
        baseUrl = new StringBuilder().append("https://webservices.mediaapp.example/").append("api/media/artist/video/").append(compWorkId).toString();
    }

    @Override
    public UECarouselItem loadDataFromNetwork() {
        HttpHeaders springHeaders = new HttpHeaders();
        springHeaders.set("Platform", "Android");
        springHeaders.set("Version", "2.2");

        HttpEntity<Object> requestSpringHeaders = new HttpEntity<Object>(springHeaders);
        // A String URL is treated by RestTemplate as a URI template, and by default a non-2xx
        // status throws here, before the null check is reached.
        HttpEntity<UECarouselItem> result = getRestTemplate().exchange(baseUrl, HttpMethod.GET, requestSpringHeaders, UECarouselItem.class);

        UECarouselItem response = result.getBody();

        // Only a successful reply with no body reaches this branch; throwing instead of returning
        // null makes RoboSpice report a failed request.
        if(response == null) {
            throw new RestClientException(BAD_RESPONSE_ACT_ID_WALLPAPER);
        } else {
            return response;
        }
    }
}
