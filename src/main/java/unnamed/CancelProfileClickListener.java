/*
 * Handles the cancel button of the dialog kept by the fragment. If the do-not-ask box is checked,
 * it records that choice in the application. It then clears the no-thanks state and dismisses the
 * dialog if it is still showing.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.fragment.MCBaseFragment;

/**
 * Cancel button of the fragment's create-or-connect dialog: stops asking for this run.
 */
public class CancelProfileClickListener implements View.OnClickListener {

    final MCBaseFragment fragment;
    final CheckBox dontAskAgain;

    public CancelProfileClickListener(MCBaseFragment fragment, CheckBox dontAskAgain) {
        this.fragment = fragment;
        this.dontAskAgain = dontAskAgain;
    }

    @Override
    public void onClick(View v) {
        // The checkbox may be null; then no preference is stored and only the clear and dismiss
        // steps run.
        if (dontAskAgain != null && dontAskAgain.isChecked()) {
            GarmeTiaApplication.setConnectDoNotAskAgain();
        }
        GarmeTiaApplication.clearNoThanksConnect();
        AlertDialog dialog = MCBaseFragment.getAlertDialog(fragment);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
