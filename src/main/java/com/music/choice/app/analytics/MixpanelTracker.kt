/*
 * Sends analytics events and user attributes to Mixpanel through the AnalyticsTracker interface.
 * Creating the tracker registers a fixed set of default super properties, which Mixpanel attaches
 * to every event tracked afterwards. Other methods add or remove super properties for the account,
 * the profile, the active doorway and UTM campaign data, and write people (user profile)
 * properties. UTM values are read from global settings: first-touch values are registered only
 * once, while last-touch values overwrite earlier ones. reset clears Mixpanel's state and then
 * rebuilds the defaults, the account properties and the UTM properties, in that order.
 */
package com.music.choice.app.analytics

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.music.choice.app.repository.GlobalSettingsRepository
import com.music.choice.app.repository.RatingsRepository
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.MCAccount
import com.garmetia.core.room.entities.UTMParameters
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MixpanelTracker @Inject constructor(
    private val globalSettingsRepository: GlobalSettingsRepository,
    private val ratingsRepository: RatingsRepository,
    private val mixpanel: MixpanelAPI,
    private val applicationScope: CoroutineScope
) : AnalyticsTracker {

    /**
     * Read once at construction and used for every people-property call below.
     */
    private val people: MixpanelAPI.People = mixpanel.people

    override fun setAppVersion(version: String) {
        // No-op for Mixpanel
    }

    override fun setPushNotificationSettings(enabled: Boolean) {
        // No-op for Mixpanel
    }

    init {
        // Runs at construction, so the default super properties are in place before any event is
        // tracked through this instance.
        setDefaultSuperProperties()
    }

    //region Tracking Methods

    override fun track(eventName: String, properties: JSONObject) {
        mixpanel.track(eventName, properties)
    }

    override fun track(eventName: String) {
        mixpanel.track(eventName)
    }

    //endregion

    //region Super Properties

    override fun registerSuperProperties(properties: JSONObject) {
        mixpanel.registerSuperProperties(properties)
    }

    override fun unregisterSuperProperty(superPropertyName: String) {
        mixpanel.unregisterSuperProperty(superPropertyName)
    }

    override fun clearSessionSuperProperties() {
        // Removes only the launch marker that processStoredUTMParameters registers when the stored
        // last-touch UTM values are under 10 minutes old.
        mixpanel.unregisterSuperProperty("Marketing Launch Type")
    }

    //endregion

    //region Identify

    override fun identify(distinctId: String) {
        mixpanel.identify(distinctId, true)
    }

    //endregion

    //region Get Super Property

    override fun getSuperProperty(propertyName: String): Any? {
        val superProperties = mixpanel.superProperties
        val superPropertiesString = superProperties.toString()

        // The substring test on the serialized JSON is only a coarse filter. It can also match
        // text inside a value or another key, but opt still returns null when the name is not a
        // real key, so the result is the property's value or null.
        return if (superPropertiesString.contains(propertyName)) superProperties.opt(propertyName)
        else null
    }

    //endregion

    //region Default Super Properties

    private fun setDefaultSuperProperties() {
        try {
            val superProperties = JSONObject()
            superProperties.put("Platform", "Android")
            superProperties.put("Operator", "Music Choice")
            superProperties.put("UTC Offset", utcOffset)
            superProperties.put("Application Name", "Mothership")

            superProperties.remove("Product SKUs")
            // Unregistering drops these product keys from Mixpanel's stored super properties, so
            // later events no longer carry them.
            mixpanel.unregisterSuperProperty("Product SKUs")
            superProperties.remove("Product Descriptions")
            mixpanel.unregisterSuperProperty("Product Descriptions")
            superProperties.remove("Products")
            mixpanel.unregisterSuperProperty("Products")

            // Registering merges into the stored super properties, so these keys overwrite any
            // earlier values and other keys are left as they are.
            registerSuperProperties(superProperties)
        } catch (e: JSONException) {
            // Any put failure happens before registration, so on an exception nothing from this
            // method is registered.
            e.printStackTrace()
        }
    }

    /**
     * "Z" formats like "-0500"; the last two characters are the minutes, giving "UTC-05:00".
     */
    private val utcOffset: String
        get() {
            val cal = GregorianCalendar()
            val format = SimpleDateFormat("Z", Locale.getDefault())
            val unformattedUtcOffset = format.format(cal.time)
            // The offset is worked out on every read, so it reflects the offset in effect at that
            // moment. For example, "+0530" yields "+05" here and "30" below, giving "UTC+05:30".
            val utcOffset = unformattedUtcOffset.substring(0, unformattedUtcOffset.length - 2)
            return "UTC$utcOffset:${unformattedUtcOffset.takeLast(2)}"
        }

    //endregion

    //region User People Properties

    override fun trackUserPropertyUnion(propertyName: String, value: JSONArray) {
        people.union(propertyName, value)
    }

    override fun trackUserPropertyIncrement(propertyName: String, value: Double) {
        people.increment(propertyName, value)
    }

    override fun setUserProperty(property: String, value: JSONArray) {
        people.set(property, value)
    }

    override fun unsetUserProperties(property: String) {
        people.unset(property)
    }

    override fun trackAccountProperties(account: MCAccount) {
        // Nullable fields are left out instead of being written as null. Because registration
        // merges, a super property registered earlier for an omitted key keeps its old value.
        val properties = JSONObject().apply {
            put("Consumer Account ID", account.consumerAccountId)
            account.mvpd?.msoName?.let { put("MVPD", it) }
            account.businessType?.let { put("Business Type", it) }
            account.businessTypeOther?.let { put("Business Type Other", it) }
        }
        mixpanel.registerSuperProperties(properties)
    }

    override fun trackUserProperties(
        account: MCAccount,
        profile: ConsumerProfile
    ) {
        val userProperties = JSONObject().apply {
            put("Consumer Account ID", account.consumerAccountId)
            account.email?.let { put("\$email", it) }
            account.mvpd?.msoName?.let { put("MVPD", it) }
            profile.displayName?.let { put("\$name", it) }
            // The numeric rating id is stored as the description text that the ratings repository
            // returns.
            put("Max Rating", ratingsRepository.getRatingDescription(profile.maxTVRatingId))
            put("ConsumerProfileId", profile.consumerProfileId)
        }

        // Only the profile id becomes a super property on events; the email, name, MVPD and rating
        // go to the people profile alone.
        mixpanel.registerSuperProperties(
            JSONObject().apply {
                put("ConsumerProfileId", profile.consumerProfileId)
            }
        )
        // This method is not suspending, so the UTM work is launched on the application scope and
        // runs concurrently; it may finish before or after the people.set below.
        applicationScope.launch {
            processStoredUTMParameters()
        }
        people.set(userProperties)
    }

    override fun trackMVPDPeopleProperty(mvpd: String?) {
        // A null and an empty string are handled alike: both remove MVPD from the people profile.
        if (mvpd.isNullOrEmpty()) {
            people.unset("MVPD")
        } else {
            val profileProperties = JSONObject()
            profileProperties.put("MVPD", mvpd)
            people.set(profileProperties)
        }
    }

    override fun setActiveDoorway(doorway: CatalogContent?) {
        // With no doorway, all three keys are unregistered so that later events do not carry a
        // stale doorway.
        if (doorway == null) {
            mixpanel.unregisterSuperProperty("Active Doorway")
            mixpanel.unregisterSuperProperty("Active Doorway ID")
            mixpanel.unregisterSuperProperty("Active Doorway Publish Version")
        } else {
            val activeDoorwayJson = JSONObject().apply {
                put("Active Doorway", doorway.contentName)
                put("Active Doorway ID", doorway.contentId)
                put("Active Doorway Publish Version", doorway.publishVersion)
            }
            mixpanel.registerSuperProperties(activeDoorwayJson)
        }
    }

    // endregion

    //region UTM Tracking

    override suspend fun processStoredUTMParameters() {
        val globalSettings = globalSettingsRepository.getGlobalSettings()

        globalSettings?.utmFirstTouch?.let {
            // First touch gets no suffix on super properties and " [first touch]" on people
            // properties, so a source of "newsletter" becomes "utm_source" and "utm_source [first
            // touch]". The Once variants keep any values already set.
            val (superProps, peopleProps) = buildProperties(it, "", " [first touch]")
            mixpanel.registerSuperPropertiesOnce(superProps)
            people.setOnce(peopleProps)
        }

        globalSettings?.utmLastTouch?.let {
            val (superProps, peopleProps) = buildProperties(it, " [last touch]", " [last touch]")
            // Last-touch values always overwrite, so each stored campaign replaces the previous
            // one.
            mixpanel.registerSuperProperties(superProps)
            people.set(peopleProps)

            // UTM params saved within the last 10 minutes mark this launch as a UTM launch
            if (it.wasCreatedInLastMinutes(10)) {
                val deepLinkSuperProps = JSONObject().apply {
                    put("Marketing Launch Type", "UTM")
                }
                mixpanel.registerSuperProperties(deepLinkSuperProps)
            }
        }
    }

    private fun buildProperties(
        utmParameters: UTMParameters,
        superSuffix: String,
        peopleSuffix: String
    ): Pair<JSONObject, JSONObject> {
        // Each non-null UTM field goes into both objects under its own suffix; if every field is
        // null, both objects come back empty.
        val userProperties = JSONObject()
        val superProperties = JSONObject()

        // Safely add new properties if they aren't null
        utmParameters.source?.let {
            superProperties.put("utm_source$superSuffix", it)
            userProperties.put("utm_source$peopleSuffix", it)
        }
        utmParameters.medium?.let {
            superProperties.put("utm_medium$superSuffix", it)
            userProperties.put("utm_medium$peopleSuffix", it)
        }
        utmParameters.campaign?.let {
            superProperties.put("utm_campaign$superSuffix", it)
            userProperties.put("utm_campaign$peopleSuffix", it)
        }
        utmParameters.term?.let {
            superProperties.put("utm_term$superSuffix", it)
            userProperties.put("utm_term$peopleSuffix", it)
        }
        utmParameters.content?.let {
            superProperties.put("utm_content$superSuffix", it)
            userProperties.put("utm_content$peopleSuffix", it)
        }

        return Pair(superProperties, userProperties)
    }

    //endregion

    override suspend fun reset(account: MCAccount?) {
        // Mixpanel's reset clears its stored super properties and identity. The steps after it
        // re-register the defaults first, then the account keys, then the UTM data.
        mixpanel.reset()
        setDefaultSuperProperties()
        account?.let { trackAccountProperties(it) }
        processStoredUTMParameters()
    }

    override fun flush() {
        // Sends queued events now instead of waiting for Mixpanel's own upload schedule.
        mixpanel.flush()
    }
}
