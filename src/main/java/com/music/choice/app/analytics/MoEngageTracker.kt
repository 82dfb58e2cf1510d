/*
 * Forwards analytics calls to MoEngage. Each event carries Mixpanel's current super properties,
 * with any per-event properties merged on top. User attributes come from the account, the profile,
 * the rating description and the stored UTM data. Operations with no MoEngage counterpart do
 * nothing. Install or update status is decided from the first installed version kept in prefs. UTM
 * attributes are read from global settings in a suspend call: it is launched on the application
 * scope after user properties are set, and run directly by reset after logout.
 */
package com.music.choice.app.analytics

import android.app.Application
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.MoECoreHelper
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.model.AppStatus
import com.moengage.firebase.MoEFireBaseHelper
import com.music.choice.app.repository.GlobalSettingsRepository
import com.music.choice.app.repository.RatingsRepository
import com.garmetia.core.Prefs
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.MCAccount
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MoEngageTracker @Inject constructor(
    private val application: Application,
    private val prefs: Prefs,
    private val mixpanel: MixpanelAPI,
    private val firebaseInstanceId: FirebaseInstallations,
    private val globalSettingsRepository: GlobalSettingsRepository,
    private val ratingsRepository: RatingsRepository,
    private val applicationScope: CoroutineScope
) : AnalyticsTracker {

    override fun track(eventName: String, properties: JSONObject) {
        // Event properties come from buildEventProperties, so a key passed here overrides a
        // Mixpanel super property of the same name.
        MoEAnalyticsHelper.trackEvent(application, eventName, buildEventProperties(properties))
    }

    override fun track(eventName: String) {
        MoEAnalyticsHelper.trackEvent(application, eventName, buildEventProperties())
    }

    override fun identify(distinctId: String) {
        MoEAnalyticsHelper.setUniqueId(application, distinctId)
    }

    override fun trackAccountProperties(account: MCAccount) {
        MoEAnalyticsHelper.apply {
            // MVPD is set only when the account has an MSO name; a missing one leaves any earlier
            // value in place.
            account.mvpd?.msoName?.let {
                setUserAttribute(application, "MVPD", it)
            }
        }
    }

    override fun trackUserProperties(account: MCAccount, profile: ConsumerProfile) {
        MoEAnalyticsHelper.apply {
            setUserAttribute(application, "Consumer Account ID", account.consumerAccountId)
            account.email?.let { setEmailId(application, it) }
            account.mvpd?.msoName?.let { setUserAttribute(application, "MVPD", it)}

            account.businessType?.let { setUserAttribute(application, "Business Type", it) }
            account.businessTypeOther?.let { setUserAttribute(application, "Business Type Other", it) }

            // A null display name is sent as an empty string, whereas a null email or business
            // field is simply skipped.
            setUserName(application, profile.displayName ?: "")

            // The attribute value is the description the ratings repository returns for the
            // profile's max TV rating id.
            setUserAttribute(application, "Max Rating", ratingsRepository.getRatingDescription(profile.maxTVRatingId))

            setUserAttribute(application, "ConsumerProfileId", profile.consumerProfileId)
        }

        // Track any stored UTM parameters
        applicationScope.launch {
            // Launched on the application scope so the suspend settings lookup does not block the
            // caller; this method returns before the UTM attributes are set.
            processStoredUTMParameters()
        }
    }

    override fun unregisterSuperProperty(superPropertyName: String) {
        // Unnecessary for MoEngage
    }

    override fun clearSessionSuperProperties() {
        // Unnecessary for MoEngage
    }

    override fun registerSuperProperties(properties: JSONObject) {
        // Unnecessary for MoEngage
    }

    override fun setActiveDoorway(doorway: CatalogContent?) {
        // Unnecessary for MoEngage
    }

    override fun setUserProperty(property: String, value: JSONArray) {
        // The array is sent as its JSON text, so ["a","b"] becomes one string attribute, not a
        // list.
        MoEAnalyticsHelper.setUserAttribute(application, property, value.toString())
    }

    override fun unsetUserProperties(property: String) {
        // Unnecessary for MoEngage
    }

    override fun trackUserPropertyIncrement(propertyName: String, value: Double) {
        // Unnecessary for MoEngage
    }

    override fun trackUserPropertyUnion(propertyName: String, value: JSONArray) {
        // Unnecessary for MoEngage
    }

    override fun trackMVPDPeopleProperty(mvpd: String?) {
        // A null MVPD overwrites the attribute with an empty string instead of leaving the earlier
        // value.
        MoEAnalyticsHelper.setUserAttribute(application, "MVPD", mvpd ?: "")
    }

    @Throws(JSONException::class)
    override fun getSuperProperty(propertyName: String): Any {
        // Super properties are held by Mixpanel, not MoEngage; JSONObject's indexed get throws
        // JSONException when the key is absent.
        return mixpanel.superProperties[propertyName]
    }

    override fun setPushNotificationSettings(enabled: Boolean) {
        if(enabled) {
            // A token is passed only when enabling; disabling sends nothing, and if the
            // messaging token fetch fails no token is passed.
            FirebaseMessaging.getInstance().token.addOnSuccessListener {
                MoEFireBaseHelper.getInstance().passPushToken(application,it)
            }
        }
    }

    override fun setAppVersion(version: String) {
        // With no stored version, this call reports INSTALL and records the version. Later calls
        // compare against that first version.
        if (prefs.firstVersionInstalled.isNullOrBlank()) {
            MoEAnalyticsHelper.setAppStatus(application, AppStatus.INSTALL)
            prefs.firstVersionInstalled = version
            return
        }

        // The first installed version is never rewritten here. So while the app stays on any other
        // version, each call reports UPDATE again: first 1.0, now 1.1, means UPDATE on every call.
        if (prefs.firstVersionInstalled != version) {
            MoEAnalyticsHelper.setAppStatus(application, AppStatus.UPDATE)
        }
    }

    override suspend fun processStoredUTMParameters() {
        val globalSettingsUTM = globalSettingsRepository.getGlobalSettings()

        // Null global settings or a null last-touch UTM sets nothing. Otherwise only non-null
        // fields are sent: with source and campaign present, two attributes are set.
        globalSettingsUTM?.utmLastTouch?.let { utm ->
            mapOf(
                "utm_source [last touch]" to utm.source,
                "utm_medium [last touch]" to utm.medium,
                "utm_campaign [last touch]" to utm.campaign,
                "utm_term [last touch]" to utm.term,
                "utm_content [last touch]" to utm.content
            ).forEach { (property, value) ->
                value?.let { MoEAnalyticsHelper.setUserAttribute(application, property, it) }
            }
        }
    }

    override suspend fun reset(account: MCAccount?) {
        // Logs the current user out of MoEngage
        MoECoreHelper.logoutUser(application)

        account?.let {
            // After logout, the MVPD attribute is re-applied when an account is given.
            trackAccountProperties(account)
        }

        // UTM attributes are re-applied whether or not an account is given.
        processStoredUTMParameters()
    }

    override fun flush() {
        // Sends pending interaction data to MoEngage.
        MoECoreHelper.syncInteractionData(application)
    }

    private fun buildEventProperties(properties: JSONObject? = null): Properties {
        return Properties().apply {
            // First, incorporate all existing super properties so that we don't
            // drop any properties that are intended to be global
            mixpanel.superProperties.keys().forEach { key ->
                addAttribute(key, mixpanel.superProperties[key])
            }

            // Then, cycle through any per-event properties and overwrite as needed
            properties?.let {
                // Per-event keys are added after the super keys, so they win. Super {plan: free}
                // with event {plan: pro} sends plan = pro.
                it.keys().forEach { key ->
                    addAttribute(key, it[key])
                }
            }
        }
    }
}
