/*
 * Turns profile actions into analytics events and keeps the tracker's profile-level properties
 * current. The login, update and creation methods each build a JSONObject and send it through
 * track under a fixed event name, logging a JSONException instead of throwing.
 * trackPeopleProperties identifies the profile, derives product, SKU and description lists from
 * the account's entitlements and household subscriptions, and then either sets or clears each
 * list. The abandoned-creation helper goes through the same path as a full ProfileCreateEvent, and
 * reset hands the account straight to the tracker.
 */
package com.music.choice.app.analytics.service

import com.music.choice.app.analytics.AnalyticsTracker
import com.music.choice.app.repository.RatingsRepository
import com.music.choice.app.util.isNotEmpty
import com.garmetia.core.constants.ProductType
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.MCAccount
import com.garmetia.core.utils.toFormattedString
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfileAnalyticsService @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val ratingsRepository: RatingsRepository
) {

    fun sendAnalyticsForProfileLogin(profileId: String?, success: Boolean, processInfo: String?) {
        try {
            val json = JSONObject()
            // With org.json, putting a null value removes the key, so a null profileId leaves
            // "Profile ID" out of the event.
            json.put("Profile ID", profileId)
            json.put("Method", "Voluntary")
            json.put("Associator", "Android")
            json.put("Style", "Credentials")
            json.put("Result", if (success) "Successful" else "Abandoned")
            if (processInfo != null) {
                json.put("Message", processInfo)
            }
            analyticsTracker.track("Profile Login", json)
        } catch (e: JSONException) {
            Timber.e("Error in creating analytics json for profile login " + e.message)
        }
    }

    fun sendProfileUpdateEvent(profileId: String, fields: List<String>) {
        try {
            val json = JSONObject()
            json.put("Profile ID", profileId)
            // fields.toString() sends a single string, so listOf("Name", "Avatar") arrives as
            // "[Name, Avatar]" rather than as a JSON array.
            json.put("Updated Fields", fields.toString())
            Timber.d("sendMixpanelProfileUpdateEvent $json")
            analyticsTracker.track("Profile Updated", json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun trackPeopleProperties(account: MCAccount?, profile: ConsumerProfile?) {
        // Nothing happens unless both account and profile are present, and identify is called with
        // the profile id before any property is set.
        if (account != null && profile != null) {
            analyticsTracker.identify(profile.consumerProfileId)
            val json = JSONObject()
            val ratingId = profile.maxTVRatingId
            json.put("Max Rating", ratingsRepository.getRatingDescription(ratingId))

            val products = JSONArray()
            val productSkus = JSONArray()
            val productDescriptions = JSONArray()
            // BASE entitlements are skipped. Every other entitlement adds its name once, then one
            // SKU and one description for each household subscription that contains that product.
            // An entitlement with two matching subscriptions gives 1 name, 2 SKUs and 2
            // descriptions, and one with no match gives a name but no SKU.
            account.entitlements?.forEach { entitlement ->
                if (entitlement.productId != ProductType.BASE.value) {
                    products.put(entitlement.productName)
                    // Household subscriptions that contain this entitled product
                    account.householdSubscriptions?.filter { subscription ->
                        subscription.products?.any { it.productId == entitlement.productId } == true
                    }?.forEach { subscription ->
                        productSkus.put(subscription.subscriptionSkuId)
                        // Reads "product name - subscription description - status", and Kotlin
                        // string concatenation writes any null part as "null".
                        productDescriptions.put(entitlement.productName + " - " + subscription.description + " - " + subscription.subscriptionStatus)
                    }
                }
            }
            // Each non-empty list goes into json as a super property and is also set as a user
            // property. An empty list is unregistered and unset instead, so a value left from an
            // earlier call does not remain.
            if (products.isNotEmpty()) {
                json.put("Products", products)
                analyticsTracker.setUserProperty("Products", products)
            } else {
                analyticsTracker.unregisterSuperProperty("Products")
                analyticsTracker.unsetUserProperties("Products")
            }
            if (productSkus.isNotEmpty()) {
                json.put("Product SKUs", productSkus)
                analyticsTracker.setUserProperty("Product SKUs", productSkus)
            } else {
                analyticsTracker.unregisterSuperProperty("Product SKUs")
                analyticsTracker.unsetUserProperties("Product SKUs")
            }
            if (productDescriptions.isNotEmpty()) {
                json.put("Product Descriptions", productDescriptions)
                analyticsTracker.setUserProperty("Product Descriptions", productDescriptions)
            } else {
                analyticsTracker.unregisterSuperProperty("Product Descriptions")
                analyticsTracker.unsetUserProperties("Product Descriptions")
            }
            // The super properties gathered in json are registered only after trackUserProperties
            // has run for the same account and profile.
            analyticsTracker.trackUserProperties(account, profile)
            analyticsTracker.registerSuperProperties(json)
        }
    }

    fun sendProfileCreateAbandonedEvent(maxRating: String?) {
        // Records an abandoned creation with no profile id and success false, stamped with the
        // current time.
        trackProfileCreatedEvent(ProfileCreateEvent(null, false, maxRating, Date()))
    }

    fun trackProfileCreatedEvent(profileCreateEvent: ProfileCreateEvent) {
        try {
            val json = JSONObject()
            val userProperties = JSONObject()
            if (profileCreateEvent.profileId != null) {
                json.put("Profile ID", profileCreateEvent.profileId)
            }
            // A null maxRating drops this key from the event. An empty one is still sent here, but
            // it is never registered as a super property below.
            json.put("Max Rating", profileCreateEvent.maxRating)
            json.put("Method", "Voluntary")
            json.put("Result", if (profileCreateEvent.success) "Successful" else "Abandoned")
            // The pattern keeps second precision and has no time-zone field.
            json.put("Date Created", profileCreateEvent.dateCreate.toFormattedString("yyyy-MM-dd'T'HH:mm:ss"))
            if (!profileCreateEvent.maxRating.isNullOrEmpty()) {
                userProperties.put("Max Rating", profileCreateEvent.maxRating)
            }
            analyticsTracker.track("Profile Created", json)
            analyticsTracker.registerSuperProperties(userProperties)

        } catch (e: JSONException) {
            Timber.e("Error in creating analytics json for Profile Created " + e.message)
        }
    }

    suspend fun reset(account: MCAccount?) {
        analyticsTracker.reset(account)
    }
}
