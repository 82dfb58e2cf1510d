/*
 * Downloads a closed-caption file from a caller-supplied URL and returns its raw text, as a
 * RoboSpice request. No parsing happens here. An absent body raises a RestClientException.
 */
package com.music.choice.request;

import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestClientException;

public class ClosedCaptionFileRequest extends SpringAndroidSpiceRequest<String> implements RequestConstants {
    private static final String BAD_CLOSED_CAPTION_RESPONSE = "Empty Closed Caption response";

    private static final String TAG = ClosedCaptionFileRequest.class.getSimpleName();

    private String url;

    public ClosedCaptionFileRequest(String url) {
        super(String.class);
        // Used as given, with no checks, and sent as a String URL, so RestTemplate treats it as a
        // URI template.
        this.url = url;
    }

    @Override
    public String loadDataFromNetwork() {
        HttpHeaders springHeaders = new HttpHeaders();
        springHeaders.set("Platform", "Android");
        springHeaders.set("Version", "2.2");

        HttpEntity<Object> requestSpringHeaders = new HttpEntity<Object>(springHeaders);
        // String is the target type, so the whole reply body comes back as one string.
        HttpEntity<String> result = getRestTemplate().exchange(url, HttpMethod.GET, requestSpringHeaders, String.class);

        String response = result.getBody();

        // Only null is rejected; an empty string body passes through and is returned as is.
        if(response == null) {
            throw new RestClientException(BAD_CLOSED_CAPTION_RESPONSE);
        } else {
            return response;
        }
    }
}
