package unnamed;

import com.facebook.Request;
import com.facebook.Response;
import com.music.choice.main.activity.fragment.FullFacebookFragment;
import com.music.choice.model.facebook.Post;

/**
 * The like of the selected post was sent: on success the post is marked and the list redrawn; a
 * refusal is told to the user.
 */
public class LikePostCallback implements Request.Callback {

    final FullFacebookFragment fragment;

    public LikePostCallback(FullFacebookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted(Response response) {
        fragment.uiState = FacebookUiState.Default;
        if (!fragment.isAdded()) {
            return;
        }
        if (response.getError() != null) {
            fragment.alertUser(response.getError().getErrorMessage());
            return;
        }
        Post post = fragment.unifiedActivity.getSelectedPost();
        if (post != null) {
            post.setLikedByMe(true);
        }
        if (fragment.postAdapter != null) {
            fragment.postAdapter.notifyDataSetChanged();
        }
    }
}
