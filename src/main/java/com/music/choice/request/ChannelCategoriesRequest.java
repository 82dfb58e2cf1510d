/*
 * Loads the channel hierarchy by HTTP GET, as a RoboSpice request. The reply counts as valid only
 * if it contains at least one category. A missing body, a null category list or an empty one all
 * raise a RestClientException, so a caller that gets a result can rely on a non-empty category
 * list.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.ChannelHierarchyResponse;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestClientException;

public class ChannelCategoriesRequest extends SpringAndroidSpiceRequest<ChannelHierarchyResponse> implements RequestConstants {
    private static final String BAD_RESPONSE_CHANNEL_CATEGORIES = "Expected a list of channel categories, but the server returned an empty object.";

    private static final String TAG = ChannelCategoriesRequest.class.getSimpleName();

    /**
     * Built in a field initialiser, so every instance targets the same hierarchy path and the
     * constructor takes no arguments.
     */
    private String baseURL = new StringBuilder().append("https://webservices.mediaapp.example/").append("api/channels/hierarchy").toString();

    public ChannelCategoriesRequest() {
        super(ChannelHierarchyResponse.class);
    }

    @Override
    public ChannelHierarchyResponse loadDataFromNetwork() {
        HttpHeaders springHeaders = new HttpHeaders();
        springHeaders.set("Platform", "Android");
        springHeaders.set("Version", "2.2");

        HttpEntity<Object> requestSpringHeaders = new HttpEntity<Object>(springHeaders);
        // Non-2xx statuses throw from exchange by default, so only successful replies reach the
        // checks below.
        HttpEntity<ChannelHierarchyResponse> result = getRestTemplate().exchange(baseURL, HttpMethod.GET, requestSpringHeaders, ChannelHierarchyResponse.class);

        ChannelHierarchyResponse response = result.getBody();

        // The conditional avoids calling getCategories on a null body, which would otherwise throw
        // a NullPointerException instead of the intended RestClientException.
        List categories = response == null ? null : response.getCategories();
        // Both null and zero categories are rejected here, so a reply whose list has 0 entries
        // fails just like a missing body.
        if(categories == null || categories.isEmpty()) {
            throw new RestClientException(BAD_RESPONSE_CHANNEL_CATEGORIES);
        }

        return response;
    }
}
