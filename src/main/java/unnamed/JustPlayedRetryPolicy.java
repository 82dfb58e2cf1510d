package unnamed;

import com.music.choice.main.activity.RelatedContentActivity;
import com.octo.android.robospice.retry.DefaultRetryPolicy;

/**
 * Retry policy of the just-played videos request: RoboSpice's default.
 */
public class JustPlayedRetryPolicy extends DefaultRetryPolicy {

    final RelatedContentActivity owner;

    public JustPlayedRetryPolicy(RelatedContentActivity owner) {
        super();
        this.owner = owner;
    }
}
