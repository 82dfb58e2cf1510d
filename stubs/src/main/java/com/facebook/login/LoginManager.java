// Stand-in for the Facebook SDK 4.x login API (a sign-in service that is not served here; the class
// path holds facebook-android-sdk 3.23.1 for the old set, which lacks this class): plain stand-in
// with the members the callers use, no login of its own.
package com.facebook.login;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

public class LoginManager {

    private static LoginManager instance;

    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** No one is ever signed in here, so there is nothing to sign out. */
    public void logOut() {
    }

    /** Keeps the callback; with no login here it is never called. */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }
}
