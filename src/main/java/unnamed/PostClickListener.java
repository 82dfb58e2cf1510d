/*
 * Opens a post's target in an external viewer. It picks a link, logs an analytics UI action, then
 * starts an ACTION_VIEW intent from the fragment.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.music.choice.R;
import com.music.choice.main.activity.fragment.SingleFacebookFragment;
import com.music.choice.model.facebook.Post;
import com.music.choice.utilities.AnalyticsManager;

/**
 * A tap on the post (its first action's link, else the post's link) opens it in a browser.
 */
public class PostClickListener implements View.OnClickListener {

    final SingleFacebookFragment fragment;
    final Post post;

    public PostClickListener(SingleFacebookFragment fragment, Post post) {
        this.fragment = fragment;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        // The first action's link wins only if the action list exists, is non-empty and that link
        // is non-null; otherwise the post's own link is used, and a null result stops here with no
        // analytics.
        String url = post.getActions() != null && !post.getActions().isEmpty() && post.getActions().get(0).getLink() != null ? post.getActions().get(0).getLink() : post.getLink();
        if (url == null) {
            return;
        }
        AnalyticsManager.sendUIAction(AnalyticsManager.FACEBOOK_UI_INTERACTION, AnalyticsManager.FACEBOOK_OPEN_POST_IN_BROWSER);
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            fragment.alertUser(fragment.getString(R.string.noWebBrowserAppInstalled));
        }
    }
}
