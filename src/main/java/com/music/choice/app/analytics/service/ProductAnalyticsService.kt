/*
 * Sends a single "Product Tab Selected" event that carries the chosen product name, and logs any
 * JSONException raised while tracking it.
 */
package com.music.choice.app.analytics.service

import com.music.choice.app.analytics.AnalyticsTracker
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

class ProductAnalyticsService @Inject constructor(private val analyticsTracker: AnalyticsTracker) {

    fun sendProductTabSelectedEvent(productName: String) {
        // The properties are built outside the try, so only the track call is covered by the
        // catch.
        val json = JSONObject()
        json.put("Product", productName)
        try {
            analyticsTracker.track("Product Tab Selected", json)
        } catch (e: JSONException) {
            Timber.e("Error in creating analytics json for product tab selected.")
        }
    }
}
