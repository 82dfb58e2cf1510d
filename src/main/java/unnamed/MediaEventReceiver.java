package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.fragment.NowPlayingVideoFragment;

/**
 * Events registered by NowPlayingVideoFragment.onResume: an authentication failure or expiry
 * opens the provider selection; audio becoming noisy or a headset pulled out pauses the video;
 * a media button toggles play and pause; a publish request from the Facebook panel asks for the
 * publish permission.
 */
public class MediaEventReceiver extends BroadcastReceiver {

    final NowPlayingVideoFragment fragment;

    public MediaEventReceiver(NowPlayingVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null || !fragment.isAdded()) {
            return;
        }
        if (action.equals("com.music.choice.AUTHENTICATION_EXCEPTION") || action.equals("com.music.choice.AUTHENTICATION_EXPIRED")) {
            NowPlayingVideoFragment.accessLaunchMvpdSelection(fragment);
        } else if (action.equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY)) {
            if (!fragment.isPaused) fragment.pausePlayback();
        } else if (action.equals(Intent.ACTION_HEADSET_PLUG)) {
            // state 0: unplugged
            if (intent.getIntExtra("state", 1) == 0 && !fragment.isPaused) fragment.pausePlayback();
        } else if (action.equals(Intent.ACTION_MEDIA_BUTTON)) {
            KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) fragment.onPlayPausePressed(null);
        } else if (action.equals(GarmeTiaApplication.FACEBOOK_REQUEST_PUBLISH)) {
            fragment.requestPublishPermission();
        }
    }
}
