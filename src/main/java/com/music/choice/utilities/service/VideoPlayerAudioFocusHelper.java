package com.music.choice.utilities.service;

import android.content.Context;
import android.media.AudioManager;

/**
 * Same behavior as AudioFocusHelper: focus is requested for the music stream and reported to a
 * MusicFocusable.
 */
public class VideoPlayerAudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
    AudioManager mAM;
    MusicFocusable mFocusable;

    public VideoPlayerAudioFocusHelper(Context ctx, MusicFocusable focusable) {
        mAM = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        mFocusable = focusable;
    }

    /**
     * 
     * @return boolean value indicating success of requesting audio focus
     */
    public boolean requestFocus() {
       // Only AUDIOFOCUS_REQUEST_GRANTED counts as success. Any other result returns false.
       return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == mAM.requestAudioFocus(this, 
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * 
     * @return boolean value indicating success of removing audio focus
     */
    public boolean abandonFocus() {
       // True only when the system reports the abandon as granted.
       return AudioManager.AUDIOFOCUS_REQUEST_GRANTED
               == mAM.abandonAudioFocus(this);
    }

    /**
     * Implementation of AudioManager.OnAudioFocusChangeListener
     * @param focusChange Provided by the focus gaining or losing system intent
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
       // With no focusable attached, every focus change is ignored.
       if (mFocusable == null)
           return;
      
       // Focus changes not listed here are ignored.
       switch (focusChange) {
       case AudioManager.AUDIOFOCUS_GAIN:         
           mFocusable.onGainedAudioFocus();
           break;
       // Permanent and transient loss both report canDuck false, so the focusable cannot tell them
       // apart.
       case AudioManager.AUDIOFOCUS_LOSS:
           // lost focus for an unbounded amount of time: stop playback and release media player
           mFocusable.onLostAudioFocus(false);
           break;
       case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
           // lost focus for a short time, but we have to stop playback. We don't release the media player
           // because playback is likely to resume
           mFocusable.onLostAudioFocus(false);
           break;
       case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
           // lost focus for a short time, but it's ok to keep playing at an attenuated level
           mFocusable.onLostAudioFocus(true);
           break;
       }
    }
}
