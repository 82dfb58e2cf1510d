/*
 * Starts NowPlayingVideoActivity for the tapped entry of the related video list, getting the
 * context from the adapter. Videos whose rating id is restricted are stopped with a short toast
 * instead.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.NowPlayingVideoActivity;
import com.music.choice.main.activity.adapter.VideoByRelatedVideoAdapter;
import com.music.choice.model.garmetia.VideoResult;

/**
 * A video row of VideoByRelatedVideoAdapter: plays the video, unless its rating is restricted.
 */
public class VideoByRelatedVideoClickListener implements View.OnClickListener {

    final VideoByRelatedVideoAdapter adapter;
    final VideoResult item;

    public VideoByRelatedVideoClickListener(VideoByRelatedVideoAdapter adapter, VideoResult item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Context context = VideoByRelatedVideoAdapter.contextOf(adapter);
        // The restriction check comes before the intent is built, so a blocked video never reaches
        // the player.
        if (GarmeTiaApplication.getRestrictionManager().isAssetRestricted(item.getRatingId())) {
            Toast.makeText(context, context.getString(R.string.restricted_msg), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = NowPlayingVideoActivity.createIntent(context, NowPlayingVideoActivity.class);
        // The screen label "Related" and the comp work id are the two extras the player receives
        // for this list.
        intent.putExtra(NowPlayingVideoActivity.ORIGINATING_SCREEN, "Related");
        intent.putExtra(NowPlayingVideoActivity.VIDEO_CURRENT_MEDIA_ID, item.getCompWorkId());
        context.startActivity(intent);
    }
}
