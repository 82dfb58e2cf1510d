/*
 * Sends a connect request as a JSON POST and returns the server's ConnectProfileResponse, as a
 * RoboSpice request. The constructor keeps the ConnectSubmittal, the fixed endpoint path and an
 * account id. loadDataFromNetwork puts that account id in a MSOACCOUNTID header alongside the
 * JSON, platform and version headers, and posts the submittal as the body. A missing reply body is
 * reported as a RestClientException.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.ConnectProfileResponse;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import java.net.URI;
import java.net.URISyntaxException;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestClientException;

public class ConnectProfileRequest extends SpringAndroidSpiceRequest<ConnectProfileResponse> implements RequestConstants {
    private static final String BAD_RESPONSE_LOGIN = "Failed to Login";

    private static final String TAG = ConnectProfileRequest.class.getSimpleName();

    /**
     * Serialised as the POST body; it carries the e-mail, password, IP address and MSOID set in
     * ConnectSubmittal.
     */
    private ConnectSubmittal requestObject;

    private String urlPath;
    private String msoAccountId;

    public ConnectProfileRequest(ConnectSubmittal pRequestObject, String msoAccountId) {
        super(ConnectProfileResponse.class);

        this.requestObject = pRequestObject;

        this.urlPath = new StringBuilder()
                .append("https://webservices.mediaapp.example/")
                .append("api/Users/Profile/MVPD/Connect")
                .toString();

        // Kept only for the MSOACCOUNTID header; it is not part of the JSON body.
        this.msoAccountId=msoAccountId;
    }

    /**
     * new URI throws URISyntaxException on malformed text, which is why the method declares it.
     */
    @Override
    public ConnectProfileResponse loadDataFromNetwork() throws URISyntaxException {
        HttpHeaders springHeaders = new HttpHeaders();
        springHeaders.set("Content-Type", "application/json");
        springHeaders.set("Accept", "application/json");
        springHeaders.set("Platform", "Android");
        springHeaders.set("Version", "2.2");
        // The account id goes in a header, so the same submittal can be posted for different
        // accounts.
        springHeaders.set("MSOACCOUNTID", msoAccountId);

        HttpEntity<Object> requestSpringHeaders = new HttpEntity<Object>(requestObject, springHeaders);
        // A URI object bypasses RestTemplate's template expansion, so the path is sent exactly as
        // built.
        HttpEntity<ConnectProfileResponse> response = getRestTemplate().exchange(new URI(urlPath), HttpMethod.POST, requestSpringHeaders, ConnectProfileResponse.class);

        ConnectProfileResponse result = response.getBody();

        // Only an empty successful reply reaches this check; error statuses have already thrown
        // from exchange.
        if(result == null) {
            throw new RestClientException(BAD_RESPONSE_LOGIN);
        }
        return result;
    }

}
