/*
 * Keeps one in-memory SharedTVEAuthentication record for the pay-TV provider login and mirrors it
 * into two content provider URIs, a self store and a shared store. Construction registers an
 * observer on the self URI and then loads the record: it takes the shared row when only the shared
 * store has data, seeds an empty self store from legacy Prefs values, and otherwise reads the self
 * row. Most setters and mutators change the cached record and then write the whole serialized
 * record to both stores through updateBothDatabases. The observer reloads the record when the self
 * store reports a change, so changes kept only in memory can be replaced by the stored copy.
 */
package com.music.choice.app.repository

import android.app.Application
import android.content.ContentResolver
import android.content.ContentValues
import android.database.ContentObserver
import android.database.Cursor
import android.os.Handler
import android.os.Looper

import com.google.gson.Gson
import com.music.choice.app.util.FeatureManager
import com.music.choice.app.util.MCContentProvider
import com.garmetia.core.Prefs
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.authentication.AuthZResponse
import com.garmetia.core.models.products.MSO
import com.garmetia.core.models.products.Product
import com.garmetia.core.room.Converters
import com.garmetia.core.room.entities.SharedTVEAuthentication

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import timber.log.Timber

@Singleton
class TVEAuthenticationRepositoryImpl @Inject constructor(
    private var featureManager : FeatureManager,
    private val prefs: Prefs,
    private val application: Application,
    private val defaultDispatcher: CoroutineContext): TVEAuthenticationRepository {

    // Cached MVPD login state, loaded from the self and shared content providers
    private var sharedTVEAuthentication: SharedTVEAuthentication? = null

    /**
     * Assigned by setUpContentResolver before anything else reads it; every query, insert and
     * update goes through it.
     */
    private lateinit var contentResolver: ContentResolver
    /**
     * Assigned only inside the try of setUpContentResolver; unregisterContentProviderObserver
     * reads it inside its own try, so a failed setup there is only logged.
     */
    private lateinit var contentObserver: MCContentObserver
    /**
     * Both cursors hold query results only between processQuery and closeCursors; after closing,
     * the fields still point at the closed cursors until the next processQuery replaces them.
     */
    private var selfCursor: Cursor? = null
    private var sharedCursor: Cursor? = null

    /**
     * Each string is the Prefs key that convertSharedPrefsToContentProvider reads and removes, and
     * also the ContentValues key it writes for the self-store insert, so renaming one changes both
     * sides of the migration.
     */
    companion object {
        // Keys for the TVE authentication content values
        const val CONSUMER_HOUSEHOLD_ID = "consumer_household_id"
        const val CONSUMER_PROFILE_ID = "consumer_profile_id"
        const val CONSUMER_PROFILE_TOKEN = "consumer_profile_token"
        const val LOGIN_EXPIRATION = "login_expiration"
        const val MSO_PRODUCTS = "mso_products"
        const val MVPD_HOMEPAGE = "MVPD_LINK_URL"
        const val MVPD_ICON_URL = "MVPD_ICON_URL"
        const val MVPD_ID = "MVPD_ID"
        const val MVPD_IS_WEB_LOGIN = "mvpd_is_tve_login"
        const val MVPD_NAME = "MVPD_NAME"
        const val MVPD_SESSION_ID = "mvpd_session_id"
        const val MVPD_TVE = "MVPD_TVE"
        const val MVPD_USER_ID = "user_id"
        const val REGION_ID = "region_id"
        const val RESTORE_SUBSCRIPTION = "restore_subscription"
        const val TVE_HOUSEHOLD_ID = "mvpd_household_id"
        const val TVE_LOGIN_TIMESTAMP = "tve_login_timestamp"
        const val TVE_MAXIMUM_SESSION_IN_MINUTES =
            "login_duration_minutes"

        // Content policy keys
        const val AUDIO_CHANNELS_ALLOWED = "content_policy_audio_channels"
        const val VIDEO_CHANNELS_ALLOWED = "content_policy_video_channels"
        const val VOD_ALLOWED = "content_policy_video_on_demand"
    }

    /**
     * The order matters: getTVEAuthentication reads the lateinit contentResolver, so
     * setUpContentResolver must run first.
     */
    init {
        setUpContentResolver()
        getTVEAuthentication()
    }

    /**
     * Reads 0 when no record has been loaded; setMVPD also stamps this value with the current
     * epoch milliseconds.
     */
    override var tveLoginTime: Long
        get() {
            return sharedTVEAuthentication?.tveLoginTimestamp ?: 0L
        }
        set(value) {
            sharedTVEAuthentication?.tveLoginTimestamp = value
            updateBothDatabases()
        }

    /**
     * Read-only here; it is set by setMVPD and setSubscriptionAuthenticationDetails and cleared by
     * signOutMvpd and clearEntitlements.
     */
    override val subscriptionUser: Boolean
        get() = sharedTVEAuthentication?.subscriptionUser ?: false

    override var isMVPDTVE: Boolean
        get() {
            return sharedTVEAuthentication?.isMVPDTVE ?: false
        }
        set(value) {
            sharedTVEAuthentication?.isMVPDTVE = value
            updateBothDatabases()
        }

    override var isTVEWebLogin: Boolean
        get() {
            return sharedTVEAuthentication?.mvpdIsWebLogin ?: false
        }
        set(value) {
            sharedTVEAuthentication?.mvpdIsWebLogin = value
            updateBothDatabases()
        }

    /**
     * Unlike the name, icon, homepage and products getters, this one has no "" fallback and can
     * return null.
     */
    override var mvpdUserID: String?
        get() {
            return sharedTVEAuthentication?.mvpdUserId
        }
        set(value) {
            sharedTVEAuthentication?.mvpdUserId = value
            updateBothDatabases()
        }

    /**
     * Falls back to INVALID_MVPD only when no record is loaded; setMVPD and refreshMVPD store 0,
     * not INVALID_MVPD, when the provider response has no MSOID.
     */
    override var mvpdID: Int
        get() {
            return sharedTVEAuthentication?.mvpdId ?: TVEAuthenticationRepository.INVALID_MVPD
        }
        set(value) {
            sharedTVEAuthentication?.mvpdId = value
            updateBothDatabases()
        }

    override var tveHouseHoldId: String?
        get() {
            return sharedTVEAuthentication?.tveHouseholdId
        }
        set(value) {
            sharedTVEAuthentication?.tveHouseholdId = value
            updateBothDatabases()
        }

    override var mvpdSessionID: String?
        get() {
            return sharedTVEAuthentication?.mvpdSessionId
        }
        set(value) {
            sharedTVEAuthentication?.mvpdSessionId = value
            updateBothDatabases()
        }

    /**
     * The elvis covers both a missing record and a null field, so this getter never returns null
     * even though its type allows it; the icon, name and products getters behave the same way.
     */
    override var mvpdHomePage: String?
        get() {
            return sharedTVEAuthentication?.mvpdHomePage ?: ""
        }
        set(value) {
            sharedTVEAuthentication?.mvpdHomePage = value
            updateBothDatabases()
        }

    /**
     * isUserTVEAuthenticated compares against INVALID_REGION, so this fallback makes a missing
     * record read as not authenticated.
     */
    override var regionID: Int
        get() {
            return sharedTVEAuthentication?.regionId ?: TVEAuthenticationRepository.INVALID_REGION
        }
        set(value) {
            sharedTVEAuthentication?.regionId = value
            updateBothDatabases()
        }

    override var mvpdIcon: String?
        get() {
            return sharedTVEAuthentication?.mvpdIconUrl ?: ""
        }
        set(value) {
            sharedTVEAuthentication?.mvpdIconUrl = value
            updateBothDatabases()
        }

    override var mvpdName: String?
        get() {
            return sharedTVEAuthentication?.mvpdName ?: ""
        }
        set(value) {
            sharedTVEAuthentication?.mvpdName = value
            updateBothDatabases()
        }

    /**
     * Holds the provider's product list as Gson JSON, written by setMVPD and refreshMVPD;
     * getMvpdPlusAllowed parses it back into an array of Product.
     */
    override var msoProducts: String?
        get() {
            return sharedTVEAuthentication?.msoProducts ?: ""
        }
        set(value) {
            sharedTVEAuthentication?.msoProducts = value
            updateBothDatabases()
        }

    /**
     * Updates only the provider details, leaving the login flag, timestamp, expiry and
     * subscription state alone, and writes nothing to the stores. The change persists only if a
     * later setter writes the record, and an observer reload replaces it first if one comes. A
     * null mvpd changes nothing.
     */
    override fun refreshMVPD(mvpd: MSO?) {
        mvpd?.let { mvpdResponse ->
            sharedTVEAuthentication?.mvpdIconUrl = mvpdResponse.iconURL
            sharedTVEAuthentication?.mvpdName = mvpdResponse.msoName
            sharedTVEAuthentication?.mvpdId = mvpdResponse.MSOID ?: 0
            sharedTVEAuthentication?.regionId = mvpdResponse.regionID ?: 0
            sharedTVEAuthentication?.mvpdHomePage = mvpdResponse.msoHomepage
            sharedTVEAuthentication?.msoProducts = Gson().toJson(mvpdResponse.products)
        }
    }

    /**
     * Sets the logged-in flag and the login time even when mvpd is null, and always persists at
     * the end. Expiry: tveMaximumSessionInMinutes 0 stores 0, meaning no timeout; 240 stores the
     * current epoch milliseconds plus 240 × prefs.MILLISEC_TO_MINUTE.
     */
    override fun setMVPD(mvpd: MSO?) {
        sharedTVEAuthentication?.isMVPDTVE = true
        sharedTVEAuthentication?.tveLoginTimestamp = Calendar.getInstance().timeInMillis

        mvpd?.let { mvpdResponse ->
            sharedTVEAuthentication?.mvpdIconUrl = mvpdResponse.iconURL
            sharedTVEAuthentication?.mvpdName = mvpdResponse.msoName
            sharedTVEAuthentication?.mvpdId = mvpdResponse.MSOID ?: 0
            sharedTVEAuthentication?.regionId = mvpdResponse.regionID ?: 0
            sharedTVEAuthentication?.mvpdHomePage = mvpdResponse.msoHomepage
            sharedTVEAuthentication?.tveLoginExpiration =
                when (mvpdResponse.tveMaximumSessionInMinutes) {
                    // If 0 is returned assume that there is no session timeout
                0 -> 0
                else -> {
                    // A null session length does not match the 0 branch; it lands here, the elvis
                    // turns it into 0, and the expiry becomes the current time rather than 0.
                    Calendar.getInstance().timeInMillis + ((mvpdResponse.tveMaximumSessionInMinutes?.toLong() ?: 0) * prefs.MILLISEC_TO_MINUTE)
                }
            }

            sharedTVEAuthentication?.msoProducts = Gson().toJson(mvpdResponse.products)
            // supportsOTTAuth counts only when it is exactly true, so null acts like false; for
            // example restoreSubscription false with supportsOTTAuth null gives false.
            sharedTVEAuthentication?.subscriptionUser = mvpdResponse.restoreSubscription || mvpdResponse.supportsOTTAuth == true
        }
        updateBothDatabases()
    }

    /**
     * Resets provider identity, products and subscription household and then persists. mvpdUserId,
     * mvpdSessionId, mvpdHomePage, the login timestamp, the web-login flag, the consumer profile
     * id and the token keep their values.
     */
    override fun signOutMvpd() {
        sharedTVEAuthentication?.isMVPDTVE = false
        sharedTVEAuthentication?.mvpdId = TVEAuthenticationRepository.INVALID_MVPD
        sharedTVEAuthentication?.regionId = TVEAuthenticationRepository.INVALID_REGION
        sharedTVEAuthentication?.mvpdIconUrl = ""
        sharedTVEAuthentication?.mvpdName = ""
        sharedTVEAuthentication?.tveHouseholdId = ""
        sharedTVEAuthentication?.msoProducts = ""
        sharedTVEAuthentication?.subscriptionUser = false
        sharedTVEAuthentication?.subscriptionConsumerHouseholdId = ""
        updateBothDatabases()
    }

    /**
     * Both conditions are needed: a record with isMVPDTVE true but regionId equal to
     * INVALID_REGION still counts as not authenticated, and a missing record gives false.
     */
    override val isUserTVEAuthenticated: Boolean
        get() {
            return if (sharedTVEAuthentication?.isMVPDTVE == true) {
                (sharedTVEAuthentication?.regionId != TVEAuthenticationRepository.INVALID_REGION)
            } else {
                false
            }
        }

    /**
     * Changes memory only. A later setter call writes the cleared flag to both stores, while an
     * observer reload before that restores the stored value.
     */
    override fun clearEntitlements() {
        sharedTVEAuthentication?.subscriptionUser = false
    }

    /**
     * Provider state of the old sign-in screens; kept in memory only, like the entitlements above.
     */
    private var authZResponse: AuthZResponse? = null
    /**
     * These two fields are set by setUserPlusAllowed and showPlusLogo and are never written to the
     * stores.
     */
    private var userPlusAllowed = false
    private var plusLogoShown = false

    override fun setAuthZResponse(authZResponse: AuthZResponse) {
        this.authZResponse = authZResponse
    }

    override fun setUserPlusAllowed(userPlusAllowed: Boolean) {
        this.userPlusAllowed = userPlusAllowed
    }

    /**
     * True when the provider's products (stored as JSON by setMVPD) go beyond the base product, as
     * the old Plus tier did.
     */
    override fun getMvpdPlusAllowed(): Boolean =
        runCatching { Gson().fromJson(msoProducts, Array<Product>::class.java) }.getOrNull()
            ?.any { it.productId != ProductType.BASE.value } == true

    /**
     * Stores the result instead of returning it. For example, isMVPDTVE true with only
     * userPlusAllowed true gives true, while isMVPDTVE false gives false whatever the other two
     * are.
     */
    override fun showPlusLogo(isMVPDTVE: Boolean, mvpdPlusAllowed: Boolean, userPlusAllowed: Boolean) {
        plusLogoShown = isMVPDTVE && (mvpdPlusAllowed || userPlusAllowed)
    }

    /**
     * All four values are stored as given, nulls included, and then written to both stores.
     */
    override fun setSubscriptionAuthenticationDetails(
        subscriptionUser: Boolean, consumerHouseholdId: String?, consumerProfileId: String?, token: String?
    ) {
        sharedTVEAuthentication?.subscriptionUser = subscriptionUser
        sharedTVEAuthentication?.subscriptionConsumerHouseholdId = consumerHouseholdId
        sharedTVEAuthentication?.subscriptionConsumerProfileId = consumerProfileId
        sharedTVEAuthentication?.subscriptionToken = token
        updateBothDatabases()
    }

    /**
     * Returns "" both when no record is loaded and when the stored id is null.
     */
    override fun getSubscriptionConsumerHouseholdId(): String =
        sharedTVEAuthentication?.subscriptionConsumerHouseholdId ?: ""

    /**
     * The observer's Handler uses the main looper, so onChange, and with it the blocking reload,
     * runs on the main thread. Passing true also reports changes to URIs below the self path. A
     * registration failure is only logged, and the cache then stops following store changes.
     */
    private fun setUpContentResolver() {
        contentResolver = application.contentResolver
        try {
            contentObserver = MCContentObserver(Handler(Looper.getMainLooper()))
            contentResolver.registerContentObserver(MCContentProvider.selfContentProviderSchemePath,
                true,
                contentObserver)
        } catch (e: Exception) {
            Timber.e("Error registering MCContentObserver")
        }
    }

    /**
     * The full load cycle: query both stores, pick and parse a row, then close the cursors. The
     * init block and every observer change run it.
     */
    private fun getTVEAuthentication() {
        val resolver = contentResolver
        processQuery(resolver)
        getValues(resolver)
        closeCursors()
    }

    /**
     * Called without a context, runBlocking runs each query on the calling thread, so both queries
     * block the caller. A query can return null, and getValues treats that as a count of zero or
     * as an error.
     */
    private fun processQuery(resolver: ContentResolver) {
        // Query both the shared and the self database
        sharedCursor = runBlocking {
            resolver.query(MCContentProvider.sharedContentProviderSchemePath,
                null,
                null,
                null,
                null)
        }
        selfCursor = runBlocking {
            resolver.query(MCContentProvider.selfContentProviderSchemePath,
                null,
                null,
                null,
                null)
        }
    }

    /**
     * The elvis binds tighter than the comparisons, so this reads as shared count above 0 and self
     * count of 0. A null self cursor counts as 0 here: shared with 1 row and self null takes this
     * branch and copies the shared row into the self store.
     */
    private fun getValues(resolver: ContentResolver) {
        // if there's a shared database but there is no self database, that means we need to update it
        // if it isn't null and it has a value
        if (sharedCursor?.count ?: 0 > 0 && selfCursor?.count ?: 0 == 0){
            sharedCursor?.moveToFirst()
            // Column index 1 of the first row holds the serialized record, which Converters turns
            // back into a SharedTVEAuthentication.
            sharedTVEAuthentication = Converters().toSharedTVEAuthentication(sharedCursor?.getString(1))
            updateSelfDatabase()
            return
        }

        // Get the self database
        when (selfCursor?.count) {
            // Reached when the self query returned null and the shared store had no rows, so the
            // cached record is left as it was.
            null -> {
                Timber.e("Could not get the TVEAuthentication content provider")
                return
            }
            // if there's no self database, create it
            0 -> {
                Timber.d("Got zero results from the content provider")
                // The insert runs on defaultDispatcher and is awaited, the open cursors are closed,
                // and then the query and read run again. The nested call closes the cursors it reopened.
                initTVEAuthentication(resolver)
                // processQuery overwrites both cursor fields, so the current cursors must be
                // closed first or they would stay open with no reference to them.
                closeCursors()
                processQuery(resolver)
                getValues(resolver)
                closeCursors()
            }
            else -> {
                // When the self store has rows it wins, even if the shared store also has data.
                selfCursor?.moveToFirst()
                sharedTVEAuthentication = Converters().toSharedTVEAuthentication(selfCursor?.getString(1))
            }
        }
    }

    private fun closeCursors() {
        selfCursor?.close()
        sharedCursor?.close()
    }

    /**
     * The values can be empty when Prefs holds no MVPD id; they are inserted just the same.
     */
    private fun initTVEAuthentication(resolver: ContentResolver) {
        val values = convertSharedPrefsToContentProvider()
        runBlocking(defaultDispatcher) {
            resolver.insert(MCContentProvider.selfContentProviderSchemePath, values)
        }
    }

    /**
     * A one-time move of legacy Prefs values: each key is read with a default, copied into the
     * ContentValues and then removed. If the stored MVPD id equals INVALID_MVPD, or the key is
     * missing, nothing is read or removed and an empty set is returned. A second run after a move
     * finds MVPD_ID removed and also returns an empty set.
     */
    private fun convertSharedPrefsToContentProvider(): ContentValues {
        val cv = ContentValues()

        if (prefs.getInt(MVPD_ID, TVEAuthenticationRepository.INVALID_MVPD) == TVEAuthenticationRepository.INVALID_MVPD) {
            return cv
        }

        // Move the stored values from the prefs into the content values
        cv.put(AUDIO_CHANNELS_ALLOWED, prefs.getBoolean(AUDIO_CHANNELS_ALLOWED, true))
        // Each removal is its own edit().apply(), so the Prefs file is written in the background
        // one key at a time.
        prefs.edit().remove(AUDIO_CHANNELS_ALLOWED).apply()
        cv.put(LOGIN_EXPIRATION, prefs.getLong(LOGIN_EXPIRATION, 0L))
        prefs.edit().remove(LOGIN_EXPIRATION).apply()
        cv.put(MSO_PRODUCTS, prefs.getString(MSO_PRODUCTS, "").toString())
        prefs.edit().remove(MSO_PRODUCTS).apply()
        cv.put(MVPD_HOMEPAGE, prefs.getString(MVPD_HOMEPAGE, ""))
        prefs.edit().remove(MVPD_HOMEPAGE).apply()
        cv.put(MVPD_ICON_URL, prefs.getString(MVPD_ICON_URL, ""))
        prefs.edit().remove(MVPD_ICON_URL).apply()
        cv.put(MVPD_ID, prefs.getInt(MVPD_ID, TVEAuthenticationRepository.INVALID_MVPD))
        prefs.edit().remove(MVPD_ID).apply()
        cv.put(MVPD_IS_WEB_LOGIN, prefs.getBoolean(MVPD_IS_WEB_LOGIN, false))
        prefs.edit().remove(MVPD_IS_WEB_LOGIN).apply()
        cv.put(MVPD_NAME, prefs.getString(MVPD_NAME, ""))
        prefs.edit().remove(MVPD_NAME).apply()
        cv.put(MVPD_SESSION_ID, prefs.getString(MVPD_SESSION_ID, null))
        prefs.edit().remove(MVPD_SESSION_ID).apply()
        cv.put(MVPD_TVE, prefs.getBoolean(MVPD_TVE, false))
        prefs.edit().remove(MVPD_TVE).apply()
        cv.put(MVPD_USER_ID, prefs.getString(MVPD_USER_ID, null))
        prefs.edit().remove(MVPD_USER_ID).apply()
        cv.put(REGION_ID, prefs.getInt(REGION_ID, TVEAuthenticationRepository.INVALID_REGION))
        prefs.edit().remove(REGION_ID).apply()
        cv.put(RESTORE_SUBSCRIPTION, prefs.getBoolean(RESTORE_SUBSCRIPTION, false))
        prefs.edit().remove(RESTORE_SUBSCRIPTION).apply()
        cv.put(TVE_HOUSEHOLD_ID, prefs.getString(TVE_HOUSEHOLD_ID, null))
        prefs.edit().remove(TVE_HOUSEHOLD_ID).apply()
        cv.put(TVE_LOGIN_TIMESTAMP, prefs.getLong(TVE_LOGIN_TIMESTAMP, 0L))
        prefs.edit().remove(TVE_LOGIN_TIMESTAMP).apply()
        // The session length is always migrated as 0 rather than read from Prefs, and the stored
        // value is then dropped.
        cv.put(TVE_MAXIMUM_SESSION_IN_MINUTES, 0)
        prefs.edit().remove(TVE_MAXIMUM_SESSION_IN_MINUTES).apply()
        cv.put(VIDEO_CHANNELS_ALLOWED, prefs.getBoolean(VIDEO_CHANNELS_ALLOWED, true))
        prefs.edit().remove(VIDEO_CHANNELS_ALLOWED).apply()
        cv.put(VOD_ALLOWED, prefs.getBoolean(VOD_ALLOWED, true))
        prefs.edit().remove(VOD_ALLOWED).apply()
        return cv
    }

    /**
     * The self store is written before the shared store; a failure in one is logged and does not
     * stop the other.
     */
    private fun updateBothDatabases() {
        // Both databases are updated with the current sharedTVEAuthentication value.
        updateSelfDatabase()
        updateSharedDatabase()
    }

    /**
     * The whole record goes in as a single "updatedData" value serialized by Converters, not as
     * one value per column. On failure only a log line is written, so memory and the store can
     * differ afterwards.
     */
    private fun updateSelfDatabase() {
        ContentValues().also { tveShared ->
            tveShared.put("updatedData", Converters().fromSharedTVEAuthentication(sharedTVEAuthentication))
            try {
                contentResolver.update(MCContentProvider.selfContentProviderSchemePath, tveShared, null, null)
            } catch (e: Exception) {
                Timber.e("There was an error updating Self Content Provider Database")
            }
        }
    }

    /**
     * The same single-value write as updateSelfDatabase, sent to the shared URI.
     */
    private fun updateSharedDatabase() {
        ContentValues().also { tveShared ->
            tveShared.put("updatedData", Converters().fromSharedTVEAuthentication(sharedTVEAuthentication))
            try {
                contentResolver.update(MCContentProvider.sharedContentProviderSchemePath, tveShared, null, null)
            } catch (e: Exception) {
                Timber.e("There was an error updating Shared Content Provider Database")
            }
        }
    }

    /**
     * Only the init block registers the observer, so after this call store changes no longer
     * reload the cache.
     */
    override fun unregisterContentProviderObserver() {
        try {
            contentResolver.unregisterContentObserver(contentObserver)
        } catch (e: Exception) {
            Timber.e("Error unregistering MCContentObserver")
        }
    }

    // Reloads the authentication whenever the self content provider changes
    inner class MCContentObserver(handler: Handler): ContentObserver(handler){
        /**
         * Reloads and reassigns the cached record, replacing any unsaved in-memory changes such as
         * those from refreshMVPD or clearEntitlements.
         */
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            getTVEAuthentication()
        }
    }
}
