/*
 * Not Now for the activity's welcome invite: saves the don't-ask-again choice when ticked, clears
 * the no-thanks welcome flag, and closes the invite dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.MCBaseActivity;

/**
 * Not Now button of the welcome invite: stops asking for this run.
 */
public class InviteDismissListener implements View.OnClickListener {

    final MCBaseActivity activity;
    final CheckBox dontAskAgain;

    public InviteDismissListener(MCBaseActivity activity, CheckBox dontAskAgain) {
        this.activity = activity;
        this.dontAskAgain = dontAskAgain;
    }

    @Override
    public void onClick(View v) {
        if (dontAskAgain != null && dontAskAgain.isChecked()) {
            GarmeTiaApplication.setWelcomeDoNotAskAgain();
        }
        GarmeTiaApplication.clearNoThanksWelcome();
        // The dialog comes from the activity; a null or already hidden dialog is left alone, while
        // the preference changes above still take effect.
        AlertDialog dialog = MCBaseActivity.getInviteDialog(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
