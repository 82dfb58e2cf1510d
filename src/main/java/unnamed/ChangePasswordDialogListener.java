/*
 * Checks the change-password fields when Ok is pressed. If they pass, it shows a progress dialog
 * and submits a ChangePasswordRequest through the fragment's RoboSpice SpiceManager, and the
 * fragment's ChangePasswordRequestListener receives the result. The current password is not
 * checked here.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.fragment.ProfileFragment;
import com.music.choice.main.activity.fragment.ProfileFragment$ChangePasswordRequestListener;
import com.music.choice.request.ChangePasswordRequest;
import com.music.choice.request.ChangePasswordSubmittal;

/**
 * Ok in the change-password dialog: the new password must be given twice alike; then the change
 * is sent for the signed-in user and its listener reports the outcome.
 */
public class ChangePasswordDialogListener implements DialogInterface.OnClickListener {

    final ProfileFragment fragment;
    final EditText currentPassword;
    final EditText newPassword;
    final EditText confirmNewPassword;

    public ChangePasswordDialogListener(ProfileFragment fragment, EditText currentPassword, EditText newPassword, EditText confirmNewPassword) {
        this.fragment = fragment;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmNewPassword = confirmNewPassword;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String current = currentPassword.getText().toString();
        String password = newPassword.getText().toString();
        // An empty new password, or a confirmation that differs (e.g. "abc" vs "abd"), shows the
        // mismatch alert. The method then returns before any progress dialog or request.
        if (password.isEmpty() || !password.equals(confirmNewPassword.getText().toString())) {
            fragment.alertUser(fragment.getString(R.string.err_password_does_not_match));
            return;
        }
        ProfileFragment.showProgressDialog(fragment, R.string.hourglass_message_update);
        // The submittal carries the signed-in user's id together with the current and new
        // passwords exactly as typed, without trimming.
        ChangePasswordSubmittal submittal = new ChangePasswordSubmittal(GarmeTiaApplication.getSignedInUserId(), current, password);
        fragment.getSpiceManager().execute(new ChangePasswordRequest(submittal), new ProfileFragment$ChangePasswordRequestListener(fragment));
    }
}
