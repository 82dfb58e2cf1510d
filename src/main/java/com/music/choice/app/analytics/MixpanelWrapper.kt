/*
 * Forwards analytics events, super properties and per-user profile updates to a single injected
 * Mixpanel instance. On construction it caches the People handle and registers default super
 * properties: platform, operator, UTC offset and authentication status taken from the stored MVPD
 * name. reset clears Mixpanel's state and then registers those defaults again. Push registration
 * is turned on by fetching the Firebase messaging token asynchronously and turned off by clearing
 * the stored ID.
 */
package com.music.choice.app.analytics

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.music.choice.app.Prefs
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Singleton
class MixpanelWrapper @Inject constructor(
    private val prefs: Prefs,
    private val mixpanel: MixpanelAPI,
    private val firebaseInstanceId: FirebaseInstallations
) : AnalyticsTracker {


    private val people: MixpanelAPI.People

    init {
        people = mixpanel.people
        // Runs at construction, so the default super properties are registered before any event is
        // tracked through this wrapper.
        setDefaultSuperProperties()
    }

    override fun setPushNotificationSettings(enabled: Boolean) {
        if(enabled) {
            // The messaging token is fetched asynchronously, so registration happens later and
            // only on success. If the fetch fails, no push ID is set.
            FirebaseMessaging.getInstance().token.addOnSuccessListener {
                people.setPushRegistrationId(it)
            }
        } else {
            people.clearPushRegistrationId()
        }
    }

    override fun track(eventName: String, properties: JSONObject) {
        mixpanel.track(eventName, properties)
    }

    override fun track(eventName: String) {
        mixpanel.track(eventName)
    }

    override fun registerSuperProperties(properties: JSONObject) {
        mixpanel.registerSuperProperties(properties)
    }

    /**
     * Both the event identity and the People identity get the same ID, so profile updates land on
     * the user who sends the events.
     */
    override fun identify(distinctId: String) {
        mixpanel.identify(distinctId)
        people.identify(distinctId)
    }

    @Throws(JSONException::class)
    override fun getSuperProperty(propertyName: String): Any? {
        val props = mixpanel.superProperties
        return when {
            (props.has(propertyName)) -> props.get(propertyName)
            else -> null
        }
    }

    private val entitlementsDescriptionArray = ArrayList<String>()
    private var entitlementsSKUArray = ArrayList<String>()

    private fun setDefaultSuperProperties()  {
        try {
            val props = JSONObject()
            props.put("Platform", "Android")
            props.put("Operator", "Music Choice")
            props.put("UTC Offset", getUTCOffset())

            // An empty MVPD name counts as not authenticated, and then no MVPD key is added.
            if (prefs.mvpdName != "") {
                props.put("MVPD", prefs.mvpdName)
                props.put("Authentication Status", "Authenticated")
            } else {
                props.put("Authentication Status", "Non-authenticated")
            }

            props.remove("Product SKUs")
            // The JSONObject removals are no-ops on this fresh object; the unregister calls drop
            // any product properties registered earlier so they are not attached to later events.
            mixpanel.unregisterSuperProperty("Product SKUs")
            props.remove("Product Descriptions")
            mixpanel.unregisterSuperProperty("Product Descriptions")
            props.remove("Products")
            mixpanel.unregisterSuperProperty("Products")

            registerSuperProperties(props)
        } catch (ex: JSONException) {
            // On a JSON error nothing is registered, and the defaults stay missing until the next
            // reset.
            ex.printStackTrace()
        }
    }

    /**
     * Read from the device's default time zone, and recomputed only when the defaults are
     * registered (at construction and on reset).
     */
    private fun getUTCOffset(): String {
        val cal = GregorianCalendar()
        val formatter = SimpleDateFormat("Z", Locale.getDefault())
        val valueDate = formatter.format(cal.time)
        // Pattern "Z" yields e.g. "-0500", which becomes "-05:00" and then "UTC-05:00". The
        // minutes are kept after the colon.
        val removeLastTwoDigits = valueDate.substring(0, valueDate.length - 2) + ":" +
            valueDate.substring(valueDate.length - 2)

        return "UTC$removeLastTwoDigits"
    }

    override fun trackUserPropertyUnion(propertyName: String, value: JSONArray) {
        // Mixpanel's union adds to the list property only the values it does not already hold.
        people.union(propertyName, value)
    }

    override fun trackUserPropertyIncrement(propertyName: String, value: Double) {
        people.increment(propertyName, value)
    }

    override fun trackUserProperties(properties: JSONObject) {
        people.set(properties)
    }

    override fun reset() {
        // Mixpanel's reset clears its identity and registered super properties, so the defaults
        // must be registered again afterward.
        mixpanel.reset()
        setDefaultSuperProperties()
    }
}
