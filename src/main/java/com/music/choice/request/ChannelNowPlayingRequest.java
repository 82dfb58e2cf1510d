/*
 * Fetches what is now playing on one integer channel id by HTTP GET, as a RoboSpice request. The
 * constructor fixes the URL from the id. loadDataFromNetwork sends it with platform and version
 * headers and returns a NowPlaying, throwing a RestClientException when the body is empty.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.NowPlaying;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestClientException;

public class ChannelNowPlayingRequest extends SpringAndroidSpiceRequest<NowPlaying> implements RequestConstants {
    private static final String BAD_RESPONSE_CHANNEL_NOW_PLAYING = "Expected a now playing details, received an empty result";

    private static String TAG = ChannelNowPlayingRequest.class.getSimpleName();

    private String baseUrl;

    public ChannelNowPlayingRequest(int channelId) {
        super(NowPlaying.class);
        // The id is appended in decimal after the ttla path segment, so channelId 15 gives a path
        // ending in ttla/15.
        baseUrl = new StringBuilder().append("https://webservices.mediaapp.example/").append("api/channels/nowplaying/ttla/").append(String.valueOf(channelId)).toString();
    }

    @Override
    public NowPlaying loadDataFromNetwork() {
        HttpHeaders springHeaders = new HttpHeaders();
        springHeaders.set("Platform", "Android");
        springHeaders.set("Version", "2.2");

        HttpEntity<Object> requestSpringHeaders = new HttpEntity<Object>(springHeaders);
        // By default an error status throws from exchange, so the null check only covers
        // successful replies without a body.
        HttpEntity<NowPlaying> result = getRestTemplate().exchange(baseUrl, HttpMethod.GET, requestSpringHeaders, NowPlaying.class);

        NowPlaying response = result.getBody();

        // Rejects a missing body so callers never receive a null NowPlaying.
        if(response == null) {
            throw new RestClientException(BAD_RESPONSE_CHANNEL_NOW_PLAYING);
        } else {
            return response;
        }
    }
}
