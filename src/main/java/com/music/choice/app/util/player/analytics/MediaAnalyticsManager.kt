/*
 * Player-facing analytics contract: end reason, duration, play type, flushing pending events and
 * reporting playback errors.
 */
package com.music.choice.app.util.player.analytics

interface MediaAnalyticsManager {
    fun updateChannelEndReasonType(endReasonType: String)
    suspend fun updateDurationFromPlayer(vodRunTime: Long? = 0)
    suspend fun updatePlayType(playType: String)
    suspend fun sendPendingEvents()
    fun handleMediaPlaybackDidEncounterError()
}
