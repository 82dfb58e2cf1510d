/*
 * Click handler for one home-grid channel tile, holding the rating, name, id and related flag
 * given when the tile was bound. A restricted rating shows a short toast and stops there.
 * Otherwise the channel id and related flag are stored in GarmeTiaApplication, and
 * NowPlayingAudioActivity is started with start_stream set and the channel extras. The contentType
 * field is kept but not read here.
 */
package unnamed;

import android.widget.Toast;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.MCBaseActivity;
import com.music.choice.main.activity.NowPlayingAudioActivity;
import com.music.choice.R;
import com.music.choice.main.activity.adapter.ChannelGridAdapter;

/**
 * A channel tile of the home grid: plays the channel, unless its rating is restricted.
 */
public class TileClickListener implements View.OnClickListener {

    final ChannelGridAdapter adapter;
    final int ratingId;
    final String contentType;
    final String channelName;
    final int channelId;
    final boolean hasRelated;

    public TileClickListener(ChannelGridAdapter adapter, int ratingId, String contentType, String channelName, int channelId, boolean hasRelated) {
        this.adapter = adapter;
        this.ratingId = ratingId;
        this.contentType = contentType;
        this.channelName = channelName;
        this.channelId = channelId;
        this.hasRelated = hasRelated;
    }

    @Override
    public void onClick(View v) {
        Context context = adapter.getContext();
        // The restriction is checked before any application state is set, so a refused tile leaves
        // the current channel and related flag unchanged.
        if (GarmeTiaApplication.getRestrictionManager().isAssetRestricted(ratingId)) {
            Toast.makeText(context, context.getString(R.string.restricted_msg), Toast.LENGTH_SHORT).show();
            return;
        }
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
