package unnamed;

import com.music.choice.main.activity.fragment.NowPlayingVideoFragment;

/**
 * The video controls' timeout ran out: the controls are laid away and the caption moves down.
 */
public class HideControlsRunnable2 implements Runnable {

    final NowPlayingVideoFragment fragment;

    public HideControlsRunnable2(NowPlayingVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        NowPlayingVideoFragment.accessLayoutBottomControls(fragment);
    }
}
