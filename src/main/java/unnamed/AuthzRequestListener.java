/*
 * Finishes the authorization that follows a TVE sign-in in MVPDSelectionFragment. A failure marks
 * the state unauthorized and, if the fragment still has an activity, shows the unknown-error
 * alert. A success marks it authorized and sets the rating limit from a non-null response. Then,
 * if an activity is present, it returns RESULT_OK to the caller and finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.fragment.MVPDSelectionFragment;
import com.music.choice.model.garmetia.AuthZResponse;
import com.music.choice.utilities.AuthenticationManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * Authorization after a TVE sign-in: stores the granted rating limit and closes the selection
 * screen with RESULT_OK.
 */
public class AuthzRequestListener implements RequestListener<AuthZResponse> {

    private static final String TAG = AuthzRequestListener.class.getSimpleName();

    final MVPDSelectionFragment fragment;

    public AuthzRequestListener(MVPDSelectionFragment fragment, Object unused) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(TAG, "Error authorizing: " + e);
        AuthenticationManager.setAuthZ(false);
        // getActivity() returns null once the fragment is detached, and getString needs an
        // attached fragment, so the alert is skipped in that case.
        if (fragment.getActivity() != null) {
            fragment.alertUser(fragment.getString(R.string.unknown_auth_error_msg));
        }
    }

    @Override
    public void onRequestSuccess(AuthZResponse response) {
        // The state is set before the activity check, so it is recorded even when there is no
        // screen left to close.
        AuthenticationManager.setAuthZ(true);
        if (response != null) {
            GarmeTiaApplication.setMaxTVRating(response.getMaxRatingID());
        }
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
