/*
 * Completes AuthenticationManager's authorization request. Both outcomes record the result through
 * the static updateAuthZ before calling the manager's callback, so the callback already sees the
 * new state. A success also sets the maximum TV rating from the response when one came back.
 */
package unnamed;

import android.util.Log;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.model.garmetia.AuthZResponse;
import com.music.choice.utilities.AuthenticationManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * TVE authorization: stores the result and the granted rating limit, then tells the waiting
 * callback.
 */
public class AuthZRequestListener implements RequestListener<AuthZResponse> {

    final AuthenticationManager manager;

    public AuthZRequestListener(AuthenticationManager manager, Object unused) {
        this.manager = manager;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(AuthenticationManager.getTag(), "Error authorizing: " + e);
        AuthenticationManager.updateAuthZ(false);
        AuthenticationManager.getCallback(manager).onAuthZFailure();
    }

    @Override
    public void onRequestSuccess(AuthZResponse response) {
        // A null response still counts as authorized; only the rating limit is left unchanged.
        AuthenticationManager.updateAuthZ(true);
        if (response != null) {
            GarmeTiaApplication.setMaxTVRating(response.getMaxRatingID());
        }
        AuthenticationManager.getCallback(manager).onAuthZSuccess();
    }
}
