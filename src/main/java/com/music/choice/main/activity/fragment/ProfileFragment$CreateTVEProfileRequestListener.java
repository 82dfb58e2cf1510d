/*
 * Receives the result of a TVE profile creation. On success it records in GarmeTiaApplication that
 * a profile exists, the MC user id from the response and a refreshed login expiration. It then
 * either uploads a newly chosen picture or ends with the creation and email-validation messages.
 * Unlike the standard path, no login step follows. Failures hide the dialog and alert.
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

public class ProfileFragment$CreateTVEProfileRequestListener implements RequestListener<ProfileResponse> {

    final ProfileFragment fragment;

    public ProfileFragment$CreateTVEProfileRequestListener(ProfileFragment fragment) {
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
        this.fragment.getActivity().supportInvalidateOptionsMenu();

        if (profileResponse.getSuccess() == Boolean.TRUE)
        {
            GarmeTiaApplication.setHasProfile(true);
            // The numeric id is stored as a string. The picture upload below reads it back through
            // getMCUserId, so it must be stored first.
            GarmeTiaApplication.setMCUserId(Integer.toString(profileResponse.getUserId()));
            GarmeTiaApplication.refreshLoginExpiration();

            // An upload happens only when pictureUrl is non-empty and differs from oldUrl. For a
            // new profile oldUrl is null unless restored from saved state, so any chosen picture
            // qualifies.
            if (StringUtils.isNotEmpty(this.fragment.pictureUrl) && !this.fragment.pictureUrl.equals(this.fragment.oldUrl))
            {
                try
                {
                    String userId = GarmeTiaApplication.getMCUserId();
                    byte[] image = ProfileFragment.readImageBytes(this.fragment, Uri.parse(this.fragment.pictureUrl));
                    ProfilePictureUpdateRequest pictureRequest = new ProfilePictureUpdateRequest(userId, image);
                    // The dialog stays open. UpdateProfilePictureRequestListener hides it and,
                    // since isNewProfile is still true on this path, ends with the creation
                    // message.
                    this.fragment.getSpiceManager().execute(pictureRequest, new ProfileFragment$UpdateProfilePictureRequestListener(this.fragment));
                }
                catch (IOException e)
                {
                    // The profile already exists at this point; only the picture is missing, which
                    // is what the image error reports.
                    Log.e(ProfileFragment.getLogTag(), "IO Exception");
                    ProfileFragment.hideProgressDialog(fragment);
                    this.fragment.alertUser(this.fragment.getString(R.string.err_profile_image));
                }
            }
            else
            {
                ProfileFragment.hideProgressDialog(fragment);
                // The two success strings are joined with a newline into one alert passed to
                // alertUserCloseActivityAfter.
                this.fragment.alertUserCloseActivityAfter(this.fragment.getString(R.string.success_profile_creation) + "\n" + this.fragment.getString(R.string.success_email_validation));
            }
        }
        else
        {
            ProfileFragment.hideProgressDialog(fragment);
            Log.e(ProfileFragment.getLogTag(), "Profile creation failed");
            this.fragment.alertUser(profileResponse.getDescription());
        }
    }
}
