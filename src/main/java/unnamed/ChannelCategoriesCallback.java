/*
 * Receives the channel hierarchy for HomeActivity. On success it hands the categories to the
 * activity and then starts the landing page load, in that order. On failure it only logs, so the
 * landing page is not loaded.
 */
package unnamed;

import android.util.Log;

import com.music.choice.main.activity.HomeActivity;
import com.music.choice.model.garmetia.ChannelHierarchyResponse;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * The channel hierarchy for the home pages: stored, then the landing page rows are loaded.
 */
public class ChannelCategoriesCallback implements RequestListener<ChannelHierarchyResponse> {

    private static final String TAG = ChannelCategoriesCallback.class.getSimpleName();

    final HomeActivity activity;

    public ChannelCategoriesCallback(HomeActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(TAG, "Error getting channel categories: " + e);
    }

    @Override
    public void onRequestSuccess(ChannelHierarchyResponse response) {
        // The hierarchy is stored before the landing page load is started.
        activity.setChannelHierarchy(response.getCategories());
        HomeActivity.loadLandingPageFor(activity);
    }
}
