/*
 * Fetches media search results for one phrase. The constructor keeps a URL template with a
 * {searchTerm} placeholder and the phrase. When RoboSpice runs the request, loadDataFromNetwork
 * sends a GET with the platform and version headers, fills the placeholder with the phrase, and
 * returns the decoded SearchResponse. An empty body becomes a RestClientException, so callers see
 * a failed request instead of a null result.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.SearchResponse;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;
import com.octo.android.robospice.retry.RetryPolicy;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestClientException;

/**
 * An HTTP request for the media search end point
 */
public class SearchRequest extends SpringAndroidSpiceRequest<SearchResponse> implements RequestConstants {

    private final static String TAG = SearchRequest.class.getSimpleName();

    private final static String BAD_RESPONSE_VIDEO_URLS = "Failed to get search results";
    private String urlPath;
    private String searchTerm;

    // ============================================================================================
    // PUBLIC METHODS
    // ============================================================================================

    public SearchRequest(String phrase) {
        // The phrase is passed to exchange as a URI variable, so it is encoded as a query value.
        super(SearchResponse.class);
        urlPath = "https://websiteservices.streamhost.example/api/media/vod/search?searchTerm={searchTerm}";
        searchTerm = phrase;
    }

    /**
     * Only passes the policy to the superclass, so retries behave exactly as in the base request.
     */
    @Override
    public void setRetryPolicy(RetryPolicy retryPolicy) {
        super.setRetryPolicy(retryPolicy);
    }

    @Override
    public SearchResponse loadDataFromNetwork() {
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.set("Platform", "Android");
        requestHeaders.set("Version", "2.2");

        HttpEntity<SearchResponse> requestEntity = new HttpEntity<>(requestHeaders);
        // The phrase is the only URI variable and fills the one {searchTerm} slot, so the search
        // term needs no manual concatenation.
        SearchResponse response = getRestTemplate().exchange(urlPath, HttpMethod.GET,
                requestEntity, SearchResponse.class, searchTerm).getBody();

        // A reply that decodes to no object, such as an empty body, is reported through
        // RoboSpice's failure path instead of being delivered as null.
        if (response == null) {
            throw new RestClientException(BAD_RESPONSE_VIDEO_URLS);
        }

        return response;
    }


}
