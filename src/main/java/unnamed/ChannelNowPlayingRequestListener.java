/*
 * Puts the channel's now-playing lines from a NowPlaying request into the listen menu's detail
 * popup, writing through its view holder. A failure is only logged and leaves the popup text as it
 * was.
 */
package unnamed;

import android.util.Log;

import com.music.choice.main.activity.fragment.ListenMenuFragment;
import com.music.choice.model.garmetia.NowPlaying;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * What the channel plays now, for the listen menu's detail popup.
 */
public class ChannelNowPlayingRequestListener implements RequestListener<NowPlaying> {

    final ListenMenuFragment fragment;
    final ChannelDetailViewHolder holder;

    public ChannelNowPlayingRequestListener(ListenMenuFragment fragment, ChannelDetailViewHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(ChannelNowPlayingRequestListener.class.getSimpleName(), "Request failed: " + e);
    }

    @Override
    public void onRequestSuccess(NowPlaying response) {
        // A null result leaves the popup text unchanged.
        if (response == null) {
            return;
        }
        if (holder.nowPlayingArtist != null) {
            holder.nowPlayingArtist.setText(response.getLine1());
        }
        if (holder.nowPlayingSong != null) {
            holder.nowPlayingSong.setText(response.getLine2());
        }
    }
}
