package unnamed;

import android.util.Log;

import com.music.choice.utilities.AuthenticationManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * The device's external address: stored, then checked against the providers' address ranges.
 */
public class ExternalIpListener implements RequestListener<String> {

    final AuthenticationManager manager;

    public ExternalIpListener(AuthenticationManager manager) {
        this.manager = manager;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(AuthenticationManager.getTag(), "Error getting external IP: " + e);
        AuthenticationManager.getCallback(manager).onAuthenticateError();
    }

    @Override
    public void onRequestSuccess(String ipAddress) {
        // The service answers with the address, possibly as a JSON string.
        String address = ipAddress == null ? "0.0.0.0" : ipAddress.replace("\"", "").trim();
        AuthenticationManager.setIpAddress(address);
        AuthenticationManager.checkIpAddress(manager, address);
    }
}
