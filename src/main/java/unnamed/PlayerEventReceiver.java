/*
 * Maps each player broadcast action to one reaction on the activity. The two timeout actions open
 * the activity's timeout or warning dialog, and a started player calls dismissDialogsFor. Lost
 * network, authorization failure and restricted content each show an alert built from a fixed
 * string resource.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.music.choice.R;
import com.music.choice.main.activity.MCBaseActivity;

/**
 * Player events registered by MCBaseActivity.onResume: timeout dialogs, lost network, started
 * player, authorization failure and restricted content.
 */
public class PlayerEventReceiver extends BroadcastReceiver {

    final MCBaseActivity activity;

    public PlayerEventReceiver(MCBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // An intent without an action is ignored, as is any action not listed below, and no branch
        // reads extras.
        if (action == null) {
            return;
        }
        if (action.equals("com.music.choice.PLAYER_TIME_OUT")) {
            MCBaseActivity.showTimeoutDialogFor(activity);
        } else if (action.equals("com.music.choice.PLAYER_TIME_OUT_ALERT")) {
            MCBaseActivity.showWarningDialogFor(activity);
        } else if (action.equals("com.music.choice.NETWORK_LOST")) {
            // The alert text comes from resources through the activity, so it follows the device
            // locale.
            activity.alertUser(activity.getString(R.string.network_failure));
        } else if (action.equals("com.music.choice.PLAYER_STARTED")) {
            MCBaseActivity.dismissDialogsFor(activity);
        } else if (action.equals("com.music.choice.AUTH_Z_FAILURE")) {
            activity.alertUser(activity.getString(R.string.unknown_auth_error_msg));
        } else if (action.equals("com.music.choice.RESTRICTED_CONTENT")) {
            activity.alertUser(activity.getString(R.string.restricted_message));
        }
    }
}
