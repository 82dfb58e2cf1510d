package unnamed;

import com.music.choice.main.activity.fragment.NowPlayingAudioFragment;
import com.octo.android.robospice.retry.DefaultRetryPolicy;

/**
 * Retries for the related-video request of the audio player, with RoboSpice's default counts.
 */
public class ByChannelRetryPolicy extends DefaultRetryPolicy {

    final NowPlayingAudioFragment fragment;

    public ByChannelRetryPolicy(NowPlayingAudioFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
