/*
 * Contract for objects that fetch a stream map, expose its source and mode, and receive playback
 * outcomes.
 */
package com.music.choice.app.util.streamMap

import com.garmetia.core.models.StreamStatusResponse

interface StreamMapManager {

    val source: String?
    val streamMap: StreamStatusResponse?
    val mode: StreamMapManagerMode

    fun getStreamMap()
    fun cancel()
    fun playbackStarted()
    fun playbackFailed()

}
