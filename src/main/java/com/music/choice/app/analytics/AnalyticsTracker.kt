/*
 * Declares the analytics operations the app calls, grouped into events, super properties, user
 * properties, account properties and housekeeping. One or several analytics backends can sit
 * behind this single type. An implementation can make members no-ops, as BranchTracker does for
 * most of them.
 */
package com.music.choice.app.analytics

import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.MCAccount
import org.json.JSONArray
import org.json.JSONObject

interface AnalyticsTracker {
    // region Events

    fun track(eventName: String, properties: JSONObject)

    fun track(eventName: String)

    // endregion

    // region SuperProperties

    fun registerSuperProperties(properties: JSONObject)

    fun unregisterSuperProperty(superPropertyName: String)

    fun clearSessionSuperProperties()

    fun identify(distinctId: String)

    // endregion

    // region UserProperties

    fun trackUserPropertyUnion(propertyName: String, value: JSONArray)

    fun trackUserPropertyIncrement(propertyName: String, value: Double)

    fun setUserProperty(property: String, value: JSONArray)

    fun unsetUserProperties(property: String)

    // endregion

    // region Properties

    fun trackAccountProperties(account: MCAccount)

    fun trackUserProperties(account: MCAccount, profile: ConsumerProfile)

    fun trackMVPDPeopleProperty(mvpd: String?)

    /**
     * The result is nullable: CompositeAnalyticsTracker returns null when it holds no
     * MixpanelTracker.
     */
    fun getSuperProperty(propertyName: String): Any?

    fun setPushNotificationSettings(enabled: Boolean)

    // endregion

    // region Miscellaneous

    fun setAppVersion(version: String)

    fun setActiveDoorway(doorway: CatalogContent?)

    /**
     * Suspending, like reset below, so callers need a coroutine; the composite runs its trackers
     * one after another.
     */
    suspend fun processStoredUTMParameters()

    suspend fun reset(account: MCAccount?)

    fun flush()

    // endregion

}
