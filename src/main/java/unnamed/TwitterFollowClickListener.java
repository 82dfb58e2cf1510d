/*
 * Sends an ACTION_VIEW intent for the follow URL string resource, and turns a missing handler into
 * an alert to the user.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.music.choice.R;
import com.music.choice.main.activity.fragment.TwitterFollowFragment;

/**
 * The follow button: opens the follow page in a browser, or says that none is installed.
 */
public class TwitterFollowClickListener implements View.OnClickListener {

    final TwitterFollowFragment fragment;

    public TwitterFollowClickListener(TwitterFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.twitter_follow_url)));
        // startActivity throws ActivityNotFoundException when no installed app handles the view
        // intent; the catch below turns that into the no-browser message.
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            fragment.alertUser(fragment.getString(R.string.noWebBrowserAppInstalled));
        }
    }
}
