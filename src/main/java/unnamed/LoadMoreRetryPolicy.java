package unnamed;

import com.music.choice.main.activity.fragment.FullFacebookFragment;
import com.octo.android.robospice.retry.DefaultRetryPolicy;

/**
 * Retries for the feed's next page, with RoboSpice's default counts.
 */
public class LoadMoreRetryPolicy extends DefaultRetryPolicy {

    final FullFacebookFragment fragment;

    public LoadMoreRetryPolicy(FullFacebookFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
