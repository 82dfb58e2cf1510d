/*
 * Holder contract for setting, reading and clearing the current MediaAnalyticsManager, which may
 * be absent.
 */
package com.music.choice.app.util.player.analytics

interface MediaAnalyticsManagerAccessor {
    fun set(service: MediaAnalyticsManager)
    fun get(): MediaAnalyticsManager?
    fun clear()
}
