package unnamed;

import com.facebook.Session;
import com.facebook.SessionState;
import com.music.choice.main.activity.fragment.FullFacebookFragment;

/**
 * The feed panel's session changed: an open session carries on with the like or unlike that waited
 * for the publish permission; a failed login is reported. Either way the panel shows the login or
 * the feed to match.
 */
public class FacebookSessionStatusCallback implements Session.StatusCallback {

    final FullFacebookFragment fragment;

    public FacebookSessionStatusCallback(FullFacebookFragment fragment, Object unused) {
        this.fragment = fragment;
    }

    @Override
    public void call(Session session, SessionState state, Exception exception) {
        FacebookState pending = fragment.facebookState;
        fragment.facebookState = FacebookState.FacebookLoggedOut;
        if (!fragment.isAdded()) {
            return;
        }
        if (state.isOpened() && pending == FacebookState.FacebookRequestingPublish) {
            if (fragment.uiState == FacebookUiState.LikingPost) {
                fragment.likePost();
            } else if (fragment.uiState == FacebookUiState.UnlikingPost) {
                fragment.unlikePost();
            }
        } else if (state.isClosed() && exception != null) {
            fragment.alertUser(exception.getMessage());
        }
        FullFacebookFragment.callUpdateLoginView(fragment);
    }
}
