/*
 * Dismisses the share dialog first, then passes the picked index unchanged to
 * SocialMediaFragment.shareResultFor.
 */
package unnamed;

import android.content.DialogInterface;

import com.music.choice.main.activity.fragment.SocialMediaFragment;

/**
 * A share target picked in the share dialog (index 0: Facebook).
 */
public class ShareOptionListener implements DialogInterface.OnClickListener {

    final SocialMediaFragment fragment;

    public ShareOptionListener(SocialMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The value in which is the index of the clicked item in the dialog's list.
        SocialMediaFragment.shareResultFor(fragment, which);
    }
}
