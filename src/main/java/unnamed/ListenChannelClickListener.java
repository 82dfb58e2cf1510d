/*
 * Starts audio playback of one channel picked in ListenMenuAdapter. It records the channel id and
 * related flag in the application, then opens NowPlayingAudioActivity with extras for the stream
 * start, channel id, name and related flag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.MCBaseActivity;
import com.music.choice.main.activity.NowPlayingAudioActivity;
import com.music.choice.main.activity.adapter.ListenMenuAdapter;

/**
 * A channel name of ListenMenuAdapter: plays the channel.
 */
public class ListenChannelClickListener implements View.OnClickListener {

    final ListenMenuAdapter adapter;
    final String channelName;
    final int channelId;
    final boolean hasRelated;

    public ListenChannelClickListener(ListenMenuAdapter adapter, String channelName, int channelId, boolean hasRelated) {
        this.adapter = adapter;
        this.channelName = channelName;
        this.channelId = channelId;
        this.hasRelated = hasRelated;
    }

    @Override
    public void onClick(View v) {
        // The adapter's activity is the context. No new-task flag is added, so this must be an
        // activity context for startActivity to work.
        Context context = ListenMenuAdapter.activityOf(adapter);
        // Application-wide state is set before launch and matches the values placed in the intent
        // extras.
        GarmeTiaApplication.setCurrentChannel(channelId);
        GarmeTiaApplication.setHasRelated(hasRelated);
        Intent intent = MCBaseActivity.createIntent(context, NowPlayingAudioActivity.class);
        // The extras repeat the id, name and related flag just stored, together with start_stream
        // set to true.
        intent.putExtra("start_stream", true);
        intent.putExtra(MCBaseActivity.CHANNEL_ID, channelId);
        intent.putExtra(MCBaseActivity.CHANNEL_NAME, channelName);
        intent.putExtra(MCBaseActivity.HAS_RELATED, hasRelated);
        context.startActivity(intent);
    }
}
