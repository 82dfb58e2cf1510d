/*
 * Loads the list of TV ratings with a GET carrying the platform and version headers.
 * loadDataFromNetwork accepts the reply only if it holds at least one rating. Any other result
 * becomes a RestClientException, so callers can rely on a non-empty list.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.TVRatingList;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestClientException;

public class TVRatingListRequest extends SpringAndroidSpiceRequest<TVRatingList> implements RequestConstants{

    private final static String BAD_RESPONSE_TV_RATINGS_REQUEST = "Expected TVRatings, but the server returned an empty object.";
    private String baseURL;

    public TVRatingListRequest() {
        super(TVRatingList.class);
        baseURL = "https://websiteservices.streamhost.example/" + "api/TVRatings";
    }

    @Override
    public TVRatingList loadDataFromNetwork(){
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.set("Platform", "Android");
        requestHeaders.set("Version", "2.2");

        HttpEntity<TVRatingList> requestEntity = new HttpEntity<>(requestHeaders);
        TVRatingList response = getRestTemplate().exchange(baseURL, HttpMethod.GET, requestEntity, TVRatingList.class).getBody();

        // The checks run from left to right, so getRatings is called only on a non-null response.
        // A reply whose ratings are null or empty counts as a failure, just like a missing body.
        if (response == null || response.getRatings() == null || response.getRatings().isEmpty()) {
            throw new RestClientException(BAD_RESPONSE_TV_RATINGS_REQUEST);
        }

        return response;
    }
}
