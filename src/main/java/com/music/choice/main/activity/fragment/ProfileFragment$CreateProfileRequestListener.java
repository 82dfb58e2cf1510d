/*
 * Receives the result of a standard (non-TVE) profile creation. On success it leaves the progress
 * dialog open and starts a login through fragment.loginUser(), whose listener carries the flow on.
 * A rejected response or a failed request hides the dialog and alerts the user.
 */
package com.music.choice.main.activity.fragment;

import android.util.Log;

import com.music.choice.R;
import com.music.choice.model.garmetia.ProfileResponse;
import com.music.choice.utilities.robospice.SpiceUtils;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

public class ProfileFragment$CreateProfileRequestListener implements RequestListener<ProfileResponse> {

    final ProfileFragment fragment;

    public ProfileFragment$CreateProfileRequestListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        ProfileFragment.hideProgressDialog(fragment);
        this.fragment.alertUser(this.fragment.getString(R.string.err_profile_creation));
        SpiceUtils.logSpiceException(e);
    }

    @Override
    public void onRequestSuccess(ProfileResponse profileResponse) {
        // The menu is invalidated before the success check, so this happens on both outcomes.
        this.fragment.getActivity().supportInvalidateOptionsMenu();

        if (profileResponse.getSuccess() == Boolean.TRUE)
        {
            // The dialog stays up here; ProfileFragment$LoginRequestListener hides it when the
            // login answers.
            this.fragment.loginUser();
        }
        else
        {
            ProfileFragment.hideProgressDialog(fragment);
            Log.e(ProfileFragment.getLogTag(), "Profile creation failed");
            // The server's description is shown as is, so its wording reaches the user unchanged.
            this.fragment.alertUser(profileResponse.getDescription());
        }
    }
}
