/*
 * Toggles the like on a Facebook post. It reads the post's liked-by-me flag at click time and
 * calls unlikePost or likePost on the fragment.
 */
package unnamed;

import android.view.View;

import com.music.choice.main.activity.fragment.SingleFacebookFragment;
import com.music.choice.model.facebook.Post;

/**
 * The like button: unlikes a post the user likes, likes any other.
 */
public class LikeButtonListener implements View.OnClickListener {

    final SingleFacebookFragment fragment;
    final Post post;

    public LikeButtonListener(SingleFacebookFragment fragment, Post post) {
        this.fragment = fragment;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        // The flag is read on every click rather than at construction, so a change to this post's
        // flag switches the next click's action.
        if (post.isLikedByMe()) {
            fragment.unlikePost();
        } else {
            fragment.likePost();
        }
    }
}
