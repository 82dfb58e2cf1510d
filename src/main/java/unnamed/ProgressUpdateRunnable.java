package unnamed;

import android.widget.SeekBar;

import com.music.choice.main.activity.fragment.NowPlayingVideoFragment;

/**
 * Moves the seek bar to the video's position and, while the video plays, runs again a second
 * later.
 */
public class ProgressUpdateRunnable implements Runnable {

    final NowPlayingVideoFragment fragment;

    public ProgressUpdateRunnable(NowPlayingVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        SeekBar seekBar = NowPlayingVideoFragment.accessGetSeekBar(fragment);
        if (!fragment.isAdded() || seekBar == null) {
            return;
        }
        int position = fragment.videoView.getCurrentPosition();
        seekBar.setProgress(position);
        NowPlayingVideoFragment.accessUpdateTimeDisplay(fragment, position);
        if (fragment.videoView.isPlaying()) {
            seekBar.removeCallbacks(this);
            seekBar.postDelayed(this, 1000);
        }
    }
}
