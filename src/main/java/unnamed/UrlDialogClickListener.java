package unnamed;

import android.content.DialogInterface;

import com.music.choice.main.activity.fragment.MVPDSelectionFragment;

/**
 * Buttons of the message-with-link alert: "go to link" opens the link taken from the message.
 */
public class UrlDialogClickListener implements DialogInterface.OnClickListener {

    final MVPDSelectionFragment fragment;

    public UrlDialogClickListener(MVPDSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE && fragment.browserLauncher != null) {
            fragment.browserLauncher.launchBrowser(MVPDSelectionFragment.getLaunchUrl(fragment));
        }
    }
}
