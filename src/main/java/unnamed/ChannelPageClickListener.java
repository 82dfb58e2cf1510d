/*
 * Handles a tap on a restricted channel in the listen menu. It logs an analytics press labelled
 * with the source view, "Restricted" and the channel name, then shows a short toast with the
 * restricted message.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.music.choice.R;
import com.music.choice.main.activity.fragment.ListenMenuFragment;
import com.music.choice.utilities.AnalyticsManager;

/**
 * A restricted channel row of the listen menu: tells the user it is blocked by the rating limit.
 */
public class ChannelPageClickListener implements View.OnClickListener {

    final ListenMenuFragment fragment;
    final String name;
    final String previousView;

    public ChannelPageClickListener(ListenMenuFragment fragment, String name, String previousView) {
        this.fragment = fragment;
        this.name = name;
        this.previousView = previousView;
    }

    @Override
    public void onClick(View v) {
        AnalyticsManager.buttonPress("Button Press", previousView + " Restricted " + name, null);
        // Without an attached activity, only the analytics event is sent.
        if (fragment.activity != null) {
            Toast.makeText(fragment.activity, fragment.activity.getString(R.string.restricted_msg), Toast.LENGTH_SHORT).show();
        }
    }
}
