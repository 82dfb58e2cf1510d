/*
 * Turns account moments (password reset, creation, login and profile update) into named events on
 * the injected AnalyticsTracker, with one method for each event. Each method that carries data
 * fills a fresh JSONObject with fixed property keys and hands it to track. A JSONException is
 * logged through Timber rather than thrown, so callers never see it. The class keeps no state of
 * its own, and reset is the only suspending call, forwarding a reset to the tracker.
 */
package com.music.choice.app.analytics.service

import com.music.choice.app.analytics.AnalyticsTracker
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountAnalyticsService @Inject constructor(private val analyticsTracker: AnalyticsTracker) {

    /**
     * Sends a bare event with no properties.
     */
    fun sendPasswordResetAnalyticsEvent() {
        analyticsTracker.track("Password Reset")
    }

    fun sendAnalyticsForAccountCreated(accountType: String, consumerAccountID: String?, email: String?, dateCreated: Date, result: String) {
        try {
            val accountAnalyticsData = JSONObject()
            accountAnalyticsData.put("Account Type", accountType)
            // org.json drops a key whose value is null, so a null account ID or email leaves that
            // property out of the event.
            accountAnalyticsData.put("Consumer Account ID", consumerAccountID)
            accountAnalyticsData.put("Email", email)
            accountAnalyticsData.put("Date Created", dateCreated)
            accountAnalyticsData.put("Result", result)

            analyticsTracker.track("Account Created", accountAnalyticsData)
        } catch (e: JSONException) {
            Timber.e("Error in creating analytics json for profile login " + e.message)
        }
    }

    fun sendAnalyticsForAccountLogin(accountType: String, consumerAccountID: String?, email: String?, duration: Long, associator: String?, style: String?, result: String?, message: String?) {
        try {
            val accountAnalyticsData = JSONObject()
            accountAnalyticsData.put("Account Type", accountType)
            accountAnalyticsData.put("Consumer Account ID", consumerAccountID)
            accountAnalyticsData.put("Email", email)
            accountAnalyticsData.put("Duration (sec)", duration)
            accountAnalyticsData.put("Associator", associator)
            accountAnalyticsData.put("Style", style)
            accountAnalyticsData.put("Result", result)
            accountAnalyticsData.put("Message", message)
            analyticsTracker.track("Account Login", accountAnalyticsData)
        } catch (e: JSONException) {
            Timber.e("Error in creating analytics json for profile login " + e.message)
        }
    }

    fun sendAnalyticsForAccountUpdated(consumerAccountID: String?, updatedFields: List<String>) {
        try {
            val accountAnalyticsData = JSONObject()
            accountAnalyticsData.put("Consumer Account ID", consumerAccountID)
            // The list is flattened to its string form, so ["Email", "Name"] is sent as the single
            // value "[Email, Name]".
            accountAnalyticsData.put("Updated Fields", updatedFields.toString())

            analyticsTracker.track("Account Updated", accountAnalyticsData)
        } catch (e: JSONException) {
            Timber.e("Error in creating analytics json for profile login " + e.message)
        }
    }

    /**
     * Passes null to the tracker's reset, and must be called from a coroutine because it suspends.
     */
    suspend fun reset() {
        analyticsTracker.reset(null)
    }
}
