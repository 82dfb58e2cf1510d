/*
 * Reloads the channel info tab whenever the broadcast arrives, ignoring the intent's action and
 * extras.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.music.choice.main.activity.fragment.ChannelInfoTabFragment;

/**
 * com.music.choice.REFRESH_ACTIVITY_PANEL: the channel changed, so the info tab reloads.
 */
public class RefreshReceiver extends BroadcastReceiver {

    final ChannelInfoTabFragment fragment;

    public RefreshReceiver(ChannelInfoTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A fragment with no activity is detached, so the broadcast is dropped rather than
        // refreshing views that are gone.
        if (fragment.getActivity() != null) {
            ChannelInfoTabFragment.refresh(fragment);
        }
    }
}
