/*
 * Handles the Create button of a fragment's welcome invite. It records the don't-ask-again choice
 * if ticked, closes a showing invite dialog, and opens ProfileActivity for profile creation.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.ProfileActivity;
import com.music.choice.main.activity.fragment.MCBaseFragment;

/**
 * Create button of the fragment's welcome invite: opens profile creation.
 */
public class InviteSignUpClickListener implements View.OnClickListener {

    final MCBaseFragment fragment;
    final CheckBox dontAskAgain;

    public InviteSignUpClickListener(MCBaseFragment fragment, CheckBox dontAskAgain) {
        this.fragment = fragment;
        this.dontAskAgain = dontAskAgain;
    }

    @Override
    public void onClick(View v) {
        // A null checkbox is allowed; the preference is set only for a ticked box.
        if (dontAskAgain != null && dontAskAgain.isChecked()) {
            GarmeTiaApplication.setWelcomeDoNotAskAgain();
        }
        // The dialog is looked up at click time, so a dialog already dismissed or never shown is
        // skipped.
        AlertDialog dialog = MCBaseFragment.getAlertDialog(fragment);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // When the fragment is detached there is no activity for the intent, so nothing is opened.
        if (fragment.getActivity() != null) {
            Intent intent = MCBaseFragment.createIntent(fragment.getActivity(), ProfileActivity.class);
            fragment.startActivity(intent);
        }
    }
}
