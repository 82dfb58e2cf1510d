/*
 * Stores the landing page rows as HomeActivity's channel categories, then refreshes the pager
 * adapter so the home pages are rebuilt. A failed request is only logged and changes nothing on
 * screen.
 */
package unnamed;

import android.util.Log;

import com.music.choice.main.activity.HomeActivity;
import com.music.choice.model.garmetia.LandingChannelResponse;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * The landing page rows (featured channels): stored, then the home pages are built or refreshed.
 */
public class LandingPageCallback implements RequestListener<LandingChannelResponse> {

    private static final String TAG = LandingPageCallback.class.getSimpleName();

    final HomeActivity activity;

    public LandingPageCallback(HomeActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(TAG, "Error getting landing page: " + e);
    }

    @Override
    public void onRequestSuccess(LandingChannelResponse response) {
        // Rows are stored first and the refresh follows, so the refresh runs with the new rows
        // already set.
        HomeActivity.setChannelCategoriesFor(activity, response.getRows());
        HomeActivity.refreshPagerAdapter(activity);
    }
}
