package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.music.choice.main.activity.fragment.ActivityCarouselFragment;

/**
 * A new song (or a request to refresh the activity panel): the player mode is read again and the
 * carousels reload.
 */
public class SongChangedReceiver extends BroadcastReceiver {

    final ActivityCarouselFragment fragment;

    public SongChangedReceiver(ActivityCarouselFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!fragment.isAdded()) {
            return;
        }
        ActivityCarouselFragment.refreshPlayerModeFor(fragment);
        ActivityCarouselFragment.loadCarouselsFor(fragment);
    }
}
