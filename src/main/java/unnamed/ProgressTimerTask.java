package unnamed;

import android.widget.SeekBar;

import com.music.choice.main.activity.fragment.NowPlayingVideoFragment;

import java.util.TimerTask;

/**
 * Runs every 100 ms on the Timer's thread: posts the elapsed and remaining time of the playing
 * video to the main thread.
 */
public class ProgressTimerTask extends TimerTask {

    final NowPlayingVideoFragment fragment;

    public ProgressTimerTask(NowPlayingVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final SeekBar seekBar = NowPlayingVideoFragment.accessGetSeekBar(fragment);
        if (seekBar == null) {
            return;
        }
        seekBar.post(new Runnable() {
            @Override
            public void run() {
                if (fragment.isAdded() && fragment.videoView.isPlaying()) {
                    NowPlayingVideoFragment.accessUpdateTimeDisplay(fragment, fragment.videoView.getCurrentPosition());
                }
            }
        });
    }
}
