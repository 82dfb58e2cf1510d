/*
 * Facebook session callback that keeps SocialMediaActivity's facebookState in step with the
 * session. An open session marks the activity logged in. A closed session marks it logged out and
 * shows any error to the user.
 */
package unnamed;

import com.facebook.Session;
import com.facebook.SessionState;
import com.music.choice.main.activity.SocialMediaActivity;

/**
 * The session changed: the activity's login state follows; once open, the share dialog comes up.
 */
public class SocialMediaStatusCallback implements Session.StatusCallback {

    final SocialMediaActivity activity;

    public SocialMediaStatusCallback(SocialMediaActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public void call(Session session, SessionState state, Exception exception) {
        if (state.isOpened()) {
            // The old state is read before it is overwritten, because only a session opened during
            // a pending login brings up the share dialog. Later open-state callbacks find the
            // activity already logged in and do not reopen the dialog.
            boolean wasLoggingIn = activity.facebookState == FacebookLoginState.FacebookLoggingIn;
            activity.facebookState = FacebookLoginState.FacebookLoggedIn;
            if (wasLoggingIn) {
                activity.shareUsingNativeDialog();
            }
        } else if (state.isClosed()) {
            activity.facebookState = FacebookLoginState.FacebookLoggedOut;
            if (exception != null) {
                activity.alertUser(exception.getMessage());
            }
        }
    }
}
