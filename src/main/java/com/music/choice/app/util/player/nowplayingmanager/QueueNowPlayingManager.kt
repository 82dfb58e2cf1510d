/*
 * Extends the now-playing contract with queue control: skipping, inserting and appending items,
 * reordering by index, deleting, shuffling, repeat mode and per-feature checks. It exposes the
 * queue list and the current index. skipTo is a suspend call that returns a Boolean.
 */
package com.music.choice.app.util.player.nowplayingmanager

import com.garmetia.core.models.content.CatalogContent

interface QueueNowPlayingManager: NowPlayingManager {
    fun skipForward()
    fun skipBackward()
    fun canInsert(item: CatalogContent): Boolean
    fun playNext(item: CatalogContent)
    var repeat: QueueRepeatMode
    fun shuffle()
    fun addToQueue(item: CatalogContent)
    fun isEnabled(feature: QueueFeature): Boolean
    fun isSupported(feature: QueueFeature): Boolean
    fun moveItem(from: Int, to: Int)
    fun moveComplete()
    fun delete(index: Int)
    suspend fun skipTo(mediaIndex: Int, accessPoint: String): Boolean
    fun reloadAt(index: Int)
    val queue: List<CatalogContent>
    val currentIndex: Int
}
