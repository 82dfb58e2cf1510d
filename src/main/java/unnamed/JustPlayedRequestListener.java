/*
 * Receives the just-played videos for RelatedContentActivity. A non-empty result is tagged with
 * the just-played type and cached under the next load counter. Whether the request succeeds, fails
 * or returns nothing, createViews runs, so the pager is built from whatever the cache holds.
 */
package unnamed;

import android.util.Log;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.RelatedContentActivity;
import com.music.choice.model.garmetia.VideoJustPlayedResponse;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * Videos just played on the channel: kept as a page, then the pager is built.
 */
public class JustPlayedRequestListener implements RequestListener<VideoJustPlayedResponse> {

    private static final String TAG = JustPlayedRequestListener.class.getSimpleName();

    final RelatedContentActivity activity;

    public JustPlayedRequestListener(RelatedContentActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(TAG, "Error getting related videos: " + e);
        // Failure still continues to createViews, so one failed source does not stop the pager
        // from being built.
        next();
    }

    @Override
    public void onRequestSuccess(VideoJustPlayedResponse response) {
        // A null response, null list or empty list is not cached.
        if (response != null && response.getResults() != null && !response.getResults().isEmpty()) {
            response.setType(GarmeTiaApplication.RELATED_RESULTS_TYPE_JUST_PLAYED);
            // The counter is only advanced for a stored page, so skipped results take no cache
            // key.
            RelatedContentActivity.getResponseCache(activity).put(RelatedContentActivity.incrementLoadCounter(), response);
        }
        next();
    }

    private void next() {
        activity.createViews();
    }
}
