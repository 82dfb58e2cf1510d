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
 * The post's picture: kept on the post, then the part counts as loaded and the post is shown once
 * every part has answered. A failed request leaves the post as it was.
 */
public class PostPictureCallback implements Request.Callback {

    final SingleFacebookFragment fragment;
    final Post post;

    public PostPictureCallback(SingleFacebookFragment fragment, Post post) {
        this.fragment = fragment;
        this.post = post;
    }

    @Override
    public void onCompleted(Response response) {
        if (response.getError() != null || response.getGraphObject() == null) {
            Log.e("SingleFacebookFragment", "Facebook picture: " + response.getError());
        } else {
            JSONObject graph = response.getGraphObject().getInnerJSONObject();
            JSONArray images = graph.optJSONArray("images");
            // The largest image comes first; a single "source" or "picture" serves when there is no list.
            String url = images != null && images.length() > 0 ? images.optJSONObject(0).optString("source", null)
                    : graph.optString("source", graph.optString("picture", null));
            if (url != null) post.setPictureUrl(url);
        }
        SingleFacebookFragment.accessSetPictureLoaded(fragment);
        if (fragment.isAdded()) {
            SingleFacebookFragment.accessRenderIfAllLoaded(fragment, post);
        }
    }
}
