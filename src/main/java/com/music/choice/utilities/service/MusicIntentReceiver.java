/*
 * Turns system broadcasts into commands for the streaming service: audio becoming noisy and
 * media-button key presses map to one of its message codes, sent as the EXTRA_MESSAGE_TO_HANDLE
 * extra through startService.
 */
package com.music.choice.utilities.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

/**
 * this is the entity that listens for audio becoming noisy and MediaButton presses
 */
public class MusicIntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context ctx, Intent intent) {
        // A noisy-audio event interrupts the stream, so the service keeps a notification for
        // resuming it.
        if (intent.getAction().equals(
                AudioManager.ACTION_AUDIO_BECOMING_NOISY)) {
            Intent bgAudioIntent = new Intent(ctx, GarmeTiaStreamingService.class);
            bgAudioIntent.putExtra(GarmeTiaStreamingService.EXTRA_MESSAGE_TO_HANDLE, GarmeTiaStreamingService.MSG_INTERRUPT_STREAM);
            ctx.startService(bgAudioIntent);
        } else if (intent.getAction().equals("android.intent.action.MEDIA_BUTTON")) {
            KeyEvent event = (KeyEvent) intent.getExtras().get("android.intent.extra.KEY_EVENT");
            // Only key-down events are acted on, so one press and release sends a single command.
            if (event.getAction() != KeyEvent.ACTION_DOWN)
                return;

            Intent bgAudioIntent = new Intent(ctx, GarmeTiaStreamingService.class);
            switch (event.getKeyCode()) {
                // No channel payload is added, so the service replays its current playingChannel.
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                case KeyEvent.KEYCODE_HEADSETHOOK:
                    //TODO - play id unknown, last toggled, or last playing
                    bgAudioIntent.putExtra(GarmeTiaStreamingService.EXTRA_MESSAGE_TO_HANDLE, GarmeTiaStreamingService.MSG_START_STREAM);
                    ctx.startService(bgAudioIntent);
                    break;
                // The play/pause key always interrupts and never resumes; only play or
                // headset-hook keys start the stream.
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    bgAudioIntent.putExtra(GarmeTiaStreamingService.EXTRA_MESSAGE_TO_HANDLE, GarmeTiaStreamingService.MSG_INTERRUPT_STREAM);
                    ctx.startService(bgAudioIntent);
                    break;
                case KeyEvent.KEYCODE_MEDIA_STOP:
                    bgAudioIntent.putExtra(GarmeTiaStreamingService.EXTRA_MESSAGE_TO_HANDLE, GarmeTiaStreamingService.MSG_STOP_STREAM);
                    ctx.startService(bgAudioIntent);
                    break;
            }
        }
    }

}
