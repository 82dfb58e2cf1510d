package unnamed;

import com.music.choice.main.activity.SearchActivity;
import com.octo.android.robospice.retry.DefaultRetryPolicy;

/**
 * Retry policy of the videos-by-artist request: RoboSpice's default.
 */
public class ArtistRetryPolicy extends DefaultRetryPolicy {

    final SearchActivity owner;

    public ArtistRetryPolicy(SearchActivity owner) {
        super();
        this.owner = owner;
    }
}
