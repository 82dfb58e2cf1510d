package unnamed;

import android.content.DialogInterface;

import com.music.choice.main.activity.fragment.ProfileFragment;

/**
 * The delete-profile question: Yes deletes the profile, No only closes the dialog.
 */
public class AlertButtonListener implements DialogInterface.OnClickListener {

    final ProfileFragment fragment;

    public AlertButtonListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            ProfileFragment.deleteProfile(fragment);
        }
        dialog.dismiss();
    }
}
