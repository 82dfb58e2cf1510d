/*
 * Receives push messages as a Mixpanel messaging service and drops them while the user's
 * notification preference is off.
 */
package com.music.choice.app.notification

import android.content.Context
import android.content.Intent

import com.mixpanel.android.mpmetrics.MixpanelFCMMessagingService
import com.garmetia.core.Prefs

import dagger.android.AndroidInjection

import javax.inject.Inject

class MCMixpanelNotificationManager : MixpanelFCMMessagingService() {
    @Inject lateinit var prefs : Prefs

    override fun onCreate() {
        // Injection runs before super.onCreate() so that prefs is set before any message can reach
        // onMessageReceived.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    // Only hand the push on to Mixpanel when the user allows notifications
    override fun onMessageReceived(context: Context, intent: Intent) {
        if (prefs.allowNotifications) {
            super.onMessageReceived(context, intent)
        }
    }
}
