/*
 * Produces an authentication outcome and reports it through a RequiresAuthentication callback,
 * using the application's login and expiry state, an external IP lookup, and an AuthZ request when
 * the MVPD is TVE. validate stores the callback and runs checkAuthentication, which either answers
 * at once or starts a RoboSpice request whose listener receives this manager. The IP address,
 * home, expired and AuthZ flags are static, so all instances share them through static accessors.
 */
package com.music.choice.utilities;

import android.util.Log;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.request.ExternalIPRequest;
import com.music.choice.request.TveAuthZRequest;
import com.music.choice.request.ValidIPRequest;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.request.listener.RequestListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import unnamed.AuthZRequestListener;
import unnamed.AuthZRetryPolicy;
import unnamed.ExternalIpListener;
import unnamed.ValidIpListener;

public class AuthenticationManager {

    private static final String tag = AuthenticationManager.class.getSimpleName();
    /**
     * checkIpAddress compares against this initial value to choose between answering from
     * application state and validating the address.
     */
    private static String ipAddress = "0.0.0.0";
    private static boolean home = false;
    private static boolean expired = false;
    private static boolean authZ = false;

    private SpiceManager spiceManager;
    private RequiresAuthentication callback;

    /**
     * Built with this manager; both branches of checkAuthentication that start an
     * ExternalIPRequest reuse this listener.
     */
    private RequestListener<String> ipListener = new ExternalIpListener(this);

    /**
     * Static bridge to an instance's callback, which stays null until validate runs.
     */
    public static RequiresAuthentication getCallback(AuthenticationManager authenticationManager) {
        return authenticationManager.callback;
    }

    public static String getTag() {
        return tag;
    }

    /**
     * These setters return the value just assigned, as a Java assignment expression does.
     */
    public static String setIpAddress(String ipAddress) {
        return AuthenticationManager.ipAddress = ipAddress;
    }

    public static void checkIpAddress(AuthenticationManager authenticationManager, String ipAddress) {
        authenticationManager.checkIpAddress(ipAddress);
    }

    public static boolean setHome(boolean home) {
        return AuthenticationManager.home = home;
    }

    public static boolean setExpired(boolean expired) {
        return AuthenticationManager.expired = expired;
    }

    public static boolean updateAuthZ(boolean authZ) {
        return AuthenticationManager.authZ = authZ;
    }

    public static boolean isHome() {
        return AuthenticationManager.home;
    }

    public static String getIpAddress() {
        return AuthenticationManager.ipAddress;
    }

    public static boolean isExpired() {
        return AuthenticationManager.expired;
    }

    /**
     * Writes the same field as updateAuthZ but returns nothing.
     */
    public static void setAuthZ(boolean authZ) {
        AuthenticationManager.authZ = authZ;
    }

    public static boolean isAuthZ() {
        return AuthenticationManager.authZ;
    }

    public AuthenticationManager(SpiceManager spiceManager) {
        this.spiceManager = spiceManager;
    }

    /**
     * Must be called before anything uses the callback, and each call replaces the stored one.
     */
    public void validate(RequiresAuthentication callback) {
        this.callback = callback;
        checkAuthentication();
    }

    /**
     * An expired authorization and a logged-out user both start an IP lookup. A logged-in user
     * succeeds at once unless the MVPD is TVE and authZ is still false, in which case an AuthZ
     * request is sent first.
     */
    private void checkAuthentication() {

        if (GarmeTiaApplication.isAuthorizationExpired()) {
            ExternalIPRequest ip = new ExternalIPRequest();
            spiceManager.execute(ip, ipListener);
        } else if (GarmeTiaApplication.isUserLoggedIn()) {
            if (GarmeTiaApplication.isMVPDTVE()) {
                if (!isAuthZ()) {
                    sendAuthZRequest();
                } else {
                    this.callback.onAuthenticateSuccess();
                }
            } else {
                this.callback.onAuthenticateSuccess();
            }
        } else {
            ExternalIPRequest ip = new ExternalIPRequest();
            spiceManager.execute(ip, ipListener);
        }
    }

    /**
     * The branch depends on the static ipAddress, not on address. While the static holds its
     * initial value, home and expired are reset and the result comes from application state in the
     * order expired, logged in, error. Otherwise address is sent for validation.
     */
    private void checkIpAddress(String address) {
        if (ipAddress.equals("0.0.0.0")) {
            home = false;
            expired = false;
            if (GarmeTiaApplication.isAuthorizationExpired()) {
                expired = true;
                this.callback.onAuthenticationExpiration();
            } else if (GarmeTiaApplication.isUserLoggedIn()) {
                this.callback.onAuthenticateSuccess();
            } else {
                this.callback.onAuthenticateError();
            }
        } else {
            ValidIPRequest validIP = new ValidIPRequest(address);
            ValidIpListener listener = new ValidIpListener(this, null);
            spiceManager.execute(validIP, listener);
        }
    }

    /**
     * If encoding throws, the raw id is used and the failure is only logged. The retry policy and
     * the listener both receive this manager.
     */
    public void sendAuthZRequest() {
        String userId = GarmeTiaApplication.getAuthZUserId();
        try {
            userId = URLEncoder.encode(userId, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(tag, "Error parsing Postdata");
        }
        TveAuthZRequest tveAuthZRequest = new TveAuthZRequest(
                GarmeTiaApplication.getMVPDId(), userId);
        tveAuthZRequest.setRetryPolicy(new AuthZRetryPolicy(this));
        AuthZRequestListener authZListener = new AuthZRequestListener(this, null);
        spiceManager.execute(tveAuthZRequest, authZListener);
    }

    /**
     * This class calls only onAuthenticateSuccess, onAuthenticateError and
     * onAuthenticationExpiration itself.
     */
    public interface RequiresAuthentication {
        void onAuthenticateSuccess();

        void onAuthenticateError();

        void onAuthenticationExpiration();

        void onAuthZSuccess();

        void onAuthZFailure();

        void onIPAuthenticationSuccess();
    }
}
