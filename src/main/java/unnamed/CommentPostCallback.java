package unnamed;

import com.facebook.Request;
import com.facebook.Response;
import com.music.choice.main.activity.fragment.SingleFacebookFragment;

/**
 * The comment was sent: on success the field is cleared and the post is loaded again with it; a
 * refusal is told to the user and the text stays.
 */
public class CommentPostCallback implements Request.Callback {

    final SingleFacebookFragment fragment;

    public CommentPostCallback(SingleFacebookFragment fragment) {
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
        SingleFacebookFragment.accessGetCommentEditText(fragment).setText("");
        SingleFacebookFragment.accessReloadPost(fragment);
    }
}
