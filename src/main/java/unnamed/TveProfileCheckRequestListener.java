/*
 * Takes the TVE profile request's answer and writes its fields into the profile fragment's form
 * fields and avatar. The progress dialog is hidden first on every path. A failed request, a null
 * response or a response without a username shows the same profile load error, and the fields are
 * not touched.
 */
package unnamed;

import android.util.Log;

import com.music.choice.R;
import com.music.choice.main.activity.fragment.ProfileFragment;
import com.music.choice.model.garmetia.ProfileRetrievalResponse;
import com.music.choice.utilities.robospice.SpiceUtils;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * Fills the form from the provider user's profile (TVE), as the non-TVE load does.
 */
public class TveProfileCheckRequestListener implements RequestListener<ProfileRetrievalResponse> {

    final ProfileFragment fragment;

    public TveProfileCheckRequestListener(ProfileFragment fragment, Object unused) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        // Hidden before the alert, so the spinner never stays up behind the error.
        ProfileFragment.hideProgressDialog(fragment);
        fragment.alertUser(fragment.getString(R.string.err_profile_load));
        SpiceUtils.logSpiceException(e);
    }

    @Override
    public void onRequestSuccess(ProfileRetrievalResponse response) {
        ProfileFragment.hideProgressDialog(fragment);
        // A response without a username counts as a failed load, so a partial profile never fills
        // the form.
        if (response == null || response.getUsername() == null) {
            Log.e(ProfileFragment.getLogTag(), "Retrieving TVE Profile Failed");
            fragment.alertUser(fragment.getString(R.string.err_profile_load));
            return;
        }
        ProfileFragment.getUsername(fragment).setText(response.getUsername());
        ProfileFragment.getEmail(fragment).setText(response.getEmailAddress());
        // The confirmation field gets the same address as the email field, so both match until the
        // user edits one.
        ProfileFragment.getConfirmEmail(fragment).setText(response.getEmailAddress());
        ProfileFragment.getZipCode(fragment).setText(response.getZipCode());
        ProfileFragment.getBirthdate(fragment).setText(response.getBirthdate());
        // With null notifications the news checkbox keeps its current state instead of being
        // cleared.
        if (response.getNotifications() != null) {
            ProfileFragment.getNewsBlastCheckBox(fragment).setChecked(ProfileFragment.hasNewsBlast(fragment, response.getNotifications()));
        }
        // The avatar URL is recorded as the old one before it is loaded.
        ProfileFragment.setOldUrl(fragment, response.getAvatarURL());
        ProfileFragment.loadAvatar(fragment, response.getAvatarURL());
    }
}
