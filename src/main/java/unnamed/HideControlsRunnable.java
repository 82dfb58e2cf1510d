package unnamed;

import android.widget.PopupWindow;

import com.music.choice.main.activity.fragment.NowPlayingAudioFragment;

/**
 * The panel's hide timer ran out: the player panel and the bottom bar are hidden, and the info
 * popup is closed. Nothing is hidden while playback is starting.
 */
public class HideControlsRunnable implements Runnable {

    final NowPlayingAudioFragment fragment;

    public HideControlsRunnable(NowPlayingAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.isAdded() || NowPlayingAudioFragment.accessIsStartingPlayback(fragment)) {
            return;
        }
        NowPlayingAudioFragment.accessHideView(fragment, NowPlayingAudioFragment.accessGetPlayerPanel(fragment));
        NowPlayingAudioFragment.accessHideView(fragment, NowPlayingAudioFragment.accessGetBottomBar(fragment));
        PopupWindow popup = NowPlayingAudioFragment.accessGetInfoPopup(fragment);
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
