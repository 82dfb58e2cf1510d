package unnamed;

import android.content.DialogInterface;

import com.music.choice.main.activity.MCBaseActivity;

/**
 * Button of the "close after" alert: dismisses the alert and finishes the activity.
 */
public class CloseActivityListener implements DialogInterface.OnClickListener {

    final MCBaseActivity activity;

    public CloseActivityListener(MCBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
