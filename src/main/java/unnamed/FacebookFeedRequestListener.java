package unnamed;

import android.util.Log;

import com.music.choice.main.activity.fragment.FullFacebookFragment;
import com.music.choice.model.facebook.Feed;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * The feed's next page: its posts are shown under the others. On failure the "load more" footer
 * comes back so the user can try again.
 */
public class FacebookFeedRequestListener implements RequestListener<Feed> {

    final FullFacebookFragment fragment;

    public FacebookFeedRequestListener(FullFacebookFragment fragment, Object unused) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e("FullFacebookFragment", "Error loading more posts: " + e);
        if (!fragment.isAdded()) return;
        fragment.postList.removeFooterView(fragment.loadingFooter);
        fragment.postList.addFooterView(fragment.loadMoreFooter);
    }

    @Override
    public void onRequestSuccess(Feed feed) {
        if (feed != null && fragment.isAdded()) {
            FullFacebookFragment.callShowFeed(fragment, feed);
        }
    }
}
