/*
 * Serves one of two fragments, fixed by the constructor used. Exactly one of the two fields is set
 * and the other is null, and onTouch reads the popup from whichever one is set.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.music.choice.main.activity.fragment.ListenMenuFragment;
import com.music.choice.main.activity.fragment.NowPlayingAudioFragment;

/**
 * A touch outside a popup (the listen menu's channel popup, the now-playing info popup) closes it.
 */
public class PopupTouchInterceptor implements View.OnTouchListener {

    final ListenMenuFragment listenMenuFragment;
    final NowPlayingAudioFragment nowPlayingFragment;

    public PopupTouchInterceptor(ListenMenuFragment fragment) {
        this.listenMenuFragment = fragment;
        this.nowPlayingFragment = null;
    }

    public PopupTouchInterceptor(NowPlayingAudioFragment fragment) {
        this.listenMenuFragment = null;
        this.nowPlayingFragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only touches outside the popup are handled here; returning false lets every other touch
        // reach the popup as usual.
        if (event.getAction() != MotionEvent.ACTION_OUTSIDE) {
            return false;
        }
        PopupWindow popup = listenMenuFragment != null
                ? ListenMenuFragment.getPopupWindow(listenMenuFragment)
                : NowPlayingAudioFragment.accessGetInfoPopup(nowPlayingFragment);
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        // Outside touches are consumed even when the popup is absent or already hidden.
        return true;
    }
}
