/*
 * RoboSpice listener for the act lookup of the song playing in NowPlayingAudioFragment. A failure
 * is only logged. On success, if the fragment is still added, it sets the share image and passes
 * the act id to the host when both exist. It then marks share as visible, shows the share button
 * if it exists, and shows the bottom bar.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.music.choice.main.activity.fragment.NowPlayingAudioFragment;
import com.music.choice.model.garmetia.UEActIdShareItem;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * The act of the playing song: its image becomes the share picture, the act id goes to the host,
 * and the share button and bottom bar come up.
 */
public class ActIdUrlListener implements RequestListener<UEActIdShareItem> {

    final NowPlayingAudioFragment fragment;

    /**
     * The second argument is ignored.
     */
    public ActIdUrlListener(NowPlayingAudioFragment fragment, Object unused) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(NowPlayingAudioFragment.accessGetTag(), "Error getting act id: " + e);
    }

    @Override
    public void onRequestSuccess(UEActIdShareItem item) {
        // Stops if the fragment was detached while the request ran, because every later step
        // touches its views or its host.
        if (item == null || !fragment.isAdded()) {
            return;
        }
        fragment.setActIdUrl(item.getImageUrl());
        if (fragment.unifiedActivity != null && item.getActId() != null) {
            fragment.unifiedActivity.setActId(item.getActId());
        }
        NowPlayingAudioFragment.accessSetShareVisible(fragment, true);
        if (NowPlayingAudioFragment.accessGetShareButton(fragment) != null) {
            NowPlayingAudioFragment.accessGetShareButton(fragment).setVisibility(View.VISIBLE);
        }
        NowPlayingAudioFragment.accessShowBottomBar(fragment);
    }
}
