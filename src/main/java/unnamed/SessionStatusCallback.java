package unnamed;

import com.facebook.Session;
import com.facebook.SessionState;
import com.music.choice.main.activity.fragment.SocialMediaFragment;

/**
 * The share session changed: once it is open, the share or the publish request that waited for it
 * goes on; a failed or closed session is reported and nothing waits any more.
 */
public class SessionStatusCallback implements Session.StatusCallback {

    final SocialMediaFragment fragment;

    public SessionStatusCallback(SocialMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Session session, SessionState state, Exception exception) {
        if (state.isOpened()) {
            FacebookState pending = fragment.facebookState;
            fragment.facebookState = FacebookState.FacebookLoggedOut;
            if (pending == FacebookState.FacebookPosting) {
                fragment.shareUsingNativeDialog();
            } else if (pending == FacebookState.FacebookRequestingPublish) {
                fragment.requestPublishPermission();
            }
        } else if (state.isClosed()) {
            fragment.facebookState = FacebookState.FacebookLoggedOut;
            if (exception != null && fragment.isAdded()) {
                fragment.alertUser(exception.getMessage());
            }
        }
    }
}
