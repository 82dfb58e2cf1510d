/*
 * Reports two provider sign-in steps as tracker events: showing the MVPD picker and the outcome of
 * authenticating with a provider. Both events always set Method to "Sign In". JSON errors are
 * printed with their stack trace instead of being passed on, and reset clears the session super
 * properties before a new provider sign-in is reported.
 */
package com.music.choice.app.analytics.service

import com.music.choice.app.analytics.AnalyticsTracker
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthenticationAnalyticsServices @Inject constructor(private val analyticsTracker: AnalyticsTracker) {

    fun sendMixpanelMVPDPicker(mvpd: String?, result: String) {
        try {
            val playBackData = JSONObject()
            playBackData.put("Method", "Sign In")
            // When no provider has been picked yet, the MVPD key is left out instead of being sent
            // empty.
            if (mvpd != null) {
                playBackData.put("MVPD", mvpd)
            }
            playBackData.put("Result", result)
            analyticsTracker.track("MVPD Picker Presented", playBackData)
            // Logs the final property set at debug level after it has been handed to the tracker.
            Timber.d("sendMixpanelMVPDPicker $playBackData")

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    fun sendMixpanelAuthentication(MVPD: String, result: String) {
        try {
            val authenticationAnalyticsData = JSONObject()
            authenticationAnalyticsData.put("Method", "Sign In")
            authenticationAnalyticsData.put("MVPD", MVPD)
            authenticationAnalyticsData.put("Result", result)
            analyticsTracker.track("Authentication", authenticationAnalyticsData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the session's super properties before a new provider sign-in is reported.
     */
    fun reset() = analyticsTracker.clearSessionSuperProperties()

}
