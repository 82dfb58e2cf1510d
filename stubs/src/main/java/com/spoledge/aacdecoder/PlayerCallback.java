// Stand-in for the AAC decoder library (com.spoledge.aacdecoder, not served by the registry): the
// callback of AACPlayer. Called on the player's thread.
package com.spoledge.aacdecoder;

import android.media.AudioTrack;

public interface PlayerCallback {
    void playerStarted();

    void playerPCMFeedBuffer(boolean isPlaying, int audioBufferSizeMs, int audioBufferCapacityMs);

    /** perf: decoding performance in percent of real time (0 here: nothing is decoded). */
    void playerStopped(int perf);

    void playerException(Throwable t);

    /** Stream metadata, such as "StreamTitle". */
    void playerMetadata(String key, String value);

    void playerAudioTrackCreated(AudioTrack audioTrack);
}
