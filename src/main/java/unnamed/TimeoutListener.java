package unnamed;

import android.content.DialogInterface;

import com.music.choice.main.activity.MCBaseActivity;

/**
 * OK of the stream timeout and timeout warning dialogs: keeps listening.
 */
public class TimeoutListener implements DialogInterface.OnClickListener {

    final MCBaseActivity activity;

    public TimeoutListener(MCBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Both dialogs use this listener; the service message (MSG_RESUME_LISTENING) refreshes
        // the timeout and plays the channel again.
        MCBaseActivity.startStreamingServiceFor(activity);
    }
}
