/*
 * Handles the login that follows a standard profile creation. On acceptance it stores in
 * GarmeTiaApplication the response's user id (as both user id and MC user id), the has-profile
 * flag and the auth token. It derives a login duration in minutes from the expiration timestamp,
 * then uploads a chosen picture or ends with the creation messages. Rejected logins and failed
 * requests show a fixed login-failed message.
 */
package com.music.choice.main.activity.fragment;

import android.net.Uri;
import android.util.Log;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.model.garmetia.LoginResponse;
import com.music.choice.request.ProfilePictureUpdateRequest;
import com.music.choice.utilities.robospice.SpiceUtils;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;

public class ProfileFragment$LoginRequestListener implements RequestListener<LoginResponse> {

    final ProfileFragment fragment;

    public ProfileFragment$LoginRequestListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A failure hides the dialog, logs the exception and shows a message.
     */
    @Override
    public void onRequestFailure(SpiceException e) {
        ProfileFragment.hideProgressDialog(fragment);
        this.fragment.alertUser("Login failed. Please try again.");
        SpiceUtils.logSpiceException(e);
    }

    @Override
    public void onRequestSuccess(LoginResponse loginResponse) {
        // The dialog is hidden before any picture upload starts; the later hide calls find it
        // already dismissed and do nothing.
        ProfileFragment.hideProgressDialog(fragment);
        this.fragment.getActivity().supportInvalidateOptionsMenu();

        if (loginResponse.getLoginOK() == Boolean.TRUE)
        {
            GarmeTiaApplication.setUserId(Integer.toString(loginResponse.getUserId()));
            // The MC user id must be set here because the picture upload below reads it back with
            // getMCUserId.
            GarmeTiaApplication.setMCUserId(Integer.toString(loginResponse.getUserId()));
            GarmeTiaApplication.setHasProfile(true);
            GarmeTiaApplication.setAuthToken(loginResponse.getToken());

            String loginExpiration = loginResponse.getExpiration();

            if (loginExpiration != null)
            {
                // Everything from the first dot on is dropped, so a fractional-seconds suffix
                // never reaches the parser; a value without a dot is kept whole.
                String[] timeStamps = loginExpiration.split("\\.");
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

                try {
                    // Parsing in UTC puts the expiration on the same epoch basis as
                    // System.currentTimeMillis.
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date expiration = sdf.parse(timeStamps[0]);

                    // For example, an expiration 90 minutes ahead gives 5,400,000 ms, stored as
                    // 5,400,000 / 60,000 = 90. Integer division drops partial minutes, and a past
                    // expiration gives a negative value.
                    long duration = (expiration.getTime() - System.currentTimeMillis());
                    GarmeTiaApplication.setLoginDuration(duration / (60 * 1000));
                    GarmeTiaApplication.refreshLoginExpiration();
                }
                catch (ParseException e)
                {
                    Log.e(ProfileFragment.getLogTag(), "Parse Exception getting login expiration, not updating LoginDuration");
                }
            }
            else
            {
                Log.e(ProfileFragment.getLogTag(), "login response missing expiration, not updating LoginDuration");
            }

            // This refresh runs on every accepted login, including when the expiration was missing
            // or unparseable.
            GarmeTiaApplication.refreshLoginExpiration();

            // The same rule as the other listeners applies: upload only a non-empty pictureUrl
            // that differs from the server's oldUrl.
            if (StringUtils.isNotEmpty(this.fragment.pictureUrl) && !this.fragment.pictureUrl.equals(this.fragment.oldUrl))
            {
                try
                {
                    String userId = GarmeTiaApplication.getMCUserId();
                    byte[] image = ProfileFragment.readImageBytes(this.fragment, Uri.parse(this.fragment.pictureUrl));
                    ProfilePictureUpdateRequest pictureRequest = new ProfilePictureUpdateRequest(userId, image);
                    // UpdateProfilePictureRequestListener sees isNewProfile still true on this
                    // path and ends with the creation message.
                    this.fragment.getSpiceManager().execute(pictureRequest, new ProfileFragment$UpdateProfilePictureRequestListener(this.fragment));
                }
                catch (IOException e)
                {
                    Log.e(ProfileFragment.getLogTag(), "IO Exception");
                    ProfileFragment.hideProgressDialog(fragment);
                    this.fragment.alertUser(this.fragment.getString(R.string.err_profile_image));
                }
            }
            else
            {
                ProfileFragment.hideProgressDialog(fragment);
                this.fragment.alertUserCloseActivityAfter(this.fragment.getString(R.string.success_profile_creation) + "\n" + this.fragment.getString(R.string.success_email_validation));
            }
        }
        else
        {
            Log.e(ProfileFragment.getLogTag(), "Login after profile creation was not accepted");
            // The profile was created before this login, so a rejection here leaves it on the
            // server and only asks the user to retry.
            this.fragment.alertUser("Login failed. Please try again.");
        }
    }
}
