/*
 * Handles the result of a password change for ProfileFragment. Either outcome first hides the
 * progress dialog, then alerts with the change-password error string, the server's description or
 * the success label.
 */
package com.music.choice.main.activity.fragment;

import com.music.choice.R;
import com.music.choice.model.garmetia.ProfileResponse;
import com.music.choice.utilities.robospice.SpiceUtils;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

public class ProfileFragment$ChangePasswordRequestListener implements RequestListener<ProfileResponse> {

    final ProfileFragment fragment;

    public ProfileFragment$ChangePasswordRequestListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestFailure(SpiceException e) {

        ProfileFragment.hideProgressDialog(fragment);
        this.fragment.alertUser(this.fragment.getString(R.string.err_profile_change_password));
        SpiceUtils.logSpiceException(e);
    }

    @Override
    public void onRequestSuccess(ProfileResponse profileResponse) {
        ProfileFragment.hideProgressDialog(fragment);
        // A response whose success flag is false is shown with the server's own description rather
        // than a fixed string.
        if (!profileResponse.getSuccess()) {
            this.fragment.alertUser(profileResponse.getDescription());
        } else {
            this.fragment.alertUser(this.fragment.getString(R.string.lbl_password_success));
        }
    }
}
