package unnamed;

import android.util.Log;

import com.music.choice.main.activity.fragment.ActivityCarouselFragment;
import com.music.choice.model.garmetia.UECarouselArrayListResult;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * The just played carousel's items: stored in the fragment's data collection, which tells the fragment.
 */
public class JustPlayedRequestListener2 implements RequestListener<UECarouselArrayListResult> {

    final ActivityCarouselFragment fragment;

    /**
     * The second argument is ignored.
     */
    public JustPlayedRequestListener2(ActivityCarouselFragment fragment, Object unused) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        // Failures are only logged; the data collection keeps what it had.
        Log.e(ActivityCarouselFragment.getLogTag(), "Error getting just played: " + e);
    }

    @Override
    public void onRequestSuccess(UECarouselArrayListResult result) {
        // A null result or null list is dropped, but an empty list is still stored through
        // setJustPlayed.
        if (result != null && result.getResults() != null) {
            ActivityCarouselFragment.getDataCollectionOf(fragment).setJustPlayed(result);
        }
    }
}
