package unnamed;

import android.widget.SeekBar;

import com.music.choice.main.activity.fragment.NowPlayingVideoFragment;

/**
 * The seek bar (progress in ms): dragging moves the video and the time display; the controls
 * stay up while the thumb is held.
 */
public class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final NowPlayingVideoFragment fragment;

    public VideoSeekBarListener(NowPlayingVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            fragment.videoView.seekTo(progress);
            NowPlayingVideoFragment.accessUpdateTimeDisplay(fragment, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        NowPlayingVideoFragment.accessCancelHideControls(fragment);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        NowPlayingVideoFragment.accessScheduleHideControls(fragment);
    }
}
