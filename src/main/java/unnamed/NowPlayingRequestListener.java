package unnamed;

import android.util.Log;

import com.music.choice.main.activity.fragment.ChannelDetailNowPlayingFragment;
import com.music.choice.model.garmetia.NowPlaying;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * What the channel plays now (TTLA lines: artist, title, album).
 */
public class NowPlayingRequestListener implements RequestListener<NowPlaying> {

    final ChannelDetailNowPlayingFragment fragment;

    public NowPlayingRequestListener(ChannelDetailNowPlayingFragment fragment, Object unused) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        // A failure is only logged, so the views keep their previous text.
        Log.e(NowPlayingRequestListener.class.getSimpleName(), "Request failed: " + e);
    }

    @Override
    public void onRequestSuccess(NowPlaying response) {
        // A null response also leaves the previous text in place.
        if (response == null) {
            return;
        }
        // Each line is set as given; a null line shows as empty text in its TextView.
        ChannelDetailNowPlayingFragment.getArtistView(fragment).setText(response.getLine1());
        ChannelDetailNowPlayingFragment.getTitleView(fragment).setText(response.getLine2());
        ChannelDetailNowPlayingFragment.getAlbumView(fragment).setText(response.getLine3());
    }
}
