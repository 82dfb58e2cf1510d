/*
 * Gets the MVPD login details for single sign-on. The constructor puts the MVPD id in the query
 * string. loadDataFromNetwork issues a GET with the platform and version headers. On success it
 * overwrites the response's relay state with a fixed value before returning it. An empty body is
 * raised as RestClientException.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.TveResponse;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestClientException;

/**
 * An HTTP request for the SSO Login Service Provider
 */
public class TveRequest extends SpringAndroidSpiceRequest<TveResponse> implements RequestConstants{
    private final static String BAD_RESPONSE_TVE_LOGIN = "Expected to get MVPD TVE Request, Failed Unexpectedly";
    private static String TAG = TveRequest.class.getSimpleName();
    private String baseUrl;

    public TveRequest(int mvpdId){
        super(TveResponse.class);
        // For example, mvpdId 12 gives a query of ?Mvpd=12. As an int it needs no encoding.
        baseUrl = "https://authservices.streamhost.example/mvpd/Login" + "?Mvpd=" + String.valueOf(mvpdId);
    }

    @Override
    public TveResponse loadDataFromNetwork() {
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.set("Platform", "Android");
        requestHeaders.set("Version", "2.2");

        HttpEntity<TveResponse> requestEntity = new HttpEntity<>(requestHeaders);
        TveResponse response = getRestTemplate().exchange(baseUrl, HttpMethod.GET, requestEntity, TveResponse.class).getBody();

        if (response == null) {
            throw new RestClientException(BAD_RESPONSE_TVE_LOGIN);
        } else {
            // Whatever relay state the server sent is replaced, so every successful response
            // carries this same fixed value. The sign-out request sets the identical string.
            response.setRelayState("streamhost.example;account/sso;http://streamhost.example/");
            return response;
        }
    }
}
