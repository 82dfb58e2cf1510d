/*
 * Handles the single sign-out result. A failure is only logged, and a non-null response is passed
 * on to GarmeTiaApplication.handleSingleSignOut. The listener keeps no state of its own.
 */
package unnamed;

import android.util.Log;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.model.garmetia.TveSingleSignOutResponse;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * The provider's sign-out request: posted in a web view by GarmeTiaApplication.
 */
public class SingleSignOutRequestListener implements RequestListener<TveSingleSignOutResponse> {

    private static final String TAG = SingleSignOutRequestListener.class.getSimpleName();

    public SingleSignOutRequestListener() {
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(TAG, "Error getting single sign out: " + e);
    }

    @Override
    public void onRequestSuccess(TveSingleSignOutResponse response) {
        // For a null response, handleSingleSignOut is not called and nothing is logged.
        if (response != null) {
            GarmeTiaApplication.handleSingleSignOut(response);
        }
    }
}
