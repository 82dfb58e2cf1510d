/*
 * Fetches the ChannelDetail for one integer channel id by HTTP GET, as a RoboSpice request. The
 * constructor bakes the id into the URL. loadDataFromNetwork sends it with platform and version
 * headers and returns the body, throwing a RestClientException when the body is empty.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.ChannelDetail;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestClientException;

public class ChannelDetailRequest extends SpringAndroidSpiceRequest<ChannelDetail> implements RequestConstants {
    private static final String BAD_RESPONSE_CHANNEL_DETAIL = "Expected a channel detail, received an empty result";

    private static String TAG = ChannelDetailRequest.class.getSimpleName();

    private String baseUrl;

    public ChannelDetailRequest(int channelId) {
        super(ChannelDetail.class);
        // String.valueOf turns the int into decimal text, so channelId 42 gives a path ending in
        // detail/42 and a negative id keeps its minus sign.
        baseUrl = new StringBuilder().append("https://webservices.mediaapp.example/").append("api/channels/detail/").append(String.valueOf(channelId)).toString();
    }

    @Override
    public ChannelDetail loadDataFromNetwork() {
        HttpHeaders springHeaders = new HttpHeaders();
        springHeaders.set("Platform", "Android");
        springHeaders.set("Version", "2.2");

        HttpEntity<Object> requestSpringHeaders = new HttpEntity<Object>(springHeaders);
        // With the default error handling, a non-2xx status throws here before any body is read.
        HttpEntity<ChannelDetail> result = getRestTemplate().exchange(baseUrl, HttpMethod.GET, requestSpringHeaders, ChannelDetail.class);

        ChannelDetail response = result.getBody();

        // A null body from a successful reply is reported as a failure rather than passed on to
        // the caller.
        if(response == null) {
            throw new RestClientException(BAD_RESPONSE_CHANNEL_DETAIL);
        } else {
            return response;
        }
    }
}
