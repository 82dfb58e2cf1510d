/*
 * Reports playback setting changes (closed captioning and full screen) and queue edits to the
 * tracker, and lets callers push pending events out through flush. Both setting methods send the
 * same "Change Playback Setting" event, told apart by the Playback Setting property. Each copies
 * the setting's value and the media fields from one MediaPlaybackSettingTrackingEvent. No method
 * catches JSONException, so an error from building properties reaches the caller.
 */
package com.music.choice.app.analytics.service

import com.music.choice.app.analytics.AnalyticsTracker
import com.music.choice.app.model.analytics.MediaPlaybackSettingTrackingEvent
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MediaPlayerAnalyticsService @Inject constructor(private val analyticsTracker: AnalyticsTracker) {

    fun trackCaptionSettingChangedEvents(captionSettingChangedEvent: MediaPlaybackSettingTrackingEvent) {
        val trackingProperties = JSONObject()
        trackingProperties.put("Playback Setting", "Closed Captioning")
        trackingProperties.put("Value", captionSettingChangedEvent.captionSetting)
        // Adds Media and Media Type into this same object, so it must run before track sends it.
        trackMediaInformation(trackingProperties, captionSettingChangedEvent)
        analyticsTracker.track("Change Playback Setting", trackingProperties)
    }

    fun trackFullScreenSettingChangedEvents(captionSettingChangedEvent: MediaPlaybackSettingTrackingEvent) {
        val trackingProperties = JSONObject()
        trackingProperties.put("Playback Setting", "Full Screen")
        trackingProperties.put("Value", captionSettingChangedEvent.fullScreenSetting)
        trackMediaInformation(trackingProperties, captionSettingChangedEvent)
        analyticsTracker.track("Change Playback Setting", trackingProperties)
    }

    /**
     * Changes the passed object in place instead of returning a new one, and each caller passes
     * its own fresh JSONObject.
     */
    private fun trackMediaInformation(trackingProperties: JSONObject, captionSettingChangedEvent: MediaPlaybackSettingTrackingEvent) {
        trackingProperties.put("Media", captionSettingChangedEvent.media)
        trackingProperties.put("Media Type", captionSettingChangedEvent.mediaType)
    }

    fun trackQueueAction(action: String) {
        val trackingProperties = JSONObject()
        trackingProperties.put("Action", action)
        analyticsTracker.track("Queue Modified", trackingProperties)
    }

    /**
     * Hands any pending events to the tracker's flush.
     */
    fun flushMixpanelEvents() {
        analyticsTracker.flush()
    }
}
