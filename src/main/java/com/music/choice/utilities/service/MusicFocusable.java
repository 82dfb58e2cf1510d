/*
 * Callbacks through which focus helpers report audio focus gains and losses.
 */
package com.music.choice.utilities.service;

public interface MusicFocusable {
    public void onGainedAudioFocus();
    public void onLostAudioFocus(boolean canDuck);
}
