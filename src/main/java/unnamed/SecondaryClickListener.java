/*
 * Opens RelatedContentActivity for the channel shown in ChannelDetailFragment. It uses the audio
 * related-content action and the channel id read from the fragment's channel id request.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.MCBaseActivity;
import com.music.choice.main.activity.RelatedContentActivity;
import com.music.choice.main.activity.fragment.ChannelDetailFragment;

/**
 * Second button of the channel detail screen: the videos related to the channel.
 */
public class SecondaryClickListener implements View.OnClickListener {

    final ChannelDetailFragment fragment;

    public SecondaryClickListener(ChannelDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = MCBaseActivity.createIntent(fragment.getActivity(), RelatedContentActivity.class);
        intent.setAction(GarmeTiaApplication.RELATED_INTENT_AUDIO);
        // The id is read on each click, so it follows whichever request the fragment holds at that
        // moment.
        intent.putExtra(MCBaseActivity.CHANNEL_ID, fragment.channelIdRequest.getChannelId());
        fragment.startActivity(intent);
    }
}
