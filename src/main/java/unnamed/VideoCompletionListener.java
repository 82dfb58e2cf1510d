package unnamed;

import android.media.MediaPlayer;

import com.music.choice.main.activity.fragment.NowPlayingVideoFragment;

/**
 * The video played to its end: playback is paused at the start and the controls are shown, so
 * the user can play it again or choose another.
 */
public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    final NowPlayingVideoFragment fragment;

    public VideoCompletionListener(NowPlayingVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (!fragment.isAdded()) {
            return;
        }
        fragment.pausePlayback();
        fragment.playPosition = 0;
        NowPlayingVideoFragment.accessGetSeekBar(fragment).setProgress(0);
        NowPlayingVideoFragment.accessSetControlsHidden(fragment, false);
    }
}
