/*
 * Receives the related-videos result for NowPlayingVideoFragment and uses it only to show or hide
 * the related button. A failure is logged and hides the button. Both callbacks change the view
 * only while the fragment is added.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.music.choice.main.activity.fragment.NowPlayingVideoFragment;
import com.music.choice.model.garmetia.VideoByRelatedVideoResponse;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * Videos related to the playing one: the related button shows only when there are some.
 */
public class RelatedVideoRequestListener2 implements RequestListener<VideoByRelatedVideoResponse> {

    final NowPlayingVideoFragment fragment;

    public RelatedVideoRequestListener2(NowPlayingVideoFragment fragment, Object unused) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(NowPlayingVideoFragment.accessGetTag(), "Error getting related videos: " + e);
        // Hiding the button on failure keeps it from offering a list that could not be loaded. A
        // detached fragment is left alone apart from the log line.
        if (fragment.isAdded()) NowPlayingVideoFragment.accessGetRelatedVideoButton(fragment).setVisibility(View.GONE);
    }

    @Override
    public void onRequestSuccess(VideoByRelatedVideoResponse response) {
        if (!fragment.isAdded()) {
            return;
        }
        // A null response, null results and an empty list all count as none, so the button is
        // visible only for one or more results.
        boolean any = response != null && response.getResults() != null && !response.getResults().isEmpty();
        NowPlayingVideoFragment.accessGetRelatedVideoButton(fragment).setVisibility(any ? View.VISIBLE : View.GONE);
    }
}
