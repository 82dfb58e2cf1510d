/*
 * Gives the related-videos request RoboSpice's default retry settings; the owner activity is only
 * kept in a field and is not used here.
 */
package unnamed;

import com.music.choice.main.activity.RelatedContentActivity;
import com.octo.android.robospice.retry.DefaultRetryPolicy;

/**
 * Retry policy of the related-videos request: RoboSpice's default.
 */
public class RelatedVideoRetryPolicy extends DefaultRetryPolicy {

    final RelatedContentActivity owner;

    public RelatedVideoRetryPolicy(RelatedContentActivity owner) {
        super();
        this.owner = owner;
    }
}
