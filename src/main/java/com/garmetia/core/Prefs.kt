/*
 * Wraps one private SharedPreferences file, chosen by name, behind typed properties. Each property
 * is bound to a fixed key and has its own default for when the key is absent. Getters read
 * straight from the preferences. Each setter that writes uses a new editor and apply(), so values
 * persist across restarts. The generic getters and edit() reach the same file for keys that have
 * no property here.
 */
package com.garmetia.core

import android.content.Context
import android.content.SharedPreferences

import java.util.Date

class Prefs(application: Context, prefsFileName: String) {

    /**
     * Milliseconds in one minute: 60 × 1000.
     */
    val MILLISEC_TO_MINUTE = 60000L

    /**
     * These key strings name data already stored on devices, so changing one makes its property
     * fall back to its default.
     */
    private val DEVICE_REGISTRY_ID = "device_registry_id"
    private val SKIP_LOG_PROFILE = "skip_log_profile"
    private val ASK_LOGIN_PROFILE = "ask_login_profile"
    private val ALLOW_NOTIF = "allow_notif"
    private val DOWNLOAD_WIFI = "download_wifi"
    private val IS_ON_WIFI = "is_on_wifi"
    /**
     * Stored in uppercase, unlike the other keys, and it must stay that way for existing values to
     * be read back.
     */
    private val CLOSED_CAPTIONS = "CLOSED_CAPTIONS"
    private val CAPTION_STATE = "caption_state"
    /**
     * The key name differs from the property name; the stored key is what counts.
     */
    private val PLAYER_SIZE_STATE = "fullscreen_state"
    private val FIRST_VERSION_INSTALLED = "first_version_installed"
    private val FIRST_LAUNCH_DATE = "first_launch_date"
    private val LAST_ASKED_FOR_PUSH_PERMISSION_DATE = "last_asked_for_push_permission_date"
    private val UNDER_AGE_TRIGGER = "under_age_trigger"

    private val prefs: SharedPreferences = application.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)

    /**
     * Returns a fresh editor, so nothing is saved until the caller calls apply() or commit() on
     * it.
     */
    fun edit(): SharedPreferences.Editor = prefs.edit()
    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)
    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)
    fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)
    /**
     * Both channel policy flags default to true, so a missing key means the content is allowed.
     */
    fun getAllowVideoChannels(): Boolean = prefs.getBoolean("content_policy_video_channels", true)
    fun getAllowAudioChannels(): Boolean = prefs.getBoolean("content_policy_audio_channels", true)
    val userPlusAllowed: Boolean get() = prefs.getBoolean("user_plus_allowed", false)
    fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    var skipProfile: Boolean
        get() = prefs.getBoolean(SKIP_LOG_PROFILE, false)
        set(value) {
            // apply() writes to disk in the background, but the getter sees the new value at once
            // because it reads from the in-memory copy.
            prefs.edit().putBoolean(SKIP_LOG_PROFILE, value).apply()
        }

    /**
     * When the under-age screen was shown, in epoch milliseconds; 0 until one is stored.
     */
    var underAgeTime: Long
        get() = prefs.getLong(UNDER_AGE_TRIGGER, 0)
        set(value) {
            prefs.edit().putLong(UNDER_AGE_TRIGGER, value).apply()
        }

    var hasBeenAskedToLogInWithProfile: Boolean
        get() = prefs.getBoolean(ASK_LOGIN_PROFILE, false)
        set(value) {
            prefs.edit().putBoolean(ASK_LOGIN_PROFILE, value).apply()
        }

    /**
     * The app's notification settings
     */
    var allowNotifications: Boolean
        get() = prefs.getBoolean(ALLOW_NOTIF, true)
        set(value) {
            prefs.edit().putBoolean(ALLOW_NOTIF, value).apply()
        }

    var downloadWifi: Boolean
        get() = prefs.getBoolean(DOWNLOAD_WIFI, false)
        set(value) {
            prefs.edit().putBoolean(DOWNLOAD_WIFI, value).apply()
        }

    var isOnWifi: Boolean
        get() = prefs.getBoolean(IS_ON_WIFI, false)
        set(value) {
            prefs.edit().putBoolean(IS_ON_WIFI, value).apply()
        }
    /**
     * Returns "" rather than null when nothing is stored, and storing null through putString
     * removes the key, so the getter then gives "" again.
     */
    var deviceRegistryId: String?
        get() = prefs.getString(DEVICE_REGISTRY_ID, "")
        set(value) {
            prefs.edit().putString(DEVICE_REGISTRY_ID, value).apply()
        }

    var closedCaptionsOn: Boolean
        get() = prefs.getBoolean(CLOSED_CAPTIONS, false)
        set(value) {
            prefs.edit().putBoolean(CLOSED_CAPTIONS, value).apply()
        }

    var captionState: String?
        get() = prefs.getString(CAPTION_STATE, null)
        set(value) {
            prefs.edit().putString(CAPTION_STATE, value).apply()
        }

    var playerSizeState: String?
        get() = prefs.getString(PLAYER_SIZE_STATE, null)
        set(value) {
            prefs.edit().putString(PLAYER_SIZE_STATE, value).apply()
        }

    /**
     * An empty string, not null, means that no install version has been recorded yet.
     */
    var firstVersionInstalled: String?
        get() = prefs.getString(FIRST_VERSION_INSTALLED, "")
        set(value) {
            prefs.edit().putString(FIRST_VERSION_INSTALLED, value).apply()
        }

    var firstLaunchDate: Date?
        get() {
            val time = prefs.getLong(FIRST_LAUNCH_DATE, 0)
            // A missing key reads as 0, and any value that is not positive is reported as null
            // instead of the epoch date.
            if (time > 0) {
                return Date(time)
            }

            return null
        }
        set(value) {
            // A null assignment is ignored, so this property cannot clear a stored date; only
            // edit() can remove it.
            if (value != null) {
                prefs.edit().putLong(FIRST_LAUNCH_DATE, value.time).apply()
            }
        }

    var lastAskedForPushPermissionDate: Date?
        get() {
            val time = prefs.getLong(LAST_ASKED_FOR_PUSH_PERMISSION_DATE, 0)
            if (time > 0) {
                return Date(time)
            }

            return null
        }
        set(value) {
            // As with firstLaunchDate, a null assignment leaves the stored value in place.
            if (value != null) {
                prefs.edit().putLong(LAST_ASKED_FOR_PUSH_PERMISSION_DATE, value.time).apply()
            }
        }

    /** Content-policy flag of the older screens: true when absent. */
    var allowVOD: Boolean
        get() = prefs.getBoolean("content_policy_video_on_demand", true)
        set(value) = prefs.edit().putBoolean("content_policy_video_on_demand", value).apply()

    /** Whether the TV provider grants Plus (older screens); false when absent. */
    val mvpdPlusAllowed: Boolean get() = prefs.getBoolean("mvpd_plus_allowed", false)
}
