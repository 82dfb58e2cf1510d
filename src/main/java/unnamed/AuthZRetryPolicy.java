/*
 * Gives AuthenticationManager's authorization request RoboSpice's default retry counts and delays,
 * unchanged, and keeps a reference to the manager.
 */
package unnamed;

import com.music.choice.utilities.AuthenticationManager;
import com.octo.android.robospice.retry.DefaultRetryPolicy;

/**
 * Retry policy of AuthenticationManager's authorization request: RoboSpice's default.
 */
public class AuthZRetryPolicy extends DefaultRetryPolicy {

    final AuthenticationManager manager;

    public AuthZRetryPolicy(AuthenticationManager manager) {
        super();
        this.manager = manager;
    }
}
