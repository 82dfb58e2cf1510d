/*
 * Receives the videos-by-artist result for SearchActivity. A success tags the response as
 * by-artist results, stores it on the activity and builds the result views. A failure logs the
 * error and shows a network-failure alert that closes the activity afterwards.
 */
package unnamed;

import android.util.Log;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.SearchActivity;
import com.music.choice.model.garmetia.VideoByArtistResponse;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * Videos of the searched artist: stored, then the result pager is built.
 */
public class ArtistRequestListener implements RequestListener<VideoByArtistResponse> {

    private static final String TAG = ArtistRequestListener.class.getSimpleName();

    final SearchActivity activity;

    public ArtistRequestListener(SearchActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(TAG, "Error getting artist videos: " + e);
        activity.alertUserCloseActivityAfter(activity.getString(com.music.choice.R.string.network_failure));
    }

    @Override
    public void onRequestSuccess(VideoByArtistResponse response) {
        // A null response is still stored and createViews still runs; only the type tag is
        // skipped.
        if (response != null) {
            response.setType(GarmeTiaApplication.RELATED_RESULTS_TYPE_BY_ARTIST);
        }
        SearchActivity.setVideoResults(activity, response);
        activity.createViews();
    }
}
