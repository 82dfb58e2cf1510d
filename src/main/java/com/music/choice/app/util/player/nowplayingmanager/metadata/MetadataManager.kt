package com.music.choice.app.util.player.nowplayingmanager.metadata

/**
 * Interface representing a Metadata Manager responsible for controlling the lifecycle
 * of metadata-related operations.
 *
 * The manager controls when to start, pause, resume, and stop metadata operations.
 */
interface MetadataManager {
    fun start()
    fun pause()
    fun resume()
    /**
     * AudioTrackMetadataManager.start calls this before launching, so it must be callable when
     * nothing is running.
     */
    fun stop()
}
