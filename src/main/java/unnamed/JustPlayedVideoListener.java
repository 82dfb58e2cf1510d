/*
 * Reacts to the just-played request for the audio player. When at least one video comes back, it
 * marks related content as available, shows the related button and brings up the bottom bar;
 * otherwise the screen is left unchanged.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.music.choice.main.activity.fragment.NowPlayingAudioFragment;
import com.music.choice.model.garmetia.VideoJustPlayedResponse;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * Videos just played for the playing song: when there are any, the related button and the bottom bar come
 * up.
 */
public class JustPlayedVideoListener implements RequestListener<VideoJustPlayedResponse> {

    final NowPlayingAudioFragment fragment;

    public JustPlayedVideoListener(NowPlayingAudioFragment fragment, Object unused) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        // A failure is only logged, so the related button keeps whatever visibility it had.
        Log.e(NowPlayingAudioFragment.accessGetTag(), "Error getting videos just played: " + e);
    }

    @Override
    public void onRequestSuccess(VideoJustPlayedResponse response) {
        // The answer arrives after the request is sent, so isAdded keeps a detached fragment's
        // views untouched; empty or missing results also stop here.
        if (response == null || response.getResults() == null || response.getResults().isEmpty() || !fragment.isAdded()) {
            return;
        }
        // Flag, button visibility and bottom bar are updated together, so they agree once results
        // exist.
        NowPlayingAudioFragment.accessSetRelatedVisible(fragment, true);
        NowPlayingAudioFragment.accessGetRelatedButton(fragment).setVisibility(View.VISIBLE);
        NowPlayingAudioFragment.accessShowBottomBar(fragment);
    }
}
