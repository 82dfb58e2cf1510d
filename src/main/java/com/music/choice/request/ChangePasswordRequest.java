/*
 * Submits a password change as a JSON PUT and returns the server's ProfileResponse, as a RoboSpice
 * request. The constructor keeps the ChangePasswordSubmittal and the fixed endpoint path.
 * loadDataFromNetwork sends that object as the request body with JSON content and accept headers
 * plus platform and version headers. A missing reply body is reported as a RestClientException.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.ProfileResponse;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import java.net.URI;
import java.net.URISyntaxException;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestClientException;

public class ChangePasswordRequest extends SpringAndroidSpiceRequest<ProfileResponse> implements RequestConstants {
    private static final String BAD_RESPONSE_CHANGE_PASSWORD = "Failed to change password";

    private static final String TAG = ChangePasswordRequest.class.getSimpleName();

    /**
     * Sent unchanged as the PUT body; this class never changes it after construction.
     */
    private ChangePasswordSubmittal requestObject;

    private String urlPath;

    public ChangePasswordRequest(ChangePasswordSubmittal pRequestObject) {
        super(ProfileResponse.class);

        this.requestObject = pRequestObject;
        this.urlPath = new StringBuilder()
                .append("https://webservices.mediaapp.example/")
                .append("api/users/password")
                .toString();
    }

    /**
     * The path is wrapped in a java.net.URI, which throws URISyntaxException when the text is
     * malformed; this is why the method declares that exception.
     */
    @Override
    public ProfileResponse loadDataFromNetwork() throws URISyntaxException {
        HttpHeaders springHeaders = new HttpHeaders();
        // The JSON content type tells the RestTemplate's converters to serialise requestObject as
        // JSON rather than another format.
        springHeaders.set("Content-Type", "application/json");
        springHeaders.set("Accept", "application/json");
        springHeaders.set("Platform", "Android");
        springHeaders.set("Version", "2.2");

        HttpEntity<Object> requestSpringHeaders = new HttpEntity<Object>(requestObject, springHeaders);
        // Passing a URI object instead of a String skips RestTemplate's template expansion, so the
        // path is used exactly as built.
        HttpEntity<ProfileResponse> response = getRestTemplate().exchange(new URI(urlPath), HttpMethod.PUT, requestSpringHeaders, ProfileResponse.class);

        ProfileResponse result = response.getBody();

        // Only an empty successful reply reaches this check; error statuses have already thrown
        // from exchange.
        if(result == null) {
            throw new RestClientException(BAD_RESPONSE_CHANGE_PASSWORD);
        }

        return result;
    }
}
