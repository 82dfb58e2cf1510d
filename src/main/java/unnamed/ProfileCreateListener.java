/*
 * Handles the create choice. A ticked don't-ask box is saved first, the invite dialog is closed if
 * it is showing, and the profile activity is started.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.MCBaseActivity;
import com.music.choice.main.activity.ProfileActivity;

/**
 * Create Profile button of the create-or-connect dialog: opens profile creation.
 */
public class ProfileCreateListener implements View.OnClickListener {

    final MCBaseActivity activity;
    final CheckBox dontAskAgain;

    public ProfileCreateListener(MCBaseActivity activity, CheckBox dontAskAgain) {
        this.activity = activity;
        this.dontAskAgain = dontAskAgain;
    }

    @Override
    public void onClick(View v) {
        // A null or unticked checkbox saves nothing and leaves any earlier choice in place.
        if (dontAskAgain != null && dontAskAgain.isChecked()) {
            GarmeTiaApplication.setConnectDoNotAskAgain();
        }

        AlertDialog dialog = MCBaseActivity.getInviteDialog(activity);
        // A null or hidden dialog is left alone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Intent intent = MCBaseActivity.createIntent(activity, ProfileActivity.class);
        activity.startActivity(intent);
    }
}
