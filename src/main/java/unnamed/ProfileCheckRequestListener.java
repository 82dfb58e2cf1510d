/*
 * Stores the profile flag in application state, plus the user id when a profile is found. Both
 * callbacks then call startAuthz on the fragment, so the flow continues whatever the check
 * returns.
 */
package unnamed;

import android.util.Log;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.fragment.MVPDSelectionFragment;
import com.music.choice.model.garmetia.ProfileRetrievalResponse;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * Whether the provider's user already has a profile; the authorization request follows either
 * way.
 */
public class ProfileCheckRequestListener implements RequestListener<ProfileRetrievalResponse> {

    private static final String TAG = ProfileCheckRequestListener.class.getSimpleName();

    final MVPDSelectionFragment fragment;

    public ProfileCheckRequestListener(MVPDSelectionFragment fragment, Object unused) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(TAG, "Error checking TVE profile: " + e);
        // A failed check counts as no profile.
        GarmeTiaApplication.setHasProfile(false);
        MVPDSelectionFragment.startAuthz(fragment);
    }

    @Override
    public void onRequestSuccess(ProfileRetrievalResponse response) {
        // Needs an explicit TRUE success and a user id; a null success or a null response gives
        // false. For example, success true with user id 42 stores true and the id "42".
        boolean hasProfile = response != null && Boolean.TRUE.equals(response.getSuccess()) && response.getUserId() != null;
        GarmeTiaApplication.setHasProfile(hasProfile);
        if (hasProfile) {
            GarmeTiaApplication.setMCUserId(String.valueOf(response.getUserId()));
        }
        MVPDSelectionFragment.startAuthz(fragment);
    }
}
