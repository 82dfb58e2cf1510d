/*
 * Starts playback of the detail screen's channel. It marks the channel request to start the stream
 * and records the channel and its related-content flag in application state. It then launches the
 * now-playing audio activity with the channel id, the name and a start flag as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.MCBaseActivity;
import com.music.choice.main.activity.NowPlayingAudioActivity;
import com.music.choice.main.activity.fragment.ChannelDetailFragment;

/**
 * Play button of the channel detail screen: plays the channel.
 */
public class PrimaryClickListener implements View.OnClickListener {

    final ChannelDetailFragment fragment;

    public PrimaryClickListener(ChannelDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int channelId = fragment.channelIdRequest.getChannelId();
        fragment.channelIdRequest.setStartStream(true);
        // These values are set before startActivity, so this state is in place when the new
        // activity begins.
        GarmeTiaApplication.setCurrentChannel(channelId);
        GarmeTiaApplication.setHasRelated(fragment.channelIdRequest.hasRelated());
        Intent intent = MCBaseActivity.createIntent(fragment.getActivity(), NowPlayingAudioActivity.class);
        intent.putExtra("start_stream", true);
        intent.putExtra(MCBaseActivity.CHANNEL_ID, channelId);
        intent.putExtra(MCBaseActivity.CHANNEL_NAME, fragment.channelIdRequest.getChannelName());
        fragment.startActivity(intent);
    }
}
