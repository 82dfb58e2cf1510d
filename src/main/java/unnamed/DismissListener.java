/*
 * Any button it is set on just dismisses the dialog; the screen behind it stays where it was.
 */
package unnamed;

import android.content.DialogInterface;

import com.music.choice.main.activity.MCBaseActivity;

/**
 * Close button of the web view dialog.
 */
public class DismissListener implements DialogInterface.OnClickListener {

    final MCBaseActivity activity;

    public DismissListener(MCBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
