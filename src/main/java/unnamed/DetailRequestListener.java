/*
 * Fills the channel detail screen once its request returns: the name and description go into the
 * title and subtitle views, the fragment's two click listeners are attached to the play and
 * favorite buttons, and the fragment is marked as loaded. A failure is only logged, leaving the
 * screen as it was.
 */
package unnamed;

import android.util.Log;

import com.music.choice.main.activity.fragment.ChannelDetailFragment;
import com.music.choice.model.garmetia.ChannelDetail;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * Channel details for the detail screen: title, description, and the play and related buttons.
 */
public class DetailRequestListener implements RequestListener<ChannelDetail> {

    final ChannelDetailFragment fragment;

    public DetailRequestListener(ChannelDetailFragment fragment, Object unused) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(DetailRequestListener.class.getSimpleName(), "Request failed: " + e);
    }

    @Override
    public void onRequestSuccess(ChannelDetail response) {
        // A null result is dropped before any view is touched, so the buttons get no listener and
        // the loaded flag is not set.
        if (response == null) {
            return;
        }
        ChannelDetailFragment.getTitleView(fragment).setText(response.getName());
        ChannelDetailFragment.getSubtitleView(fragment).setText(response.getDescription());
        ChannelDetailFragment.getPlayButton(fragment).setOnClickListener(ChannelDetailFragment.getPrimaryClickListener(fragment));
        ChannelDetailFragment.getFavoriteButton(fragment).setOnClickListener(ChannelDetailFragment.getSecondaryClickListener(fragment));
        ChannelDetailFragment.setDataLoaded(fragment, true);
    }
}
