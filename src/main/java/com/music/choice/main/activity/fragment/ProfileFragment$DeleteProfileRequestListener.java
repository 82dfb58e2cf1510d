/*
 * Receives the result of a profile deletion for both TVE and standard requests. The dialog is
 * hidden and the menu invalidated first. On success, GarmeTiaApplication.logoutUser() runs before
 * the deleted alert is passed to alertUserCloseActivityAfter. A rejected response or a failed
 * request shows the same deletion error string.
 */
package com.music.choice.main.activity.fragment;

import android.util.Log;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.model.garmetia.ProfileResponse;
import com.music.choice.utilities.robospice.SpiceUtils;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

public class ProfileFragment$DeleteProfileRequestListener implements RequestListener<ProfileResponse> {

    final ProfileFragment fragment;

    public ProfileFragment$DeleteProfileRequestListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        ProfileFragment.hideProgressDialog(fragment);
        this.fragment.alertUser(this.fragment.getString(R.string.err_profile_deletion));
        SpiceUtils.logSpiceException(e);
    }

    @Override
    public void onRequestSuccess(ProfileResponse profileResponse) {
        ProfileFragment.hideProgressDialog(fragment);
        this.fragment.getActivity().supportInvalidateOptionsMenu();

        if (profileResponse.getSuccess() == Boolean.TRUE)
        {
            // Logout runs before the alert, so the application state is already logged out while
            // the message is showing.
            GarmeTiaApplication.logoutUser();
            this.fragment.alertUserCloseActivityAfter(this.fragment.getString(R.string.alert_profile_deleted));
        }
        else
        {
            Log.e(ProfileFragment.getLogTag(), "User deletion failed");
            // Unlike the other listeners, a rejected deletion shows the fixed error string, not
            // the server's description.
            this.fragment.alertUser(this.fragment.getString(R.string.err_profile_deletion));
        }
    }
}
