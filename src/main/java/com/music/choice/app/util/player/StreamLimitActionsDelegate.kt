/*
 * Receives the stream limit prompts: a still-listening check, then a stop.
 */
package com.music.choice.app.util.player

interface StreamLimitActionsDelegate {
    fun onStillListening()
    fun onStopPlayback()
}
