package unnamed;

import android.view.View;

import com.music.choice.main.activity.SocialAccountsActivity;

/**
 * "Log out" on the social accounts screen: closes the Facebook session and forgets its token.
 */
public class LogoutClickListener implements View.OnClickListener {

    final SocialAccountsActivity activity;

    public LogoutClickListener(SocialAccountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SocialAccountsActivity.callCloseSession(activity);
    }
}
