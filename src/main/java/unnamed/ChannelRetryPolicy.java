package unnamed;

import com.music.choice.main.activity.RelatedContentActivity;
import com.octo.android.robospice.retry.DefaultRetryPolicy;

/**
 * Retry policy of the videos-by-channel request: RoboSpice's default.
 */
public class ChannelRetryPolicy extends DefaultRetryPolicy {

    final RelatedContentActivity owner;

    public ChannelRetryPolicy(RelatedContentActivity owner) {
        super();
        this.owner = owner;
    }
}
