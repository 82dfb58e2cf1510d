/*
 * Asks the web service for the device's external IP address and returns it as a plain String, as a
 * RoboSpice request. The reply is decoded as an ExternalIPResponse and only its address field is
 * passed on. A missing body falls back to a fixed placeholder address instead of failing.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.ExternalIPResponse;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;

public class ExternalIPRequest extends SpringAndroidSpiceRequest<String> implements RequestConstants {
    private static final String TAG = ExternalIPRequest.class.getSimpleName();

    private String baseUrl = new StringBuilder().append("https://webservices.mediaapp.example/").append("api/ip").toString();

    public ExternalIPRequest() {
        // The declared result type is String even though the wire type is ExternalIPResponse;
        // loadDataFromNetwork does the conversion.
        super(String.class);
    }

    @Override
    public String loadDataFromNetwork() {
        HttpHeaders springHeaders = new HttpHeaders();
        springHeaders.set("Platform", "Android");
        springHeaders.set("Version", "2.2");

        HttpEntity<Object> requestSpringHeaders = new HttpEntity<Object>(springHeaders);
        // Unlike the other requests, an error status from exchange is the only way this method
        // fails.
        HttpEntity<ExternalIPResponse> result = getRestTemplate().exchange(baseUrl, HttpMethod.GET, requestSpringHeaders, ExternalIPResponse.class);

        ExternalIPResponse response = result.getBody();

        if(response == null) {
            return "0.0.0.0";
        } else {
            // Whatever getIPAddress returns is passed on unchecked, so a body with no address can
            // still give null.
            return response.getIPAddress();
        }
    }
}
