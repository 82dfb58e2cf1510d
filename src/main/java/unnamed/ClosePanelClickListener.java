package unnamed;

import android.view.View;

import com.music.choice.main.activity.fragment.ActivityPanelClosedFragment;

/**
 * Button of the closed activity panel: asks the host screen to toggle its activity panel.
 */
public class ClosePanelClickListener implements View.OnClickListener {

    final ActivityPanelClosedFragment fragment;

    public ClosePanelClickListener(ActivityPanelClosedFragment fragment, Object unused) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.activityInterface != null) {
            fragment.activityInterface.openActivityPanel();
        }
    }
}
