/*
 * Handles the videos-by-channel result for RelatedContentActivity. A non-empty result is tagged as
 * by-channel and stored in the activity's response cache under the next load counter. Success and
 * failure both then reload the just-played videos, so the loading chain continues either way.
 */
package unnamed;

import android.util.Log;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.RelatedContentActivity;
import com.music.choice.model.garmetia.VideoByChannelResponse;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * Videos of the playing channel: kept as a page, then the just-played videos are loaded.
 */
public class ChannelRequestListener implements RequestListener<VideoByChannelResponse> {

    private static final String TAG = ChannelRequestListener.class.getSimpleName();

    final RelatedContentActivity activity;

    public ChannelRequestListener(RelatedContentActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(TAG, "Error getting related videos: " + e);
        next();
    }

    @Override
    public void onRequestSuccess(VideoByChannelResponse response) {
        // Null, missing or empty results are not cached and do not advance the load counter.
        if (response != null && response.getResults() != null && !response.getResults().isEmpty()) {
            response.setType(GarmeTiaApplication.RELATED_RESULTS_TYPE_BY_CHANNEL);
            RelatedContentActivity.getResponseCache(activity).put(RelatedContentActivity.incrementLoadCounter(), response);
        }
        next();
    }

    /**
     * Both outcomes call this shared step.
     */
    private void next() {
        RelatedContentActivity.reloadJustPlayed(activity);
    }
}
