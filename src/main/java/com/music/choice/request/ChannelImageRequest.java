/*
 * Downloads an image from a caller-supplied URL by HTTP GET and returns it as a Bitmap, as a
 * RoboSpice request. No URL is built here. loadDataFromNetwork adds platform and version headers
 * and throws a RestClientException when nothing is decoded.
 */
package com.music.choice.request;

import android.graphics.Bitmap;

import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestClientException;

public class ChannelImageRequest extends SpringAndroidSpiceRequest<Bitmap> implements RequestConstants {
    private static final String BAD_RESPONSE_CHANNEL_IMAGE = "Empty response received for channel thumbnail";

    private static final String TAG = ChannelImageRequest.class.getSimpleName();

    private String baseURL;

    public ChannelImageRequest(String pSourceURI) {
        super(Bitmap.class);
        // Stored unchanged and later passed to exchange as a String, so RestTemplate treats it as
        // a URI template.
        this.baseURL = pSourceURI;
    }

    @Override
    public Bitmap loadDataFromNetwork() {
        HttpHeaders springHeaders = new HttpHeaders();
        springHeaders.set("Platform", "Android");
        springHeaders.set("Version", "2.2");

        HttpEntity<Object> requestSpringHeaders = new HttpEntity<Object>(springHeaders);
        // Turning the reply bytes into a Bitmap depends on the message converters registered on
        // this RestTemplate.
        HttpEntity<Bitmap> result = getRestTemplate().exchange(baseURL, HttpMethod.GET, requestSpringHeaders, Bitmap.class);

        Bitmap response = result.getBody();

        // A null Bitmap from a successful reply is reported as a failed request.
        if(response == null) {
            throw new RestClientException(BAD_RESPONSE_CHANNEL_IMAGE);
        } else {
            return response;
        }
    }
}
