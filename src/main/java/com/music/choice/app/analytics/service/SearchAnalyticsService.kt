/*
 * Builds and sends one "Search" event from the action, the query, the result count and optional
 * details of the selected item. It has no injection annotations, so callers construct it with a
 * tracker themselves.
 */
package com.music.choice.app.analytics.service

import com.music.choice.app.analytics.AnalyticsTracker
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class SearchAnalyticsService(private val analyticsTracker: AnalyticsTracker) {

    fun sendMixpanelSearchEvent(action: String, query: String, resultsReturned: Any, selectedItem: String? = null, selectedItemType: String? = null) {
        try {
            val json = JSONObject()
            json.put("Action", action)
            json.put("Query", query)
            // resultsReturned is typed Any, and a NaN or infinite Double makes put throw
            // JSONException. The stack trace is then printed and the event is dropped.
            json.put("Results Returned", resultsReturned)
            // Null, empty or whitespace-only values are left out, so " " sends no "Selected Item".
            if (selectedItem != null && selectedItem.isNotBlank()) {
                json.put("Selected Item", selectedItem)
            }
            if (selectedItemType != null && selectedItemType.isNotBlank()) {
                json.put("Selected Item Type", selectedItemType)
            }
            Timber.d("sendMixpanelSearchEvent $json")
            analyticsTracker.track("Search", json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
