/*
 * Receives the provider lookup for the device's address and turns it into one of three callbacks
 * on the authentication manager. Only a provider with a usable MSO id and address authentication
 * enabled marks the device as home, clears expiry, stores the provider and reports success. Any
 * other answer, and a failed request, mark the device as not home and go through onNotHome.
 */
package unnamed;

import android.util.Log;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.model.garmetia.MVPDParameters;
import com.music.choice.utilities.AuthenticationManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * Provider that serves the device's address. A provider with address authentication signs the
 * device in at home; otherwise the usual sign-in rules apply.
 */
public class ValidIpListener implements RequestListener<MVPDParameters> {

    final AuthenticationManager manager;

    public ValidIpListener(AuthenticationManager manager, Object unused) {
        this.manager = manager;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(AuthenticationManager.getTag(), "Error validating IP: " + e);
        // A failed lookup is treated like an answer without address authentication.
        AuthenticationManager.setHome(false);
        onNotHome();
    }

    @Override
    public void onRequestSuccess(MVPDParameters mvpd) {
        // All four conditions must hold; a null IPAuth flag fails Boolean.TRUE.equals just as
        // false does.
        if (mvpd != null && mvpd.getMsoId() != null && mvpd.getMsoId() != GarmeTiaApplication.INVALID_MSO_ID
                && Boolean.TRUE.equals(mvpd.getIPAuth())) {
            AuthenticationManager.setHome(true);
            // A home sign-in clears any earlier expiry before the provider is stored.
            AuthenticationManager.setExpired(false);
            GarmeTiaApplication.setMVPD(mvpd);
            AuthenticationManager.getCallback(manager).onIPAuthenticationSuccess();
        } else {
            AuthenticationManager.setHome(false);
            onNotHome();
        }
    }

    /**
     * Expiry is checked first, so a user who is logged in but whose authorization has expired gets
     * the expiration callback, not the success one.
     */
    private void onNotHome() {
        if (GarmeTiaApplication.isAuthorizationExpired()) {
            AuthenticationManager.setExpired(true);
            AuthenticationManager.getCallback(manager).onAuthenticationExpiration();
        } else if (GarmeTiaApplication.isUserLoggedIn()) {
            AuthenticationManager.getCallback(manager).onAuthenticateSuccess();
        } else {
            AuthenticationManager.getCallback(manager).onAuthenticateError();
        }
    }
}
