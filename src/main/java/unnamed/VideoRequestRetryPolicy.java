package unnamed;

import com.music.choice.main.activity.fragment.NowPlayingVideoFragment;
import com.octo.android.robospice.retry.DefaultRetryPolicy;

/**
 * Retries for the video player's related-video request, with RoboSpice's default counts.
 */
public class VideoRequestRetryPolicy extends DefaultRetryPolicy {

    final NowPlayingVideoFragment fragment;

    public VideoRequestRetryPolicy(NowPlayingVideoFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
