/*
 * Handles the Sign In button of a welcome invite shown inside a fragment. It records the
 * don't-ask-again choice when ticked, closes the invite dialog if it is on screen, and then starts
 * SignInActivity from the fragment.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.SignInActivity;
import com.music.choice.main.activity.fragment.MCBaseFragment;

/**
 * Sign In button of the fragment's welcome invite: opens sign-in.
 */
public class InviteSignInClickListener implements View.OnClickListener {

    final MCBaseFragment fragment;
    final CheckBox dontAskAgain;

    public InviteSignInClickListener(MCBaseFragment fragment, CheckBox dontAskAgain) {
        this.fragment = fragment;
        this.dontAskAgain = dontAskAgain;
    }

    @Override
    public void onClick(View v) {
        // The checkbox may be null. The preference is only set when the box exists and is ticked;
        // nothing here clears it when unticked.
        if (dontAskAgain != null && dontAskAgain.isChecked()) {
            GarmeTiaApplication.setWelcomeDoNotAskAgain();
        }
        AlertDialog dialog = MCBaseFragment.getAlertDialog(fragment);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // A fragment detached from its activity has no context for the intent, so the sign-in
        // screen is not opened.
        if (fragment.getActivity() != null) {
            Intent intent = MCBaseFragment.createIntent(fragment.getActivity(), SignInActivity.class);
            fragment.startActivity(intent);
        }
    }
}
