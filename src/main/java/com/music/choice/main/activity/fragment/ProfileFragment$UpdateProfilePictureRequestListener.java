/*
 * Final step of the create and update flows that upload a new avatar. It hides the dialog, then on
 * success branches on isNewProfile: a creation ends with the combined creation messages, an update
 * with the update message. Rejected responses show the server's description. A failed request
 * shows the creation error string in both flows.
 */
package com.music.choice.main.activity.fragment;

import android.util.Log;

import com.music.choice.R;
import com.music.choice.model.garmetia.ProfileResponse;
import com.music.choice.utilities.robospice.SpiceUtils;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

public class ProfileFragment$UpdateProfilePictureRequestListener implements RequestListener<ProfileResponse> {

    final ProfileFragment fragment;

    public ProfileFragment$UpdateProfilePictureRequestListener(ProfileFragment fragment) {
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
        ProfileFragment.hideProgressDialog(fragment);
        this.fragment.getActivity().supportInvalidateOptionsMenu();

        if (profileResponse.getSuccess() == Boolean.TRUE)
        {
            this.fragment.getActivity().supportInvalidateOptionsMenu();

            if (this.fragment.isNewProfile)
            {
                // Clearing the flag makes later saves on this fragment take the update path in
                // onClick.
                this.fragment.isNewProfile = false;
                this.fragment.alertUserCloseActivityAfter(this.fragment.getString(R.string.success_profile_creation) + "\n" + this.fragment.getString(R.string.success_email_validation));
            }
            else
            {
                // On the update path isNewProfile is already false, so the fragment stays open
                // with a plain alert.
                this.fragment.alertUser(this.fragment.getString(R.string.success_profile_update));
            }
        }
        else
        {
            Log.e(ProfileFragment.getLogTag(), "Profile Picture Update failed");
            this.fragment.alertUser(profileResponse.getDescription());
        }
    }
}
