/*
 * Passes a tap on a channel in the listen menu's category popup to the fragment, which shows that
 * channel's detail popup. The category, channel and parent view are captured when the row is built
 * and passed through unchanged.
 */
package unnamed;

import android.view.View;

import com.music.choice.main.activity.fragment.ListenMenuFragment;
import com.music.choice.model.garmetia.Channel;
import com.music.choice.model.garmetia.ChannelCategory;

/**
 * A channel of the listen menu's category popup: shows the channel's detail popup.
 */
public class ChannelInfoClickListener implements View.OnClickListener {

    final ListenMenuFragment fragment;
    final ChannelCategory category;
    final Channel channel;
    final View parentView;

    public ChannelInfoClickListener(ListenMenuFragment fragment, ChannelCategory category, Channel channel, View parentView) {
        this.fragment = fragment;
        this.category = category;
        this.channel = channel;
        this.parentView = parentView;
    }

    @Override
    public void onClick(View v) {
        ListenMenuFragment.callShowChannelDetailPopup(fragment, category, channel, parentView);
    }
}
