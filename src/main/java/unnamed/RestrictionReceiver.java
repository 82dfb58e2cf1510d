package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.music.choice.main.activity.HomeActivity;

/**
 * Restriction data changed (com.music.choice.CHECK_RESTRICTION): the pages are redrawn so that
 * restricted items are dimmed by the new limit.
 */
public class RestrictionReceiver extends BroadcastReceiver {

    final HomeActivity activity;

    public RestrictionReceiver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ViewPager viewPager = HomeActivity.getViewPager(activity);
        if (viewPager != null && viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }
}
