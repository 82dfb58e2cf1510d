/*
 * Activity-driven form of the sign-in invite. It saves the don't-ask-again choice when ticked,
 * dismisses the activity's invite dialog if showing, and starts SignInActivity.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.MCBaseActivity;
import com.music.choice.main.activity.SignInActivity;

/**
 * Sign In button of the welcome invite: opens sign-in.
 */
public class InviteSignInListener implements View.OnClickListener {

    final MCBaseActivity activity;
    final CheckBox dontAskAgain;

    public InviteSignInListener(MCBaseActivity activity, CheckBox dontAskAgain) {
        this.activity = activity;
        this.dontAskAgain = dontAskAgain;
    }

    @Override
    public void onClick(View v) {
        // The preference is written only when the checkbox exists and is ticked.
        if (dontAskAgain != null && dontAskAgain.isChecked()) {
            GarmeTiaApplication.setWelcomeDoNotAskAgain();
        }

        AlertDialog dialog = MCBaseActivity.getInviteDialog(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Unlike the fragment listeners, there is no attachment check here, so the activity passed
        // in must be non-null.
        Intent intent = MCBaseActivity.createIntent(activity, SignInActivity.class);
        activity.startActivity(intent);
    }
}
