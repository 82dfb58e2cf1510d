package unnamed;

import android.content.DialogInterface;

import com.music.choice.main.activity.fragment.ProfileFragment;

/**
 * Cancel in the change-password dialog: closes it, nothing is sent.
 */
public class CancelPasswordDialogListener implements DialogInterface.OnClickListener {

    final ProfileFragment fragment;

    public CancelPasswordDialogListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
