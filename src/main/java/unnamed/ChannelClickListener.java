/*
 * Starts audio playback of a channel from one of two sources, chosen by the constructor: the
 * drawer adapter (fragment null) or the listen menu fragment (adapter null). On click it closes
 * the source UI and logs a button press. It then records the channel and its related flag in the
 * application and opens NowPlayingAudioActivity with extras asking it to start the stream.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.MCBaseActivity;
import com.music.choice.main.activity.NowPlayingAudioActivity;
import com.music.choice.main.activity.adapter.ChannelCategoryAdapter;
import com.music.choice.main.activity.fragment.ListenMenuFragment;
import com.music.choice.utilities.AnalyticsManager;

/**
 * Plays a channel: the drawer's play button (ChannelCategoryAdapter, which also closes the drawer)
 * and a channel name in the listen menu (ListenMenuFragment, which is dismissed).
 */
public class ChannelClickListener implements View.OnClickListener {

    final ChannelCategoryAdapter adapter;
    final ListenMenuFragment fragment;
    final int channelId;
    final String channelName;
    final boolean isLink;
    final boolean hasRelated;
    /**
     * This is the prefix of the analytics label; the drawer constructor sets it to "Channel
     * Drawer".
     */
    final String previousView;

    public ChannelClickListener(ChannelCategoryAdapter adapter, int channelId, String channelName, boolean isLink, boolean hasRelated) {
        this.adapter = adapter;
        this.fragment = null;
        this.channelId = channelId;
        this.channelName = channelName;
        this.isLink = isLink;
        this.hasRelated = hasRelated;
        this.previousView = "Channel Drawer";
    }

    public ChannelClickListener(ListenMenuFragment fragment, String channelName, String previousView, int channelId, boolean hasRelated) {
        this.adapter = null;
        this.fragment = fragment;
        this.channelId = channelId;
        this.channelName = channelName;
        this.isLink = true;
        this.hasRelated = hasRelated;
        this.previousView = previousView;
    }

    @Override
    public void onClick(View v) {
        Context context;
        // Only one of adapter and fragment is set, so this test picks the source. The context for
        // the intent comes from that same source.
        if (adapter != null) {
            context = ChannelCategoryAdapter.contextOf(adapter);
            if (ChannelCategoryAdapter.drawerLayoutOf(adapter) != null) {
                ChannelCategoryAdapter.drawerLayoutOf(adapter).closeDrawers();
            }
        } else {
            context = fragment.activity;
            fragment.dismiss();
        }
        // Label example: previousView "Channel Drawer" and channel "Hits" give "Channel Drawer
        // Hits".
        AnalyticsManager.buttonPress("Button Press", previousView + " " + channelName, null);
        // Application state is updated before the activity is started.
        GarmeTiaApplication.setCurrentChannel(channelId);
        GarmeTiaApplication.setHasRelated(hasRelated);
        Intent intent = MCBaseActivity.createIntent(context, NowPlayingAudioActivity.class);
        intent.putExtra("start_stream", true);
        intent.putExtra(MCBaseActivity.CHANNEL_ID, channelId);
        intent.putExtra(MCBaseActivity.CHANNEL_NAME, channelName);
        intent.putExtra(MCBaseActivity.HAS_RELATED, hasRelated);
        context.startActivity(intent);
    }
}
