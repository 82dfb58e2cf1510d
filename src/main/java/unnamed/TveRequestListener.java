/*
 * Handles the TVE request for the chosen provider: success passes the response to the fragment's
 * SAML dialog, failure logs it and shows an authentication error. Both paths skip the fragment's
 * UI when it has no activity.
 */
package unnamed;

import android.util.Log;

import com.music.choice.R;
import com.music.choice.main.activity.fragment.MVPDSelectionFragment;
import com.music.choice.model.garmetia.TveResponse;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * SAML request of a TVE provider: opens the provider's sign-in page.
 */
public class TveRequestListener implements RequestListener<TveResponse> {

    private static final String TAG = TveRequestListener.class.getSimpleName();

    final MVPDSelectionFragment fragment;

    public TveRequestListener(MVPDSelectionFragment fragment, Object unused) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(TAG, "Error getting TVE login: " + e);
        // A fragment without an activity cannot resolve strings (getString throws while detached),
        // so the alert is skipped and only the log remains.
        if (fragment.getActivity() != null) {
            fragment.alertUser(fragment.getString(R.string.unknown_auth_error_msg));
        }
    }

    @Override
    public void onRequestSuccess(TveResponse response) {
        // The response is passed on unchecked; a null answer reaches showSamlDialog as it is.
        if (fragment.getActivity() != null) {
            fragment.showSamlDialog(response);
        }
    }
}
