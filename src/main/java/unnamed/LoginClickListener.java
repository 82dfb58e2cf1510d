package unnamed;

import android.view.View;

import com.music.choice.main.activity.SocialAccountsActivity;

/**
 * "Log in" on the social accounts screen: opens the Facebook session.
 */
public class LoginClickListener implements View.OnClickListener {

    final SocialAccountsActivity activity;

    public LoginClickListener(SocialAccountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SocialAccountsActivity.callOpenSession(activity);
    }
}
