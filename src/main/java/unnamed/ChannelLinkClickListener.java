/*
 * Opens ChannelDetailActivity for a channel tapped in the drawer. It closes the drawer if the
 * adapter has one, then starts the screen with the channel's id, name and related flag, and with
 * link-enabled set to true. It neither changes the current channel nor starts playback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.music.choice.main.activity.ChannelDetailActivity;
import com.music.choice.main.activity.MCBaseActivity;
import com.music.choice.main.activity.adapter.ChannelCategoryAdapter;

/**
 * A channel name in the drawer: opens the channel's detail screen.
 */
public class ChannelLinkClickListener implements View.OnClickListener {

    final ChannelCategoryAdapter adapter;
    final String channelName;
    final int channelId;
    final boolean hasRelated;

    public ChannelLinkClickListener(ChannelCategoryAdapter adapter, String channelName, int channelId, boolean hasRelated) {
        this.adapter = adapter;
        this.channelName = channelName;
        this.channelId = channelId;
        this.hasRelated = hasRelated;
    }

    @Override
    public void onClick(View v) {
        Context context = ChannelCategoryAdapter.contextOf(adapter);
        // The adapter's drawer layout may be null; then the screen opens without closing anything.
        if (ChannelCategoryAdapter.drawerLayoutOf(adapter) != null) {
            ChannelCategoryAdapter.drawerLayoutOf(adapter).closeDrawers();
        }
        Intent intent = MCBaseActivity.createIntent(context, ChannelDetailActivity.class);
        intent.putExtra(MCBaseActivity.CHANNEL_ID, channelId);
        intent.putExtra(MCBaseActivity.CHANNEL_NAME, channelName);
        intent.putExtra(MCBaseActivity.HAS_RELATED, hasRelated);
        intent.putExtra(MCBaseActivity.IS_LINK_ENABLED, true);
        context.startActivity(intent);
    }
}
