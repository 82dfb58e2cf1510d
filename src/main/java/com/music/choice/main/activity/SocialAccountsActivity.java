/*
 * Manages the user's Facebook login through the Facebook SDK's active Session and keeps one
 * button's label and click listener in step with whether that session is open. onCreate reuses the
 * active session, or restores one from saved state, or creates a new one. It opens the session at
 * once when a cached token was loaded. The shared status callback is attached in onStart and
 * detached in onStop. Outside listeners and the callback reach the private open, close and refresh
 * methods through the static call* entry points, and onSaveInstanceState writes the session into
 * the bundle so it can be restored on recreation.
 */
package com.music.choice.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.facebook.Session;
import com.facebook.Session.StatusCallback;
import com.facebook.SessionState;
import com.music.choice.R;

import unnamed.LoginClickListener;
import unnamed.LogoutClickListener;
import unnamed.SocialAccountsStatusCallback;

/**
 * Activity that encapsulates interacting with FB Social Media accounts.
 *
 */
public class SocialAccountsActivity extends MCBaseActivity {

    private Button facebookButton;
    /**
     * One instance serves as both the registered session callback and the callback of every open
     * request, so removeCallback in onStop detaches the same object onStart added.
     */
    private StatusCallback statusCallback = new SocialAccountsStatusCallback(this, null);

    // Entry points for the click listeners and the status callback, which live outside this class
    public static void callCloseSession(SocialAccountsActivity activity) {
        activity.closeSession();
    }

    public static void callOpenSession(SocialAccountsActivity activity) {
        activity.openSession();
    }

    public static void callUpdateLoginButton(SocialAccountsActivity activity) {
        activity.updateLoginButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_socialaccounts);


        configureActionBar(R.string.toolbar_social_accounts);

        facebookButton = (Button) findViewById(R.id.account_facebook_btn);

        // An active session already held by the SDK is reused as is; restore and creation run only
        // when there is none.
        Session session = Session.getActiveSession();
        if (session == null) {
            if (savedInstanceState != null) {
                session = Session.restoreSession(this, null, statusCallback, savedInstanceState);
            }
            if (session == null) {
                session = new Session(this);
            }
            Session.setActiveSession(session);
            // CREATED_TOKEN_LOADED means a cached token was found, so the session is opened
            // straight away without showing a login screen.
            if (session.getState().equals(SessionState.CREATED_TOKEN_LOADED)) {
                session.openForRead(new Session.OpenRequest(this).setCallback(statusCallback));
            }
        }

        // Runs after the session setup above so the first label already reflects a restored or
        // silently opened session.
        updateLoginButton();
    }

    @Override
    public void onStart() {
        super.onStart();
        Session.getActiveSession().addCallback(statusCallback);
    }

    @Override
    public void onStop() {
        super.onStop();
        Session.getActiveSession().removeCallback(statusCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the session so a login that went through another activity can finish
        // and fire the status callback.
        Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Session session = Session.getActiveSession();
        Session.saveSession(session, outState);
    }

    private void updateLoginButton() {
        Session session = Session.getActiveSession();
        // A new listener replaces the old one on every call, so the button always acts on the
        // current state: log out when open, log in otherwise.
        if (session.isOpened()) {
            facebookButton.setText(getString(R.string.logout_btn));
            facebookButton.setOnClickListener(new LogoutClickListener(this));
        } else {
            facebookButton.setText(getString(R.string.login_btn));
            facebookButton.setOnClickListener(new LoginClickListener(this));
        }
    }

    private void openSession() {
        Session session = Session.getActiveSession();
        // A session that is neither opened nor closed can be opened in place. For an opened or
        // closed one, openActiveSession builds a new active session, with the login UI allowed by
        // the true argument.
        if (!session.isOpened() && !session.isClosed()) {
            session.openForRead(new Session.OpenRequest(this)
                    .setCallback(statusCallback));
        } else {
            Session.openActiveSession(this, true, statusCallback);
        }
    }

    private void closeSession() {
        Session session = Session.getActiveSession();
        // Clearing the token information means the next onCreate will not find a cached token and
        // will not reopen the session silently.
        if (!session.isClosed()) {
            session.closeAndClearTokenInformation();
        }
    }
}
