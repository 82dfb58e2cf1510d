/*
 * Shows the sign-in screen only when the device has a network connection; otherwise it alerts the
 * user and closes. When connected, an action-bar drop-down lets the user move between this screen
 * and ProfileActivity. Each authentication callback from RequiresAuthentication dismisses the
 * progress dialog if one is showing. A successful authentication with an MVPD id of -1 opens
 * MVPDSelectionActivity. IP authentication success records the start of the "Sign-In" analytics
 * view, and onStop records its end.
 */
package com.music.choice.main.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.utilities.AnalyticsManager;
import com.music.choice.utilities.AuthenticationManager.RequiresAuthentication;
import com.octo.android.robospice.SpiceManager;

public class SignInActivity extends MCBaseActivity implements RequiresAuthentication {

    SpiceManager spiceManager;
    private ProgressDialog progressDialog;
    private static final String TAG = SignInActivity.class.getSimpleName();

    public SignInActivity() {
        super();
        spiceManager = getSpiceManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view is set only in the connected branch, so with no network the activity
        // shows only the alert before it closes.
        if(!isNetworkConnected(this)) {
            String msg = getString(R.string.network_connection_required);
            alertUserCloseActivityAfter(msg);
        } else {
            setContentView(R.layout.activity_signin);
            // Only the first label differs between the branches. In both, label index matches
            // class index: position 0 reopens this activity and position 1 opens ProfileActivity.
            if (GarmeTiaApplication.isMVPDTVE()) {
                configureActionBarDropDownNav(new String[]{"Connect Profile", "Create Profile"}, new Class[]{SignInActivity.class, ProfileActivity.class});
            } else {
                configureActionBarDropDownNav(new String[]{"Sign In", "Create Profile"}, new Class[]{SignInActivity.class, ProfileActivity.class});
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        AnalyticsManager.sendViewStop("Sign-In");
    }

    /**
     * Does nothing when no dialog was ever created or it is already hidden, so every callback
     * below can call it unconditionally.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * The AuthZ callbacks take no action here; only the authenticate callbacks below touch the
     * dialog or navigation.
     */
    @Override
    public void onAuthZSuccess() {
    }

    @Override
    public void onAuthZFailure() {
    }

    @Override
    public void onAuthenticateSuccess() {
        dismissProgressDialog();

        Integer mvpdId = GarmeTiaApplication.getMVPDId();
        // Only an id of -1 starts the MVPD selection screen; any other id leaves the user on this
        // activity.
        if(mvpdId == -1) {
            Intent intent = MVPDSelectionActivity.createIntent(this, MVPDSelectionActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onAuthenticateError() {
        dismissProgressDialog();
    }

    @Override
    public void onIPAuthenticationSuccess() {
        dismissProgressDialog();

        AnalyticsManager.sendViewStart("Sign-In");
    }

    @Override
    public void onAuthenticationExpiration() {
        dismissProgressDialog();
    }
}
