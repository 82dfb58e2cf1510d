/*
 * Fetches a UEActIdShareItem for the given songId by HTTP GET, as a RoboSpice request. The URL is
 * fixed at construction. loadDataFromNetwork sends it with platform and version headers and either
 * returns the body or throws when the body is empty.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.UEActIdShareItem;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestClientException;

public class ActIdUrlBySongIdRequest extends SpringAndroidSpiceRequest<UEActIdShareItem> implements RequestConstants {
    private static final String BAD_RESPONSE_ACT_ID_WALLPAPER = "Expected a wallpaper URLS, received an empty result";

    private static String TAG = ActIdUrlBySongIdRequest.class.getSimpleName();

    private String baseUrl;

    public ActIdUrlBySongIdRequest(String songId) {
        super(UEActIdShareItem.class);
        // The songId is not encoded or checked here, so songId "77" yields a path ending in
        // audio/77, and a null id becomes the text null.
        baseUrl = new StringBuilder().append("https://webservices.mediaapp.example/").append("api/media/artist/audio/").append(songId).toString();
    }

    @Override
    public UEActIdShareItem loadDataFromNetwork() {
        HttpHeaders springHeaders = new HttpHeaders();
        springHeaders.set("Platform", "Android");
        springHeaders.set("Version", "2.2");

        HttpEntity<Object> requestSpringHeaders = new HttpEntity<Object>(springHeaders);
        // The reply is decoded straight into UEActIdShareItem; error statuses raise an exception
        // from the RestTemplate before the body is read.
        HttpEntity<UEActIdShareItem> result = getRestTemplate().exchange(baseUrl, HttpMethod.GET, requestSpringHeaders, UEActIdShareItem.class);

        UEActIdShareItem response = result.getBody();

        // An empty successful reply becomes a RestClientException, so callers never receive null
        // from this request.
        if(response == null) {
            throw new RestClientException(BAD_RESPONSE_ACT_ID_WALLPAPER);
        } else {
            return response;
        }
    }
}
