/*
 * Keeps app settings and TV Everywhere provider login state in one private SharedPreferences file,
 * and exposes each stored value as a Kotlin property. Each getter reads one key and falls back to
 * a fixed default when the key is absent. Each setter writes that key with apply(), which updates
 * the in-memory map at once and saves to disk in the background. Instances built with the same
 * file name read and write the same stored values, so no call order is required, and a key that
 * was never written simply yields its default.
 */
package com.music.choice.app

import android.content.Context
import android.content.SharedPreferences

/**
 * Prefs
 *
 * Application shared preferences manager. This class retains data in SharedPreferences
 * across runs of the application but is available to all classes in the application.
 *
 * @param application - Context
 * @param prefsFileName - name of shared preference file
 */
class Prefs(application: Context, prefsFileName: String) {
    /**
     * MODE_PRIVATE limits the file to this app, and within one process the platform hands back the
     * same SharedPreferences object for the same file name.
     */
    private val prefs: SharedPreferences = application.getSharedPreferences(prefsFileName,Context.MODE_PRIVATE)

    /**
     * These strings are the names the values are stored under on disk, so renaming one leaves data
     * written under the old name behind, and the getter falls back to its default.
     */
    private val ALLOW_NOTIF = "allow_notif"
    private val DOWNLOAD_WIFI = "download_wifi"
    private val IS_ON_WIFI = "is_on_wifi"

    // TVE login information
    private val MVPD_TVE = "MVPD_TVE" //is mvpd logged in with TVE
    private val MVPD_USER_ID = "user_id"
    private val MVPD_ID = "MVPD_ID"
    private val TVE_HOUSEHOLD_ID = "mvpd_household_id"
    private val MVPD_SESSION_ID = "mvpd_session_id"
    private val MVPD_IS_WEB_LOGIN = "mvpd_is_tve_login"
    /**
     * Public so callers can compare the result of mvpdID against it; -1 means no provider id has
     * been stored.
     */
    val INVALID_MVPD = -1
    private val REGION_ID = "region_id"
    /**
     * Returned by regionID when no region has been stored, in the same way INVALID_MVPD is
     * returned by mvpdID.
     */
    val INVALID_REGION = -1

    // used to compute number of minutes from milliseconds easily since there are 60000 milliseconds to a minute
    val MILLISEC_TO_MINUTE: Long = 60000
    private val MVPD_NAME = "MVPD_NAME"
    private val MVPD_ICON_URL = "MVPD_ICON_URL"
    private val MVPD_HOMEPAGE = "MVPD_LINK_URL"
    private val UNDER_AGE_TRIGGER = "under_age_trigger"
    private val DEVICE_REGISTRY_ID = "device_registry_id"
    private val SKIP_LOG_PROFILE = "skip_log_profile"
    private val ONBOARDING_SEEN = "onboarding_seen"
    private val DEEPLINK_URL = "deeplink_url"

    // FW privacy
    private val MVPD_FW_HASH_KEY = "MVPD_FW_HASH_KEY"  // FW identifier
    private val FW_PRIVACY = "FW_PRIVACY"
    private val INVALID_MVPD_HASH = ""
    private val INVALID_FW_PRIVACY = ""

    private val CLOSED_CAPTIONS = "CLOSED_CAPTIONS"
    /**
     * Several constants do not match their stored names; for example, VOD_ALLOWED is saved under
     * content_policy_video_on_demand.
     */
    private val VOD_ALLOWED = "content_policy_video_on_demand"
    private val AUTHZ_SUCCESS = "authz_success"
    private val VIDEO_CHANNELS_ALLOWED = "content_policy_video_channels"
    private val AUDIO_CHANNELS_ALLOWED = "content_policy_audio_channels"
    private val MAXIMUM_STREAM_SESSION = "MAXIMUM_STREAM_SESSION"
    private val LOGIN_DURATION_MINUTES = "login_duration_minutes"
    private val LOGIN_EXPIRATION = "login_expiration"
    private val TVE_LOGIN_TIMESTAMP = "tve_login_timestamp"
    /**
     * Works out to 120 minutes, used only as the fallback for maximumStreamSessionInMinutes.
     */
    private val DEFAULT_TIMEOUT_IN_MINUTES = ( 60 * 2 ) //minutes * hours
    private val REMEMBER_ME = "remember_me"
    private val REMEMBER_ME_USERNAME = "remember_me_username"
    private val CAPTION_STATE = "caption_state"
    /**
     * PLAYER_SIZE_STATE is stored under the name fullscreen_state.
     */
    private val PLAYER_SIZE_STATE = "fullscreen_state"
    private val MVPD_PLUS_ALLOWED = "mvpd_plus_allowed"
    private val USER_PLUS_ALLOWED = "user_plus_allowed"
    private val MSO_PRODUCTS = "mso_products"
    private val LAST_PLAYED_JSON = "last_played_json"

