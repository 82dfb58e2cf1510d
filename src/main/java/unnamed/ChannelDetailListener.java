/*
 * Fills the channel info tab with the name and description from a ChannelDetail request. A failure
 * is only logged and leaves the views as they were.
 */
package unnamed;

import android.util.Log;

import com.music.choice.main.activity.fragment.ChannelInfoTabFragment;
import com.music.choice.model.garmetia.ChannelDetail;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * Channel details for the channel info tab: name and description.
 */
public class ChannelDetailListener implements RequestListener<ChannelDetail> {

    final ChannelInfoTabFragment fragment;

    public ChannelDetailListener(ChannelInfoTabFragment fragment, Object unused) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(ChannelDetailListener.class.getSimpleName(), "Request failed: " + e);
    }

    @Override
    public void onRequestSuccess(ChannelDetail response) {
        // A null result leaves the tab unchanged; otherwise both views take the response's values.
        if (response == null) {
            return;
        }
        ChannelInfoTabFragment.getNameView(fragment).setText(response.getName());
        ChannelInfoTabFragment.getDescriptionView(fragment).setText(response.getDescription());
    }
}
