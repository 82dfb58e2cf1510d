/*
 * Loads the landing-page tiles by HTTP GET, as a RoboSpice request. The reply counts as valid only
 * if it holds at least one row. The path is fixed, so every instance asks for the same data.
 * loadDataFromNetwork adds platform and version headers and returns the whole response once its
 * row list passes the check.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.LandingChannelResponse;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestClientException;

public class LandingPageRequest extends SpringAndroidSpiceRequest<LandingChannelResponse> implements RequestConstants {
    private static final String BAD_RESPONSE_LANDING_PAGE_REQUEST = "Expected landing page channels, but the server returned an empty object.";

    /**
     * Set in a field initialiser, so the no-argument constructor only has to pass the response
     * type to RoboSpice.
     */
    private String baseURL = new StringBuilder().append("https://webservices.mediaapp.example/").append("api/collections/landing/tiles").toString();

    public LandingPageRequest() {
        super(LandingChannelResponse.class);
    }

    @Override
    public LandingChannelResponse loadDataFromNetwork() {
        HttpHeaders springHeaders = new HttpHeaders();
        springHeaders.set("Platform", "Android");
        springHeaders.set("Version", "2.2");

        HttpEntity<Object> requestSpringHeaders = new HttpEntity<Object>(springHeaders);
        // An error status throws from exchange before the row check runs.
        HttpEntity<LandingChannelResponse> result = getRestTemplate().exchange(baseURL, HttpMethod.GET, requestSpringHeaders, LandingChannelResponse.class);

        LandingChannelResponse response = result.getBody();

        // A missing body, a null row list and an empty one all throw. Only the row count is checked.
        List rows = response == null ? null : response.getRows();
        // A reply with 0 rows is treated as a failure, just like a missing body, so callers never
        // have to handle an empty landing page.
        if(rows == null || rows.isEmpty()) {
            throw new RestClientException(BAD_RESPONSE_LANDING_PAGE_REQUEST);
        }

        return response;
    }
}
