package unnamed;

import android.view.View;

import com.music.choice.main.activity.MCFullActionBarActivity;

/**
 * The action bar title on UE screens (actionbar_title_ue), which have no channel drawer: opens the
 * listen menu.
 */
public class ActionBarClickListener implements View.OnClickListener {

    final MCFullActionBarActivity activity;

    public ActionBarClickListener(MCFullActionBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showListenMenu();
    }
}
