/*
 * Fetches the ChannelGuide for one integer channel id by HTTP GET, as a RoboSpice request. The URL
 * is fixed at construction from the id. loadDataFromNetwork sends it with platform and version
 * headers and returns the decoded guide, or throws a RestClientException when the reply has no
 * body.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.ChannelGuide;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestClientException;

public class ChannelGuideRequest extends SpringAndroidSpiceRequest<ChannelGuide> implements RequestConstants {
    private static final String BAD_RESPONSE_CHANNEL_DETAIL = "Expected a channel detail, received an empty result";

    private static String TAG = ChannelGuideRequest.class.getSimpleName();

    private String baseUrl;

    public ChannelGuideRequest(int channelId) {
        super(ChannelGuide.class);
        // The channelId is rendered in decimal, so channel 7 gives a path ending in guide/7.
        baseUrl = new StringBuilder().append("https://webservices.mediaapp.example/").append("api/channels/guide/").append(String.valueOf(channelId)).toString();
    }

    @Override
    public ChannelGuide loadDataFromNetwork() {
        HttpHeaders springHeaders = new HttpHeaders();
        springHeaders.set("Platform", "Android");
        springHeaders.set("Version", "2.2");

        HttpEntity<Object> requestSpringHeaders = new HttpEntity<Object>(springHeaders);
        // The body is decoded into ChannelGuide by the RestTemplate's converters; error statuses
        // throw before this returns.
        HttpEntity<ChannelGuide> result = getRestTemplate().exchange(baseUrl, HttpMethod.GET, requestSpringHeaders, ChannelGuide.class);

        ChannelGuide response = result.getBody();

        // Turns an empty successful reply into an exception, so a returned value is never null.
        if(response == null) {
            throw new RestClientException(BAD_RESPONSE_CHANNEL_DETAIL);
        } else {
            return response;
        }
    }
}
