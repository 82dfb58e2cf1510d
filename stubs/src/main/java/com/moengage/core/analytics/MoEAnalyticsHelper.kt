// Stand-in for the MoEngage SDK (not served by the registry): event and user attribute tracking.
// A Kotlin object because the app calls it as one (MoEAnalyticsHelper.apply { ... }). Events and
// attributes are recorded nowhere: there is no analytics server.
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.model.AppStatus

object MoEAnalyticsHelper {

    fun trackEvent(context: Context, eventName: String, properties: Properties) {
    }

    fun setUniqueId(context: Context, uniqueId: String) {
    }

    fun setUserAttribute(context: Context, name: String, value: Any?) {
    }

    fun setEmailId(context: Context, value: String) {
    }

    fun setUserName(context: Context, value: String) {
    }

    fun setAppStatus(context: Context, status: AppStatus) {
    }
}
