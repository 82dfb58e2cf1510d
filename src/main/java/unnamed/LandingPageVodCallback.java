/*
 * Passes the landing page video tiles from the response into HomeActivity. A failure is only
 * logged, leaving any earlier tiles as they were.
 */
package unnamed;

import android.util.Log;

import com.music.choice.main.activity.HomeActivity;
import com.music.choice.model.abs.VideoResultsResponse;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * The landing page video tiles: stored on the home screen.
 */
public class LandingPageVodCallback implements RequestListener<VideoResultsResponse> {

    private static final String TAG = LandingPageVodCallback.class.getSimpleName();

    final HomeActivity activity;

    public LandingPageVodCallback(HomeActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(TAG, "Error getting landing page videos: " + e);
    }

    @Override
    public void onRequestSuccess(VideoResultsResponse response) {
        // The results list is handed over as returned, with no filtering or copying here.
        HomeActivity.setVideoResults(activity, response.getResults());
    }
}
