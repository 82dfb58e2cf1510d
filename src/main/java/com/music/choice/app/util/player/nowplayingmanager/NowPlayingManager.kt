/*
 * The common contract for a playback session manager: lifecycle calls, start and end events,
 * support checks for controls, the current item and source, its stream map manager, and a suspend
 * call for pending events.
 */
package com.music.choice.app.util.player.nowplayingmanager

import com.music.choice.app.util.streamMap.StreamMapManager
import com.garmetia.core.models.content.CatalogContent

interface NowPlayingManager {
    val source: String?
    fun onMediaStarted()
    fun onMediaEnded()
    fun start()
    fun mediaSupports(control: NowPlayingManagerControl): Boolean
    fun destroy()
    val currentlyPlayingItem: CatalogContent
    val streamMapManager: StreamMapManager?
    suspend fun sendPendingEvents()
    fun retry()
}
