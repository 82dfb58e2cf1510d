package unnamed;

import android.util.Log;

import com.facebook.Request;
import com.facebook.Response;
import com.music.choice.main.activity.fragment.SingleFacebookFragment;
import com.music.choice.model.facebook.Comments;
import com.music.choice.model.facebook.Likes;
import com.music.choice.model.facebook.Post;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The post's comments: kept on the post, then the part counts as loaded and the post is shown once
 * every part has answered. A failed request leaves the post as it was.
 */
public class CommentsSummaryCallback implements Request.Callback {

    final SingleFacebookFragment fragment;
    final Post post;

    public CommentsSummaryCallback(SingleFacebookFragment fragment, Post post) {
        this.fragment = fragment;
        this.post = post;
    }

    @Override
    public void onCompleted(Response response) {
        if (response.getError() != null || response.getGraphObject() == null) {
            Log.e("SingleFacebookFragment", "Facebook comments: " + response.getError());
        } else {
            post.setComments(fragment.gson.fromJson(response.getGraphObject().getInnerJSONObject().toString(), Comments.class));
        }
        SingleFacebookFragment.accessSetCommentsLoaded(fragment);
        if (fragment.isAdded()) {
            SingleFacebookFragment.accessRenderIfAllLoaded(fragment, post);
        }
    }
}
