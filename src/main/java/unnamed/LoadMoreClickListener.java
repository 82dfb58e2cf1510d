/*
 * Loads the next page of a post's comments. It takes the next-page URL kept by the fragment and
 * splits it into a Graph API path plus query parameters. The request is sent asynchronously with
 * the active session, and the parsed Comments go to the fragment for display.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.music.choice.main.activity.fragment.SingleFacebookFragment;
import com.music.choice.model.facebook.Comments;
import com.music.choice.utilities.AnalyticsManager;

/**
 * "Load more" under the comments: asks the Graph API for the next page that the last answer named
 * and appends its comments.
 */
public class LoadMoreClickListener implements View.OnClickListener {

    final SingleFacebookFragment fragment;

    public LoadMoreClickListener(SingleFacebookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String next = SingleFacebookFragment.accessGetNextPageUrl(fragment);
        // With no next page the click does nothing and no analytics event is sent.
        if (next == null) {
            return;
        }
        AnalyticsManager.sendUIAction(AnalyticsManager.FACEBOOK_UI_INTERACTION, AnalyticsManager.FACEBOOK_LOAD_MORE_COMMENTS);
        // The URL is split rather than sent whole: its path becomes the Graph path and each query
        // parameter is copied into the Bundle. For example, a next URL ending in
        // ?limit=25&after=abc gives params limit=25 and after=abc, carrying the paging position
        // forward.
        Uri uri = Uri.parse(next);
        android.os.Bundle params = new android.os.Bundle();
        for (String name : uri.getQueryParameterNames()) {
            params.putString(name, uri.getQueryParameter(name));
        }
        // The active session is read at click time.
        new Request(Session.getActiveSession(), uri.getPath(), params, HttpMethod.GET, new Request.Callback() {
            @Override
            public void onCompleted(Response response) {
                // An error or empty body is logged, and the shown comments stay as they were.
                if (response.getError() != null || response.getGraphObject() == null) {
                    Log.e("SingleFacebookFragment", "Facebook comments page: " + response.getError());
                    return;
                }
                // The answer may arrive after the fragment is detached, in which case the page is
                // dropped.
                if (fragment.isAdded()) {
                    SingleFacebookFragment.accessShowComments(fragment,
                            fragment.gson.fromJson(response.getGraphObject().getInnerJSONObject().toString(), Comments.class));
                }
            }
        }).executeAsync();
    }
}
