/*
 * Dialog button handler that only dismisses the dialog it was called for; the fragment is kept in
 * a field and not used.
 */
package unnamed;

import android.content.DialogInterface;

import com.music.choice.main.activity.fragment.SocialMediaFragment;

/**
 * Cancel in the share dialog: closes it.
 */
public class ShareCancelListener implements DialogInterface.OnClickListener {

    final SocialMediaFragment fragment;

    public ShareCancelListener(SocialMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
