/*
 * Fills the ProfileFragment form with a retrieved standard profile through the fragment's static
 * accessors. Only a null username counts as failure, which alerts with the load error. The email
 * address fills both email fields, the notifications set the news-blast box, and the avatar URL
 * becomes oldUrl and the displayed picture.
 */
package com.music.choice.main.activity.fragment;

import android.util.Log;

import com.music.choice.R;
import com.music.choice.model.garmetia.MCNotification;
import com.music.choice.model.garmetia.ProfileRetrievalResponse;
import com.music.choice.utilities.robospice.SpiceUtils;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.util.ArrayList;

public class ProfileFragment$ProfileRequestListener implements RequestListener<ProfileRetrievalResponse> {

    final ProfileFragment fragment;

    public ProfileFragment$ProfileRequestListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        ProfileFragment.hideProgressDialog(fragment);
        this.fragment.alertUser(this.fragment.getString(R.string.err_profile_load));
        SpiceUtils.logSpiceException(e);
    }

    @Override
    public void onRequestSuccess(ProfileRetrievalResponse profileRetrievalResponse) {
        ProfileFragment.hideProgressDialog(fragment);
        this.fragment.getActivity().supportInvalidateOptionsMenu();

        if (profileRetrievalResponse.getUsername() != null)
        {
            ProfileFragment.getUsername(this.fragment).setText(profileRetrievalResponse.getUsername());
            ProfileFragment.getEmail(this.fragment).setText(profileRetrievalResponse.getEmailAddress());
            // Putting the same address in the confirmation keeps checkEmailsMatch true until the
            // user edits one of the two fields.
            ProfileFragment.getConfirmEmail(this.fragment).setText(profileRetrievalResponse.getEmailAddress());
            ProfileFragment.getZipCode(this.fragment).setText(profileRetrievalResponse.getZipCode());
            ProfileFragment.getBirthdate(this.fragment).setText(profileRetrievalResponse.getBirthdate());
            ArrayList<MCNotification> mcNotifications = profileRetrievalResponse.getNotifications();

            // The box is checked only if a notification's product equals NewsBlast, ignoring case;
            // an empty list leaves it unchecked.
            ProfileFragment.getNewsBlastCheckBox(this.fragment).setChecked(ProfileFragment.hasNewsBlast(this.fragment, mcNotifications));

            // oldUrl and, through loadAvatar, pictureUrl receive the same URL, so a later update
            // uploads a picture only if the user picks a new one. A null avatar URL leaves
            // pictureUrl unchanged.
            ProfileFragment.setOldUrl(this.fragment, profileRetrievalResponse.getAvatarURL());
            ProfileFragment.loadAvatar(this.fragment, profileRetrievalResponse.getAvatarURL());
        }
        else
        {
            Log.e(ProfileFragment.getLogTag(), "Retrieving Profile Failed");
            this.fragment.alertUser(this.fragment.getString(R.string.err_profile_load));
        }
    }
}
