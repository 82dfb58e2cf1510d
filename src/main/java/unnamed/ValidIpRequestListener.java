package unnamed;

import android.util.Log;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.fragment.ProfileFragment;
import com.music.choice.model.garmetia.MVPDParameters;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * A provider that serves the device's address: its identifier goes with the new profile's sign-in
 * (the login submittal's token). Any other answer leaves the token unset.
 */
public class ValidIpRequestListener implements RequestListener<MVPDParameters> {

    final ProfileFragment fragment;

    public ValidIpRequestListener(ProfileFragment fragment, Object unused) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(ProfileFragment.getLogTag(), "Error validating IP: " + e);
        ProfileFragment.setMvpdToken(fragment, null);
    }

    @Override
    public void onRequestSuccess(MVPDParameters mvpd) {
        boolean valid = mvpd != null && mvpd.getMsoId() != null && mvpd.getMsoId() != GarmeTiaApplication.INVALID_MSO_ID
                && Boolean.TRUE.equals(mvpd.getIPAuth());
        ProfileFragment.setMvpdToken(fragment, valid ? mvpd.getMsoIdentifier() : null);
    }
}
