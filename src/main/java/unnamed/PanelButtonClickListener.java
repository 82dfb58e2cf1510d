package unnamed;

import android.view.View;

import com.music.choice.main.activity.fragment.ActivityPanelOpenedFragment;

/**
 * Button of the opened activity panel: asks the host screen to close the panel.
 */
public class PanelButtonClickListener implements View.OnClickListener {

    final ActivityPanelOpenedFragment fragment;

    public PanelButtonClickListener(ActivityPanelOpenedFragment fragment, Object unused) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.activityInterface != null) {
            fragment.activityInterface.closeActivityPanel();
        }
    }
}
