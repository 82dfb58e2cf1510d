/*
 * Fetches the wallpaper URLs for one goid by HTTP GET, as a RoboSpice request. The constructor
 * builds the URL from the id. loadDataFromNetwork sends it with platform and version headers and
 * returns a GOIDWallpaperResponse, throwing a RestClientException when the body is empty.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.GOIDWallpaperResponse;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestClientException;

public class GOIDWallpaperRequest extends SpringAndroidSpiceRequest<GOIDWallpaperResponse> implements RequestConstants {
    private static final String BAD_RESPONSE_GOID_WALLPAPER = "Expected a wallpaper URLS, received an empty result";

    private static String TAG = GOIDWallpaperRequest.class.getSimpleName();

    private String baseUrl;

    public GOIDWallpaperRequest(Long goid) {
        super(GOIDWallpaperResponse.class);
        // goid is a boxed Long, so String.valueOf gives decimal text for a value (goid 9001 gives
        // a path ending in wallpapers/9001) and the text null for a null id.
        baseUrl = new StringBuilder().append("https://webservices.mediaapp.example/").append("api/channels/nowplaying/wallpapers/").append(String.valueOf(goid)).toString();
    }

    @Override
    public GOIDWallpaperResponse loadDataFromNetwork() {
        HttpHeaders springHeaders = new HttpHeaders();
        springHeaders.set("Platform", "Android");
        springHeaders.set("Version", "2.2");

        HttpEntity<Object> requestSpringHeaders = new HttpEntity<Object>(springHeaders);
        // Non-2xx statuses throw from exchange by default, before the body is inspected.
        HttpEntity<GOIDWallpaperResponse> result = getRestTemplate().exchange(baseUrl, HttpMethod.GET, requestSpringHeaders, GOIDWallpaperResponse.class);

        GOIDWallpaperResponse response = result.getBody();

        // Only a missing body is rejected; the contents of the returned wallpaper list are not
        // checked.
        if(response == null) {
            throw new RestClientException(BAD_RESPONSE_GOID_WALLPAPER);
        } else {
            return response;
        }
    }
}
