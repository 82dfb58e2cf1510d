/*
 * Fills the listen menu's channel detail popup with the name and description from a ChannelDetail
 * request, writing through the popup's view holder. A failure is only logged and leaves the popup
 * text as it was.
 */
package unnamed;

import android.util.Log;

import com.music.choice.main.activity.fragment.ListenMenuFragment;
import com.music.choice.model.garmetia.ChannelDetail;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * Channel details for the listen menu's detail popup.
 */
public class ChannelDetailRequestListener implements RequestListener<ChannelDetail> {

    final ListenMenuFragment fragment;
    final ChannelDetailViewHolder holder;

    public ChannelDetailRequestListener(ListenMenuFragment fragment, ChannelDetailViewHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(ChannelDetailRequestListener.class.getSimpleName(), "Request failed: " + e);
    }

    @Override
    public void onRequestSuccess(ChannelDetail response) {
        // A null result leaves the popup unchanged.
        if (response == null) {
            return;
        }
        // Each view is checked because the holder keeps null for any view the popup layout lacks.
        if (holder.channelName != null) {
            holder.channelName.setText(response.getName());
        }
        if (holder.channelDescription != null) {
            holder.channelDescription.setText(response.getDescription());
        }
    }
}