    /**
     * Reads as false until something stores true, so code that checks it before any write takes
     * the not-authorized path.
     */
    var authZSuccess: Boolean
        get() = prefs.getBoolean(AUTHZ_SUCCESS,false) // return false if nothing there
        set(value) = prefs.edit().putBoolean(AUTHZ_SUCCESS,value).apply()

    var skipProfile: Boolean
        get() = prefs.getBoolean(SKIP_LOG_PROFILE,false) // return false if nothing there
        set(value) = prefs.edit().putBoolean(SKIP_LOG_PROFILE,value).apply()

    /**
     * Unlike most flags, the three content-policy flags default to true, so content stays allowed
     * until a false is stored.
     */
    var allowVOD: Boolean
        get() = prefs.getBoolean(VOD_ALLOWED,true) // return true if nothing there
        set(value) = prefs.edit().putBoolean(VOD_ALLOWED,value).apply()

    var allowVideoChannels: Boolean
        get() = prefs.getBoolean(VIDEO_CHANNELS_ALLOWED,true) // return true if nothing there
        set(value) = prefs.edit().putBoolean(VIDEO_CHANNELS_ALLOWED,value).apply()

    var allowAudioChannels: Boolean
        get() = prefs.getBoolean(AUDIO_CHANNELS_ALLOWED,true) // return true if nothing there
        set(value) = prefs.edit().putBoolean(AUDIO_CHANNELS_ALLOWED,value).apply()

    var onBoardingSeen: Boolean
        get() = prefs.getBoolean(ONBOARDING_SEEN,false) // return false if nothing there
        set(value) = prefs.edit().putBoolean(ONBOARDING_SEEN,value).apply()

    /**
     * The string template turns the platform's String? into the non-null property type; with an
     * empty default, an unset key reads as empty text.
     */
    var lastPlayedNoProfile: String
        get() = "${prefs.getString(LAST_PLAYED_JSON,"")}"
        set(value) = prefs.edit().putString(LAST_PLAYED_JSON,value).apply()

    /**
     * Passing null to putString removes the key, so the next read returns the empty default rather
     * than null.
     */
    var fwMvpdHash: String?
        get() = prefs.getString(MVPD_FW_HASH_KEY,INVALID_MVPD_HASH)
        set(value) = prefs.edit().putString(MVPD_FW_HASH_KEY,value).apply()

    var fwPrivacy: String?
        get() = prefs.getString(FW_PRIVACY,INVALID_FW_PRIVACY)
        set(value) = prefs.edit().putString(FW_PRIVACY,value).apply()

    /**
     * With nothing stored, this returns 2 * 60 = 120; once any value is set, that value replaces
     * the default, including 0.
     */
    var maximumStreamSessionInMinutes: Int
        get() = prefs.getInt(MAXIMUM_STREAM_SESSION, DEFAULT_TIMEOUT_IN_MINUTES)
        set(value) = prefs.edit().putInt(MAXIMUM_STREAM_SESSION,value).apply()

    /**
     * Defaults to 0. It is stored apart from tveExpireTime and tveLoginTime, and none of the three
     * setters updates the others.
     */
    var tveExpireMin: Int
        get() = prefs.getInt(LOGIN_DURATION_MINUTES, 0)
        set(value) = prefs.edit().putInt(LOGIN_DURATION_MINUTES,value).apply()

    var tveExpireTime: Long
        get() = prefs.getLong(LOGIN_EXPIRATION, 0)
        set(value) = prefs.edit().putLong(LOGIN_EXPIRATION,value).apply()

    /**
     * A stored 0 cannot be told apart from "never written", because 0 is also the fallback.
     */
    var tveLoginTime: Long
        get() = prefs.getLong(TVE_LOGIN_TIMESTAMP, 0)
        set(value) = prefs.edit().putLong(TVE_LOGIN_TIMESTAMP,value).apply()

    var allowNotifications: Boolean
        get() = prefs.getBoolean(ALLOW_NOTIF,true) // return true if nothing there
        set(value) = prefs.edit().putBoolean(ALLOW_NOTIF,value).apply()

    var downloadWifi: Boolean
        get() = prefs.getBoolean(DOWNLOAD_WIFI,false) // return false if nothing there
        set(value) = prefs.edit().putBoolean(DOWNLOAD_WIFI,value).apply()

    /**
     * Because it is persisted, this flag keeps its last written value across restarts until
     * something overwrites it.
     */
    var isOnWifi: Boolean
        get() = prefs.getBoolean(IS_ON_WIFI,false) // return false if nothing there
        set(value) = prefs.edit().putBoolean(IS_ON_WIFI,value).apply()


    var isMVPDTVE: Boolean
        get() = prefs.getBoolean(MVPD_TVE,false) // return false if nothing there
        set(value) = prefs.edit().putBoolean(MVPD_TVE,value).apply()

