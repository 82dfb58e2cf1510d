/*
 * Starts audio playback of a channel picked in ListenMenuCategoryAdapter. It records the channel
 * id and related flag in the application, then opens NowPlayingAudioActivity with extras telling
 * it to start the stream. Unlike ChannelClickListener, it closes nothing and logs no analytics.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.MCBaseActivity;
import com.music.choice.main.activity.NowPlayingAudioActivity;
import com.music.choice.main.activity.adapter.ListenMenuCategoryAdapter;

/**
 * A channel name of ListenMenuCategoryAdapter: plays the channel.
 */
public class ChannelClickListener2 implements View.OnClickListener {

    final ListenMenuCategoryAdapter adapter;
    final String channelName;
    final int channelId;
    final boolean hasRelated;

    public ChannelClickListener2(ListenMenuCategoryAdapter adapter, String channelName, int channelId, boolean hasRelated) {
        this.adapter = adapter;
        this.channelName = channelName;
        this.channelId = channelId;
        this.hasRelated = hasRelated;
    }

    @Override
    public void onClick(View v) {
        // The adapter's activity is the context that starts the new screen.
        Context context = ListenMenuCategoryAdapter.activityOf(adapter);
        // Application state is updated before the intent is built and sent.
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
