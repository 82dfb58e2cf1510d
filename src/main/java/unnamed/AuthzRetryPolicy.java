package unnamed;

import com.music.choice.main.activity.fragment.MVPDSelectionFragment;
import com.octo.android.robospice.retry.DefaultRetryPolicy;

/**
 * Retry policy of the authorization request sent after a TVE sign-in: RoboSpice's default.
 */
public class AuthzRetryPolicy extends DefaultRetryPolicy {

    final MVPDSelectionFragment fragment;

    public AuthzRetryPolicy(MVPDSelectionFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
