/*
 * Fetches a Feed from a caller-supplied URL by HTTP GET, as a RoboSpice request. The class builds
 * no URL and adds only the platform and version headers. A missing reply body is reported as a
 * RestClientException.
 */
package com.music.choice.request;

import com.music.choice.model.facebook.Feed;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestClientException;

public class FacebookUserFeedRequest extends SpringAndroidSpiceRequest<Feed> implements RequestConstants {
    private static final String BAD_FEED_RESPONSE = "Failed to get user feed";

    private static final String TAG = FacebookUserFeedRequest.class.getSimpleName();

    private String urlPath;

    public FacebookUserFeedRequest(String urlPath) {
        super(Feed.class);
        // Used exactly as given, so any query parameters the feed needs must already be in this
        // string.
        this.urlPath = urlPath;
    }

    @Override
    public Feed loadDataFromNetwork() {
        HttpHeaders springHeaders = new HttpHeaders();
        springHeaders.set("Platform", "Android");
        springHeaders.set("Version", "2.2");

        HttpEntity<Object> requestSpringHeaders = new HttpEntity<Object>(springHeaders);
        // The string is treated as a URI template by RestTemplate, and an error status throws
        // here.
        HttpEntity<Feed> response = getRestTemplate().exchange(urlPath, HttpMethod.GET, requestSpringHeaders, Feed.class);

        Feed feed = response.getBody();

        // Rejects a null feed so the caller never has to check for one.
        if(feed == null) {
            throw new RestClientException(BAD_FEED_RESPONSE);
        } else {
            return feed;
        }
    }
}
