/*
 * Listens for touches that land outside the video's info popup and closes the popup when one does.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.music.choice.main.activity.fragment.NowPlayingVideoFragment;

/**
 * A tap outside the video's info popup dismisses it.
 */
public class InfoPopupTouchListener implements View.OnTouchListener {

    final NowPlayingVideoFragment fragment;

    public InfoPopupTouchListener(NowPlayingVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_OUTSIDE) {
            // Other touches return false so they go on to normal handling; an outside touch is
            // consumed even when no popup is showing.
            return false;
        }
        PopupWindow popup = NowPlayingVideoFragment.accessGetInfoPopup(fragment);
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }
}