    var isTVEWebLogin: Boolean
        get() = prefs.getBoolean(MVPD_IS_WEB_LOGIN,false) // return false if nothing there
        set(value) = prefs.edit().putBoolean(MVPD_IS_WEB_LOGIN,value).apply()

    /**
     * Unlike the other ids, this one falls back to "1" instead of empty text, so an unset value
     * cannot be detected by checking for emptiness.
     */
    var mvpdUserID: String
        get() = "${prefs.getString(MVPD_USER_ID,"1")}"
        set(value) = prefs.edit().putString(MVPD_USER_ID,value).apply()

    /**
     * Reads as INVALID_MVPD (-1) when no provider has been saved.
     */
    var mvpdID: Int
        get() = prefs.getInt(MVPD_ID, INVALID_MVPD)
        set(value) = prefs.edit().putInt(MVPD_ID,value).apply()

    var tveHouseHoldId: String
        get() = "${prefs.getString(TVE_HOUSEHOLD_ID,"")}"
        set(value) = prefs.edit().putString(TVE_HOUSEHOLD_ID,value).apply()

    var mvpdSessionID: String
        get() = "${prefs.getString(MVPD_SESSION_ID,"")}"
        set(value) = prefs.edit().putString(MVPD_SESSION_ID,value).apply()

    /**
     * A nullable setter: writing null removes the key, and the next read gives back "".
     */
    var mvpdHomePage: String?
        get() = prefs.getString(MVPD_HOMEPAGE, "")
        set(value) = prefs.edit().putString(MVPD_HOMEPAGE,value).apply()

    var regionID: Int
        get() = prefs.getInt(REGION_ID, INVALID_REGION)
        set(value) = prefs.edit().putInt(REGION_ID,value).apply()

    var mvpdIcon: String?
        get() = prefs.getString(MVPD_ICON_URL, "")
        set(value) = prefs.edit().putString(MVPD_ICON_URL,value).apply()

    var mvpdName: String?
        get() = prefs.getString(MVPD_NAME, "")
        set(value) = prefs.edit().putString(MVPD_NAME,value).apply()

    /**
     * Timestamp of when the under-age choice was made; 0 when it was never recorded.
     */
    var underAgeTime: Long
        get() = prefs.getLong(UNDER_AGE_TRIGGER, 0) // TimeStamp of when under age was clicked
        set(value) = prefs.edit().putLong(UNDER_AGE_TRIGGER,value).apply()

    var deviceRegistryId: String?
        get() = prefs.getString(DEVICE_REGISTRY_ID, "")
        set(value) = prefs.edit().putString(DEVICE_REGISTRY_ID,value).apply()

    var deeplinkURL: String?
        get() = prefs.getString(DEEPLINK_URL, "")
        set(value) = prefs.edit().putString(DEEPLINK_URL,value).apply()

    /**
     * Captions read as off until something stores true.
     */
    var closedCaptionsOn: Boolean
            get() = prefs.getBoolean(CLOSED_CAPTIONS,false) // return false if nothing there
            set(value) = prefs.edit().putBoolean(CLOSED_CAPTIONS,value).apply()

    var rememberMe: Boolean
        get() = prefs.getBoolean(REMEMBER_ME,false) // return false if nothing there
        set(value) = prefs.edit().putBoolean(REMEMBER_ME,value).apply()
    /**
     * Kept separate from rememberMe, so turning that flag off leaves the saved user name in place
     * until it is overwritten or set to null.
     */
    var rememberMeUserName: String?
        get() = prefs.getString(REMEMBER_ME_USERNAME,"")
        set(value) = prefs.edit().putString(REMEMBER_ME_USERNAME,value).apply()

    // captionState stores the mode of the captions
    var captionState: String?
        get() = prefs.getString(CAPTION_STATE,null)
        set(value) = prefs.edit().putString(CAPTION_STATE,value).apply()

    // playerSizeState stores if the player is fullscreen, etc.
    var playerSizeState: String?
        get() = prefs.getString(PLAYER_SIZE_STATE,null)
        set(value) = prefs.edit().putString(PLAYER_SIZE_STATE,value).apply()

    /**
     * This flag and userPlusAllowed are stored under separate keys and both default to false;
     * neither setter changes the other.
     */
    var mvpdPlusAllowed: Boolean
        get() = prefs.getBoolean(MVPD_PLUS_ALLOWED,false) // return false if nothing there
        set(value) = prefs.edit().putBoolean(MVPD_PLUS_ALLOWED,value).apply()

    var userPlusAllowed: Boolean
        get() = prefs.getBoolean(USER_PLUS_ALLOWED,false) // return false if nothing there
        set(value) = prefs.edit().putBoolean(USER_PLUS_ALLOWED,value).apply()

    /**
     * Read through a template like lastPlayedNoProfile, so it is never null and reads as empty
     * text when unset.
     */
    var msoProducts: String
        get() = "${prefs.getString(MSO_PRODUCTS,"")}"
        set(value) = prefs.edit().putString(MSO_PRODUCTS,value).apply()
}
