/*
 * Looks up the MVPD information for an IP address. The address is appended to the query string
 * when the request is built. loadDataFromNetwork issues a GET with the platform and version
 * headers. When the reply has no body it returns a placeholder MVPDParameters instead of throwing,
 * so callers always get an object back.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.MVPDParameters;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;

/**
 * An HTTP request that looks up the MVPD information for an IP address
 */
public class ValidIPRequest extends SpringAndroidSpiceRequest<MVPDParameters> implements RequestConstants{
    private final static String BAD_RESPONSE_IP_VALIDATION = "Response from IP Validation request was null";
    private static final String TAG = ValidIPRequest.class.getSimpleName();
    private String ipValidationURL;

    public ValidIPRequest(String ipAddress){
        super(MVPDParameters.class);
        // The address is appended as given, so its exact text becomes the IPAddress query value.
        ipValidationURL = "https://websiteservices.streamhost.example/api/mso/FullInfo?IPAddress=" + ipAddress;
    }


    @Override
    public MVPDParameters loadDataFromNetwork(){
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.set("Platform", "Android");
        requestHeaders.set("Version", "2.2");

        HttpEntity<MVPDParameters> requestEntity = new HttpEntity<>(requestHeaders);
        MVPDParameters response = getRestTemplate().exchange(ipValidationURL, HttpMethod.GET, requestEntity, MVPDParameters.class).getBody();
        // An empty reply is not treated as an error. Callers must check for the -1 id to tell this
        // placeholder apart from a real lookup result.
        if(response == null){
            return new MVPDParameters(-1 , "MVPD Not Yet Set", "INVALID_URL");
        }else{
            return response;
        }
    }

}
