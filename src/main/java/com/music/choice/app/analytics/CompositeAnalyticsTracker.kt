/*
 * Fans each AnalyticsTracker call out to a list of child trackers, so callers talk to one object.
 * Trackers are registered with addTracker and called in that order. Until one is added, every call
 * does nothing and getSuperProperty returns null. No call catches exceptions, so a child that
 * throws stops the children after it from receiving that call.
 */
package com.music.choice.app.analytics

import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.MCAccount
import org.json.JSONArray
import org.json.JSONObject

class CompositeAnalyticsTracker : AnalyticsTracker {

    /**
     * Not deduplicated: adding the same tracker twice makes it receive every call twice.
     */
    private val trackers = mutableListOf<AnalyticsTracker>()

    fun addTracker(tracker: AnalyticsTracker) {
        trackers.add(tracker)
    }

    // region Events

    override fun track(eventName: String, properties: JSONObject) {
        // This class passes the same JSONObject instance to each child without copying it.
        trackers.forEach { it.track(eventName, properties) }
    }

    override fun track(eventName: String) {
        trackers.forEach { it.track(eventName) }
    }

    // endregion

    // region SuperProperties

    override fun registerSuperProperties(properties: JSONObject) {
        trackers.forEach { it.registerSuperProperties(properties) }
    }

    override fun unregisterSuperProperty(superPropertyName: String) {
        trackers.forEach { it.unregisterSuperProperty(superPropertyName) }
    }

    override fun clearSessionSuperProperties() {
        trackers.forEach { it.clearSessionSuperProperties() }
    }

    override fun identify(distinctId: String) {
        trackers.forEach { it.identify(distinctId) }
    }

    // endregion

    // region UserProperties

    override fun trackUserPropertyUnion(propertyName: String, value: JSONArray) {
        trackers.forEach { it.trackUserPropertyUnion(propertyName, value) }
    }

    override fun trackUserPropertyIncrement(propertyName: String, value: Double) {
        trackers.forEach { it.trackUserPropertyIncrement(propertyName, value) }
    }

    override fun setUserProperty(property: String, value: JSONArray) {
        trackers.forEach { it.setUserProperty(property, value) }
    }

    override fun unsetUserProperties(property: String) {
        trackers.forEach { it.unsetUserProperties(property) }
    }

    // endregion

    // region Properties

    override fun trackAccountProperties(account: MCAccount) {
        trackers.forEach { it.trackAccountProperties(account) }
    }

    override fun trackUserProperties(account: MCAccount, profile: ConsumerProfile) {
        trackers.forEach { it.trackUserProperties(account, profile) }
    }

    override fun trackMVPDPeopleProperty(mvpd: String?) {
        trackers.forEach { it.trackMVPDPeopleProperty(mvpd) }
    }

    override fun getSuperProperty(propertyName: String): Any? {
        // Only the Mixpanel tracker holds super properties
        trackers.forEach {
            // The return exits getSuperProperty from inside the inline forEach, so the first
            // MixpanelTracker in registration order answers and later ones are never asked.
            if (it is MixpanelTracker) {
                return it.getSuperProperty(propertyName)
            }
        }
        // Reached only when no registered tracker is a MixpanelTracker.
        return null
    }

    override fun setPushNotificationSettings(enabled: Boolean) {
        trackers.forEach { it.setPushNotificationSettings(enabled) }
    }

    // endregion

    // region Miscellaneous

    override fun setAppVersion(version: String) {
        trackers.forEach { it.setAppVersion(version) }
    }

    override fun setActiveDoorway(doorway: CatalogContent?) {
        trackers.forEach { it.setActiveDoorway(doorway) }
    }

    override suspend fun processStoredUTMParameters() {
        // Each child's suspending call finishes before the next one starts; nothing runs in
        // parallel.
        trackers.forEach { it.processStoredUTMParameters() }
    }

    override suspend fun reset(account: MCAccount?) {
        // Resets run in sequence, so, for example, BranchTracker's logout completes before the
        // reset of any tracker registered after it begins.
        trackers.forEach { it.reset(account) }
    }

    override fun flush() {
        trackers.forEach { it.flush() }
    }

    // endregion
}
