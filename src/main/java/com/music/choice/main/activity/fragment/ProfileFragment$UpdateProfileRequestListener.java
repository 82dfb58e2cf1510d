/*
 * Handles a standard profile update. On success it either chains a picture upload, leaving the
 * progress dialog for UpdateProfilePictureRequestListener to hide, or hides the dialog and reports
 * success. Rejected responses show the server's description, and failed requests show the update
 * error.
 */
package com.music.choice.main.activity.fragment;

import android.net.Uri;
import android.util.Log;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.model.garmetia.ProfileResponse;
import com.music.choice.request.ProfilePictureUpdateRequest;
import com.music.choice.utilities.robospice.SpiceUtils;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;

public class ProfileFragment$UpdateProfileRequestListener implements RequestListener<ProfileResponse> {

    final ProfileFragment fragment;

    public ProfileFragment$UpdateProfileRequestListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        ProfileFragment.hideProgressDialog(fragment);
        this.fragment.alertUser(this.fragment.getString(R.string.err_profile_update));
        SpiceUtils.logSpiceException(e);
    }

    @Override
    public void onRequestSuccess(ProfileResponse profileResponse) {
        // Nothing is hidden before this check; each branch below hides the dialog itself or passes
        // that job to the picture listener.
        if (profileResponse.getSuccess() == Boolean.TRUE)
        {
            // pictureUrl differs from oldUrl only after a new pick, for example a gallery content
            // URI against the stored avatar URL loaded by ProfileRequestListener.
            if (StringUtils.isNotEmpty(this.fragment.pictureUrl) && !this.fragment.pictureUrl.equals(this.fragment.oldUrl))
            {
                try
                {
                    // This update uses getSignedInUserId. The TVE update listener uses getMCUserId.
                    String userId = GarmeTiaApplication.getSignedInUserId();
                    byte[] image = ProfileFragment.readImageBytes(this.fragment, Uri.parse(this.fragment.pictureUrl));
                    ProfilePictureUpdateRequest request = new ProfilePictureUpdateRequest(userId, image);
                    // isNewProfile is false on this path, so the picture listener ends with the
                    // update message rather than the creation one.
                    this.fragment.getSpiceManager().execute(request, new ProfileFragment$UpdateProfilePictureRequestListener(this.fragment));
                }
                catch (IOException e)
                {
                    // The text fields were already saved; only the picture failed, which is what
                    // the image error reports.
                    Log.e(ProfileFragment.getLogTag(), "IO Exception");
                    ProfileFragment.hideProgressDialog(fragment);
                    this.fragment.alertUser(this.fragment.getString(R.string.err_profile_image));
                }
            }
            else
            {
                ProfileFragment.hideProgressDialog(fragment);
                // The menu is refreshed only on this path; in the upload branch the picture
                // listener refreshes it.
                this.fragment.getActivity().supportInvalidateOptionsMenu();
                this.fragment.alertUser(this.fragment.getString(R.string.success_profile_update));
            }
        }
        else
        {
            ProfileFragment.hideProgressDialog(fragment);
            Log.e(ProfileFragment.getLogTag(), "Profile Update failed");
            this.fragment.alertUser(profileResponse.getDescription());
        }
    }
}
