/*
 * Cancel for the fragment's welcome invite: stores the don't-ask-again choice if ticked, clears
 * the no-thanks welcome flag, and closes the fragment's dialog without opening any screen.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.fragment.MCBaseFragment;

/**
 * Cancel button of the fragment's welcome invite: stops asking for this run.
 */
public class InviteCancelClickListener implements View.OnClickListener {

    final MCBaseFragment fragment;
    final CheckBox dontAskAgain;

    public InviteCancelClickListener(MCBaseFragment fragment, CheckBox dontAskAgain) {
        this.fragment = fragment;
        this.dontAskAgain = dontAskAgain;
    }

    @Override
    public void onClick(View v) {
        // Only a present, ticked checkbox saves the preference; otherwise the earlier setting is
        // left as it is.
        if (dontAskAgain != null && dontAskAgain.isChecked()) {
            GarmeTiaApplication.setWelcomeDoNotAskAgain();
        }
        GarmeTiaApplication.clearNoThanksWelcome();
        AlertDialog dialog = MCBaseFragment.getAlertDialog(fragment);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
