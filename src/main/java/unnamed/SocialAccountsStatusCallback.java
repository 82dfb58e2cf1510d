package unnamed;

import com.facebook.Session;
import com.facebook.SessionState;
import com.music.choice.main.activity.SocialAccountsActivity;

/**
 * The session changed: the button follows (log in or log out); a failed login is reported.
 */
public class SocialAccountsStatusCallback implements Session.StatusCallback {

    final SocialAccountsActivity activity;

    public SocialAccountsStatusCallback(SocialAccountsActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public void call(Session session, SessionState state, Exception exception) {
        if (state == SessionState.CLOSED_LOGIN_FAILED && exception != null) {
            activity.alertUser(exception.getMessage());
        }
        SocialAccountsActivity.callUpdateLoginButton(activity);
    }
}
