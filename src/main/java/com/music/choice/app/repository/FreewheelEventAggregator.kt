/*
 * Turns a finished ad event into a JSON property set and sends it to the analytics tracker as "Ad
 * Played". It then records the play with the session analytics service.
 */
package com.music.choice.app.repository

import com.music.choice.app.analytics.AnalyticsTracker
import com.music.choice.app.analytics.service.SessionAnalyticsServices
import com.music.choice.app.model.analytics.FreewheelTrackingEvent

import javax.inject.Singleton

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

@Singleton
class FreewheelEventAggregator(private val analyticsTracker : AnalyticsTracker, private val sessionAnalyticsServices: SessionAnalyticsServices) {

    fun trackAdPlayedEvent(freewheelTrackingEvent: FreewheelTrackingEvent) {
        try {
            // Android's JSONObject.put drops the key when the value is null, so unset event fields
            // are left out of the payload instead of being sent as null.
            val jsonObject = JSONObject()
            jsonObject.put("Type", freewheelTrackingEvent.type)
            jsonObject.put("Creative ID", freewheelTrackingEvent.creativeId)
            jsonObject.put("Ad ID", freewheelTrackingEvent.adId)
            jsonObject.put("Duration (sec)", freewheelTrackingEvent.duration)
            jsonObject.put("Asset Runtime (sec)", freewheelTrackingEvent.assetRuntime)
            jsonObject.put("Result", freewheelTrackingEvent.result)
            jsonObject.put("Media", freewheelTrackingEvent.media)
            jsonObject.put("Media Type", freewheelTrackingEvent.mediaType)
            analyticsTracker.track("Ad Played", jsonObject)
            // This runs only after track returns. If a JSONException interrupts the payload build,
            // neither call happens and the error is only logged.
            sessionAnalyticsServices.trackAdPlayed()
        } catch (e: JSONException) {
            Timber.i("Cannot send mixpanel data for freewheel ads ${e.message}")
        }
    }
}
