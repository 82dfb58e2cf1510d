package unnamed;

import com.facebook.Response;
import com.facebook.Request;
import com.music.choice.main.activity.fragment.SingleFacebookFragment;

/**
 * The unlike was sent: on success the post is marked and shown again; a refusal is told to the user.
 */
public class UnlikeRequestCallback implements Request.Callback {

    final SingleFacebookFragment fragment;

    public UnlikeRequestCallback(SingleFacebookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted(Response response) {
        SingleFacebookFragment.accessSetFacebookAction(fragment, FacebookAction.Default);
        if (!fragment.isAdded()) {
            return;
        }
        if (response.getError() != null) {
            fragment.alertUser(response.getError().getErrorMessage());
            return;
        }
        fragment.getPost().setLikedByMe(false);
        SingleFacebookFragment.accessReloadPost(fragment);
    }
}
