package unnamed;

import android.util.Log;

import com.music.choice.main.activity.fragment.ProfileFragment;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * The device's external address, for a new profile: it is checked against the providers next.
 */
public class ExternalIpRequestListener implements RequestListener<String> {

    final ProfileFragment fragment;

    public ExternalIpRequestListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(ProfileFragment.getLogTag(), "Error getting external IP: " + e);
    }

    @Override
    public void onRequestSuccess(String ipAddress) {
        if (ipAddress != null) {
            // The service answers with the address, possibly as a JSON string.
            ProfileFragment.validateIpAddress(fragment, ipAddress.replace("\"", "").trim());
        }
    }
}
