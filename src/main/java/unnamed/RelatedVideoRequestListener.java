/*
 * Handles the related-video request. A non-empty result is typed as related-by-video and stored in
 * the activity's response cache under the next load counter value. Success and failure both then
 * call createViews.
 */
package unnamed;

import android.util.Log;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.RelatedContentActivity;
import com.music.choice.model.garmetia.VideoByRelatedVideoResponse;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * Videos related to the playing video: kept as a page, then the pager is built.
 */
public class RelatedVideoRequestListener implements RequestListener<VideoByRelatedVideoResponse> {

    private static final String TAG = RelatedVideoRequestListener.class.getSimpleName();

    final RelatedContentActivity activity;

    public RelatedVideoRequestListener(RelatedContentActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(TAG, "Error getting related videos: " + e);
        next();
    }

    @Override
    public void onRequestSuccess(VideoByRelatedVideoResponse response) {
        // Null or empty results are not stored and the counter isn't advanced, so no blank page is
        // added.
        if (response != null && response.getResults() != null && !response.getResults().isEmpty()) {
            response.setType(GarmeTiaApplication.RELATED_RESULTS_TYPE_BY_VIDEO);
            RelatedContentActivity.getResponseCache(activity).put(RelatedContentActivity.incrementLoadCounter(), response);
        }
        next();
    }

    /**
     * Shared by both callbacks, so the views are built even if this request fails.
     */
    private void next() {
        activity.createViews();
    }
}
