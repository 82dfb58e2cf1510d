/*
 * Forwards a fixed set of app events to Branch, attaching the current Mixpanel super properties
 * and the event's own properties as string custom data. Each track call first passes the event
 * through shouldBeSentToBranch, then builds a BranchEvent, fills it via addPropertiesTo and logs
 * it against the application. Identity is set and cleared through the injected Branch instance,
 * while super-property reads go to Mixpanel. The remaining interface members do nothing.
 */
package com.music.choice.app.analytics

import android.app.Application
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.MCAccount
import io.branch.referral.Branch
import io.branch.referral.util.BranchEvent
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

class BranchTracker @Inject constructor(
    private val application: Application,
    private val branch: Branch,
    private val mixpanel: MixpanelAPI
) : AnalyticsTracker {

    /**
     * An exact-match allowlist: names are compared case-sensitively, so any other spelling is not
     * sent to Branch.
     */
    private val branchEventList = listOf(
        "Authentication",
        "Channel Played",
        "Channel Threshold Reached",
        "Video Played - VOD",
        "Audio Played - AOD",
        "Video Played - Playlist",
        "Audio Played - Playlist",
        "Audio Played - Mixtape",
        "Audio Played - Album",
        "Royalty Threshold Reached"
    )

    // region Events

    override fun track(eventName: String, properties: JSONObject) {
        // Returns before any Branch work, so a filtered event causes no Mixpanel reads.
        if (!shouldBeSentToBranch(eventName, properties)) return

        val event = BranchEvent(eventName)
        addPropertiesTo(event, properties)
        event.logEvent(application)
    }

    override fun track(eventName: String) {
        // With no properties, an Authentication event never passes the filter, because there is no
        // Result to check.
        if (!shouldBeSentToBranch(eventName)) return

        val event = BranchEvent(eventName)
        addPropertiesTo(event)
        event.logEvent(application)
    }

    override fun identify(distinctId: String) {
        branch.setIdentity(distinctId)
    }

    // endregion

    // region SuperProperties

    override fun registerSuperProperties(properties: JSONObject) {
        // no-op
    }

    override fun unregisterSuperProperty(superPropertyName: String) {
        // no-op
    }

    override fun clearSessionSuperProperties() {
        // no-op
    }

    // endregion

    // region UserProperties

    override fun trackUserPropertyUnion(propertyName: String, value: JSONArray) {
        // no-op
    }

    override fun trackUserPropertyIncrement(propertyName: String, value: Double) {
        // no-op
    }

    override fun setUserProperty(property: String, value: JSONArray) {
        // no-op
    }

    override fun unsetUserProperties(property: String) {
        // no-op
    }

    // endregion

    // region Properties

    override fun trackAccountProperties(account: MCAccount) {
        // no-op
    }

    override fun trackUserProperties(account: MCAccount, profile: ConsumerProfile) {
        // no-op
    }

    override fun trackMVPDPeopleProperty(mvpd: String?) {
        // no-op
    }

    /**
     * Reads from Mixpanel, not Branch, since this tracker keeps no super properties of its own.
     */
    override fun getSuperProperty(propertyName: String): Any? {
        return mixpanel.superProperties[propertyName]
    }

    override fun setPushNotificationSettings(enabled: Boolean) {
        // no-op
    }

    // endregion

    // region Miscellaneous

    override fun setAppVersion(version: String) {
        // no-op
    }

    override fun setActiveDoorway(doorway: CatalogContent?) {
        // no-op
    }

    override suspend fun processStoredUTMParameters() {
        // no-op
    }

    /**
     * The account is ignored; only the Branch identity set by identify is cleared.
     */
    override suspend fun reset(account: MCAccount?) {
        branch.logout()
    }

    override fun flush() {
        // no-op
    }

    // endregion

    // region Private Functions

    private fun shouldBeSentToBranch(eventName: String, properties: JSONObject? = null): Boolean {
        var send = false

        if (branchEventList.contains(eventName)) {
            // Authentication is sent only on success. JSONObject.get throws when Result is
            // missing, and runCatching turns that into false; a non-String Result casts to null.
            // Example: a Result of "SUCCESSFUL" gives true, while "Failed" or a missing Result
            // gives false.
            send = if (eventName == "Authentication") {
                runCatching<Boolean> {

                    val result: String? = properties?.get("Result") as? String

                    if (result == null) {
                        // Returns from shouldBeSentToBranch itself, because runCatching is inline.
                        return false
                    }

                    result.equals("Successful", ignoreCase = true)
                }.getOrDefault(false)

            } else {
                true
            }
        }

        return send
    }

    private fun addPropertiesTo(event: BranchEvent, json: JSONObject? = null) {
        // Super properties are added first, then the event's own keys. Every value is stored
        // through toString, so numbers and nested JSON arrive as text; for example, 3 becomes "3".
        val superPropertiesKeys = mixpanel.superProperties.keys()
        while (superPropertiesKeys.hasNext()) {
            val key = superPropertiesKeys.next()
            val value = mixpanel.superProperties.get(key)
            event.addCustomDataProperty(key, value.toString())
        }

        json?.run {
            val keys = keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = json.get(key)
                event.addCustomDataProperty(key, value.toString())
            }
        }
    }

    // endregion
}
