/*
 * Holds app-wide state in static fields and methods: a RoboSpice SpiceManager shared by the
 * AuthenticationManager and RestrictionManager, one SharedPreferences file with a single shared
 * editor, and a few in-memory flags. onCreate must run before most static methods, because it
 * stores the instance, starts the spice service, opens the preferences, configures the image
 * loader and builds the restriction manager. Most getters and setters read or write one preference
 * key. Sign-in state (user ids, token, provider fields, login expiration) spans several keys that
 * setMVPD and logoutUser change together. handleSingleSignOut turns a provider sign-out response
 * into a dialog whose WebView posts the sign-out form.
 */
package com.music.choice.main;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.music.choice.main.activity.fragment.NowPlayingVideoFragment;
import com.music.choice.model.garmetia.MVPDParameters;
import com.music.choice.model.garmetia.TveSingleSignOutResponse;
import com.music.choice.request.TveSingleSignOutRequest;
import com.music.choice.utilities.AnalyticsManager;
import com.music.choice.utilities.AuthenticationManager;
import com.music.choice.utilities.RestrictionManager;
import com.music.choice.utilities.robospice.AppSpiceService;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.octo.android.robospice.SpiceManager;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

import org.apache.http.util.EncodingUtils;

import unnamed.SingleSignOutRequestListener;
import unnamed.SingleSignOutWebViewClient;

/**
 * Used only through statics, so every caller sees the same preferences, managers and flags for the
 * life of the process.
 */
public class GarmeTiaApplication extends Application {

    /**
     * Replaced by the framework-created instance in onCreate; until then it holds an instance
     * built here with no base context attached.
     */
    private static GarmeTiaApplication application = new GarmeTiaApplication();
    /**
     * Written only by showSingleSignOutDialog and returned by getAlertDialog; it is null until a
     * sign-out response has been handled, and each later response replaces it.
     */
    private static AlertDialog alertDialog;
    // Constant Strings for Intent Processing and Integer Constants
    public static final int INVALID_CHANNEL = -1;
    /**
     * These INVALID_ sentinels are the defaults the getters return when a key is absent, so
     * callers compare against them rather than against null.
     */
    public static final String INVALID_CHANNEL_NAME = "INVALID_CHANNEL";
    public static final String INVALID_URL = "INVALID_URL";
    public static final String INVALID_USERID = "INVALID_USERID";
    public static final String CAROUSEL_ITEM_SELECTED = "com.music.choice.CAROUSEL_ITEM_SELECTED";
    public static final String FACEBOOK_LOGIN = "com.music.choice.FACEBOOK_LOGIN";
    public static final String FACEBOOK_REQUEST_PUBLISH = "com.music.choice.FACEBOOK_REQUEST_PUBLISH";
    public static final String FACEBOOK_LIKE_POST = "com.music.choice.FACEBOOK_LIKE_POST";
    public static final String FACEBOOK_UNLIKE_POST = "com.music.choice.FACEBOOK_UNLIKE_POST";
    public static final String FACEBOOK_POST_SELECTION = "com.music.choice.FACEBOOK_POST_SELECTION";
    public static final String FACEBOOK_STATUS_UPDATE = "com.music.choice.FACEBOOK_STATUS_UPDATE";
    public static final String NEW_COMP_WORK_ID = "com.music.choice.NEW_COMP_WORK_ID";
    public static final String CLEAR_RESULTS = "com.music.choice.CLEAR_RESULTS";
    public static final String PACKAGE_NAME = "com.music.choice";
    public static final String VALID_IP = "validIP";
    public static final String SONG_CHANGED = "com.music.choice.SONG_CHANGED";
    public static final String AUTHENTICATION_EXCEPTION = "com.music.choice.AUTHENTICATION_EXCEPTION";
    public static final String AUTHENTICATION_EXPIRED = "com.music.choice.AUTHENTICATION_EXPIRED";
    private static RestrictionManager restrictionManager;
    private static final String tag = GarmeTiaApplication.class.getSimpleName();
    public static final String RESTRICTED_CONTENT = "com.music.choice.RESTRICTED_CONTENT";
    public static final String ACTIVITY_PANEL_REFRESH = "com.music.choice.REFRESH_ACTIVITY_PANEL";
    public static final String RELATED_INTENT_VIDEO = "com.music.choice.related.video";
    public static final String RELATED_INTENT_AUDIO = "com.music.choice.related.audio";
    public static final String SEARCH_INTENT_VIDEO = "com.music.choice.search.video";
    public static final String SEARCH_INTENT_ARTIST = "com.music.choice.search.artist";
    public static final String SEARCH_INTENT_RESTRICTED = "com.music.choice.search.restricted";
    public static final String SEARCH_VIDEO = "video";
    public static final String SEARCH_ARTIST = "artist";
    public static final String SEARCH_RESULT_ICON_VIDEO = "android.resource://com.music.choice/drawable/video_icon";
    public static final String SEARCH_RESULT_ICON_ARTIST = "android.resource://com.music.choice/drawable/appbar_people";
    public static final String SEARCH_RESULT_ICON_RESTRICTED = "android.resource://com.music.choice/drawable/padlock";
    public static final Long INVALID_COMP_WORK_ID = -1L;
    public static final int SIGN_IN_REQUEST_CODE = 987;
    public static final int PICTURE_REQUEST_CODE = 650;
    public static final int MVPD_SELECTION_REQUEST = 345;
    /**
     * Column indexes 0 to 6 of a search result row, in this order.
     */
    public static final int SEARCH_COLUMN_RESULT_ID = 0;
    public static final int SEARCH_COLUMN_RESULT_TEXT_1 = 1;
    public static final int SEARCH_COLUMN_RESULT_TEXT_2 = 2;
    public static final int SEARCH_COLUMN_RESULT_INTENT_ACTION = 3;
    public static final int SEARCH_COLUMN_RESULT_INTENT_DATA = 4;
    public static final int SEARCH_COLUMN_RESULT_ICON = 5;
    public static final int SEARCH_COLUMN_RESULT_FORMAT = 6;
    public static final String VIDEO_DEFAULT_WIFI = "video_default_wifi";
    public static final String VIDEO_DEFAULT_MOBILE = "video_default_mobile";
    public static final String INVALID_MVPD_NAME = "MVPD Not Yet Set";
    public static final String INVALID_SONGID = "INVALID_SONGID";
    /**
     * In-memory counterparts of the do-not-ask-again preferences; both start true on every process
     * start, and only the persisted flags survive a restart.
     */
    private static Boolean noThanksWelcome = true;
    private static Boolean noThanksConnect = true;
    /**
     * Plain static flags, not persisted, so they are false again after the process restarts.
     */
    private static boolean showNowPlayingFooterFragment = false;
    private static boolean facebookPermissionsDenied = false;
    // Preference String Keys
    public static final String CURRENT_CHANNEL_KEY = "current_channel";
    public static final String LAST_CHANNEL_KEY = "last_channel";
    public static final String LAST_CHANNEL_NAME_KEY = "last_channel_name";
    public static final String LAST_URL_KEY = "last_url";
    public static final String CONTENT_TV_RATING = "content_tv_rating";
    public static final String USER_INTERACTION = "user_interaction";
    public static final String COMP_WORK_ID = "comp_work_id";
    public static final String RESTRICTION_DATA_REFRESHED = "com.music.choice.CHECK_RESTRICTION";
    public static final String HAS_RELATED_KEY = "has_related";
    public static final String ACT_ID = "act_id";
    // Related Intent Result Identifiers
    public static final int RELATED_RESULTS_INVALID = 0;
    public static final int RELATED_RESULTS_TYPE_JUST_PLAYED = 1;
    public static final int RELATED_RESULTS_TYPE_BY_CHANNEL = 2;
    public static final int RELATED_RESULTS_TYPE_BY_ARTIST = 3;
    public static final int RELATED_RESULTS_TYPE_BY_VIDEO = 4;
    public static final int INITIAL_POSITION = 0;
    /**
     * Integer.MAX_VALUE means no rating cap; getMaxTVRating returns the same value when nothing is
     * stored.
     */
    public static final int DEFAULT_MAX_TV_RATING = Integer.MAX_VALUE;
    public static final int INVALID_MSO_ID = -1;
    public static final int DEFAULT_TIMEOUT_IN_MINUTES = 45;
    public static final int DEFAULT_TIMEOUT_WARNING_IN_MINUTES = 2;
    public static final String CHANNEL_TYPE_VIDEO = "Video";
    public static final String CHANNEL_TYPE_AUDIO = "Audio";


    /**
     * Must stay above authenticationManager: static fields initialize in text order, so moving it
     * below would hand the AuthenticationManager a null SpiceManager.
     */
    private static SpiceManager spiceManager = new SpiceManager(AppSpiceService.class);
    private static AuthenticationManager authenticationManager = new AuthenticationManager(getSpiceManager());
    /**
     * Both stay null until onCreate, and any static getter or setter that uses them before then
     * throws NullPointerException.
     */
    private static SharedPreferences preferences;
    /**
     * One editor is shared by every setter, so a commit from any method also writes whatever other
     * puts or removes are pending on it.
     */
    private static SharedPreferences.Editor preferencesEditor;
    /**
     * The key is used as spelled; logoutUser removes the same literal, so renaming only one of
     * them would leave the token behind after logout.
     */
    public static final String PREF_AUTHORIZATION_TOKEN = "authoriziation_token";

    public GarmeTiaApplication() {
    }

    /**
     * Only builds and stores the dialog; it is not shown here, so callers reach it through
     * getAlertDialog.
     */
    public static void handleSingleSignOut(TveSingleSignOutResponse tveSingleSignOutResponse) {

        showSingleSignOutDialog(tveSingleSignOutResponse);
    }

    public static AlertDialog getAlertDialog() {
        return alertDialog;
    }

    public static GarmeTiaApplication getApplication() {
        return application;
    }

    public static SpiceManager getSpiceManager() {
        return spiceManager;
    }

    public static AuthenticationManager getAuthenticationManager() {
        return authenticationManager;
    }

    public static RestrictionManager getRestrictionManager() {
        return restrictionManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Stored first so that getApplication returns the framework instance to anything the later
        // steps reach.
        application = this;

        // Runs before the spice service starts and before the preferences exist, so the analytics
        // setup cannot rely on either.
        initAnalytics();

        // Start spice service
        getSpiceManager().start(this);

        // Create preference instances
        preferences = getSharedPreferences(PACKAGE_NAME, 0);
        // Mode 0 is Context.MODE_PRIVATE; the editor is taken once here and reused by every setter
        // below.
        preferencesEditor = preferences.edit();

        // Initialize image loaders
        initImageLoader(getApplicationContext());

        // Initialize RestrictionManager
        initRestrictionManager(spiceManager, getApplicationContext());
    }

    void initAnalytics() {
        AnalyticsManager.initialize(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        // Stop spice service
        getSpiceManager().shouldStop();
    }

    /**
     * Receives the already started spice manager, which getRestrictionManager then exposes to the
     * rating setters.
     */
    private void initRestrictionManager(SpiceManager spiceManager, Context context) {
        restrictionManager = new RestrictionManager(spiceManager, context);
    }

    /**
     * Configures the global ImageLoader singleton, which has to happen once before any image is
     * loaded. The default display options keep images out of both memory and disk cache, even
     * though a size-unlimited disk cache with MD5-hashed file names is set up in the app cache
     * directory. LIFO means the newest request loads first, and the thread priority is
     * NORM_PRIORITY - 2 = 5 - 2 = 3.
     */
    public static void initImageLoader(Context context) {
        File cacheDir = StorageUtils.getCacheDirectory(context);
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisk(false)
                .considerExifParams(true).build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCache(new UnlimitedDiscCache(cacheDir))
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .defaultDisplayImageOptions(defaultOptions)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * Returns INVALID_CHANNEL (-1) when no channel has been saved or after
     * clearLastPlayingChannel.
     */
    public static int getLastPlayingChannel() {
        return preferences.getInt(LAST_CHANNEL_KEY, INVALID_CHANNEL);
    }

    /**
     * commit writes to disk synchronously, so each setter like this one blocks its calling thread
     * until the write finishes.
     */
    public static void setLastPlayingChannel(int channelID) {
        preferencesEditor.putInt(LAST_CHANNEL_KEY, channelID);
        preferencesEditor.commit();
    }

    public static String getLastPlayingChannelName() {
        return preferences.getString(LAST_CHANNEL_NAME_KEY, INVALID_CHANNEL_NAME);
    }

    public static void setLastPlayingChannelName(String channelName) {
        preferencesEditor.putString(LAST_CHANNEL_NAME_KEY, channelName);
        preferencesEditor.commit();
    }

    /**
     * The closed captioning key is a literal, not a constant, so this setter and
     * getClosedCaptioning must keep the same string.
     */
    public static void setClosedCaptioning(boolean isShowClosedCaptioning) {
        preferencesEditor.putBoolean("closed_captioning", isShowClosedCaptioning);
        preferencesEditor.commit();
    }

    public static boolean getClosedCaptioning() {
        return preferences.getBoolean("closed_captioning", false);
    }

    public static int getMaxTVRating() {
        return preferences.getInt("max_tv_rating", Integer.MAX_VALUE);
    }

    /**
     * Persists the cap and then has the restriction manager rebuild its rating list; this throws
     * NullPointerException if onCreate has not yet created that manager.
     */
    public static void setMaxTVRating(int maxTVRating) {
        preferencesEditor.putInt("max_tv_rating", maxTVRating);
        preferencesEditor.commit();
        getRestrictionManager().updateTvRatingList();
    }

    /**
     * With the key removed, getMaxTVRating falls back to Integer.MAX_VALUE (no cap) before the
     * list is rebuilt.
     */
    public static void clearMaxTVRating() {
        preferencesEditor.remove("max_tv_rating");
        preferencesEditor.commit();
        getRestrictionManager().updateTvRatingList();
    }

    /**
     * Defaults to 0, the start of the video, when no position is stored.
     */
    public static int getLastVideoPosition() {
        return preferences.getInt("last_video_pos", 0);
    }

    public static void setLastVideoPosition(int position) {
        preferencesEditor.putInt("last_video_pos", position);
        preferencesEditor.commit();
    }

    public static void clearLastVideoPosition() {
        preferencesEditor.remove("last_video_pos");
        preferencesEditor.commit();
    }

    public static void setVideoPaused(boolean videoPaused) {
        preferencesEditor.putBoolean("video_paused", videoPaused);
        preferencesEditor.commit();
    }

    /**
     * Defaults to false, so a fresh install reports the video as not paused.
     */
    public static boolean wasVideoPaused() {
        return preferences.getBoolean("video_paused", false);
    }

    public static void clearLastPlayingChannel() {
        preferencesEditor.remove(LAST_CHANNEL_KEY);
        preferencesEditor.commit();
    }

    /**
     * Kept separately from the last playing channel; clearing one leaves the other in place.
     */
    public static int getCurrentChannel() {
        return preferences.getInt(CURRENT_CHANNEL_KEY, INVALID_CHANNEL);
    }

    public static void setCurrentChannel(int channelID) {
        preferencesEditor.putInt(CURRENT_CHANNEL_KEY, channelID);
        preferencesEditor.commit();
    }

    public static void clearCurrentChannel() {
        preferencesEditor.remove(CURRENT_CHANNEL_KEY);
        preferencesEditor.commit();
    }

    /**
     * Defaults to true when the key is absent, unlike the other boolean getters here.
     */
    public static boolean getHasRelated() {
        return preferences.getBoolean(HAS_RELATED_KEY, true);
    }

    public static void setHasRelated(boolean hasRelated) {
        preferencesEditor.putBoolean(HAS_RELATED_KEY, hasRelated);
        preferencesEditor.commit();
    }

    public static void clearHasRelated() {
        preferencesEditor.remove(HAS_RELATED_KEY);
        preferencesEditor.commit();
    }

    public static boolean isShowNowPlayingFooterFragment() {
        return showNowPlayingFooterFragment;
    }

    public static void setShowNowPlayingFooterFragment(boolean showOvr) {
        showNowPlayingFooterFragment = showOvr;
    }

    public static void setAuthToken(String token) {
        preferencesEditor.putString(PREF_AUTHORIZATION_TOKEN, token);
        preferencesEditor.commit();
    }

    /**
     * Returns null rather than INVALID_USERID when no token is stored.
     */
    public static String getAuthToken() {
        String token = preferences.getString(PREF_AUTHORIZATION_TOKEN, null);
        return token;
    }

    /**
     * The clear methods set the in-memory flag to false, which suppresses the prompt until the
     * process restarts; the set methods restore true.
     */
    public static void clearNoThanksWelcome() {
        noThanksWelcome = false;
    }

    public static void setNoThanksWelcome() {
        noThanksWelcome = true;
    }

    public static void clearNoThanksConnect() {
        noThanksConnect = false;
    }

    public static void setNoThanksConnect() {
        noThanksConnect = true;
    }


    /**
     * The persisted flag wins: once setWelcomeDoNotAskAgain has run, this returns false
     * permanently. Otherwise the in-memory flag decides, so after clearNoThanksWelcome it returns
     * false until the process restarts.
     */
    public static Boolean showSignInOrCreateWelcome() {
        boolean do_not_show_again = preferences.getBoolean("welcome_signin_or_create", false);
        if (Boolean.valueOf(do_not_show_again)) {
            return false;
        } else {
            return noThanksWelcome;
        }
    }

    /**
     * Same rule as showSignInOrCreateWelcome, using the connect_or_create key and noThanksConnect.
     */
    public static Boolean showConnectOrCreate() {
        boolean do_not_show_again = preferences.getBoolean("connect_or_create", false);
        if (Boolean.valueOf(do_not_show_again)) {
            return false;
        } else {
            return noThanksConnect;
        }
    }

    public static void setWelcomeDoNotAskAgain() {
        preferencesEditor.putBoolean("welcome_signin_or_create", true);
        preferencesEditor.commit();
    }

    public static void setConnectDoNotAskAgain() {
        preferencesEditor.putBoolean("connect_or_create", true);
        preferencesEditor.commit();
    }

    /**
     * For a TVE provider, the sign-out request is queued first because it reads user_id and
     * MVPD_SESSION_ID from preferences, so it must run before those keys are removed.
     * clearMaxTVRating commits the shared editor at that point.
     */
    public static void logoutUser() {
        if (isMVPDTVE()) {
            showMVPDSingleSignOut();
            clearMaxTVRating();
        }

        // These removals are only staged; the single commit at the end writes them together with
        // the provider removals.
        preferencesEditor.remove("user_id");
        preferencesEditor.remove("mc_user_id");
        preferencesEditor.remove("has_user_profile");
        preferencesEditor.remove("authoriziation_token");

        AuthenticationManager.setAuthZ(false);
        // When isHome() is true, the provider selection is kept and only the user identity is
        // cleared.
        if (!AuthenticationManager.isHome()) {
            preferencesEditor.remove("MVPD_ID");
            preferencesEditor.remove("MVPD_NAME");
            preferencesEditor.remove("MVPD_ICON_URL");
            preferencesEditor.remove("MVPD_LINK_URL");
            preferencesEditor.remove("MVPD_TVE");
        }
        preferencesEditor.commit();
    }

    public static void setHasProfile(boolean hasProfile) {
        preferencesEditor.putBoolean("has_user_profile", hasProfile);
        preferencesEditor.commit();
    }

    public static boolean getHasProfile() {
        return preferences.getBoolean("has_user_profile", false);
    }

    /**
     * A null id is ignored rather than stored, so an earlier id stays in place.
     */
    public static void setUserId(String user) {
        if (user != null) {
            preferencesEditor.putString("user_id", user);
            preferencesEditor.commit();
        }
    }

    public static void setMCUserId(String user) {
        if (user != null) {
            preferencesEditor.putString("mc_user_id", user);
            preferencesEditor.commit();
        }
    }

    /**
     * A null session id is skipped, leaving any earlier session id stored.
     */
    public static void setMVPDSessionId(String sessionId) {
        if (sessionId != null) {
            preferencesEditor.putString("MVPD_SESSION_ID", sessionId);
            preferencesEditor.commit();
        }
    }

    public static void clearMVPDSessionId() {
        preferencesEditor.remove("MVPD_SESSION_ID");
        preferencesEditor.commit();
    }

    /**
     * Sets the expiration to now plus the stored duration in minutes; with 45 minutes that adds 45
     * * 60000 = 2,700,000 ms. With no stored duration, the default 0 makes the expiration equal to
     * the current time.
     */
    public static void refreshLoginExpiration() {
        Long timeout = preferences.getLong("login_duration_minutes", 0);
        preferencesEditor.putLong("login_expiration", System.currentTimeMillis() + (60000 * timeout));
        preferencesEditor.commit();
    }

    public static void setLoginDuration(Long length) {
        preferencesEditor.putLong("login_duration_minutes", length);
        preferencesEditor.commit();
    }

    /**
     * Logs the user out as a side effect when expired. With no login_expiration stored, the
     * default 0 is always in the past, so this reports expired and logs out.
     */
    public static Boolean isAuthorizationExpired() {
        Boolean expired = false;
        Long currentTime = System.currentTimeMillis();
        Long expirationTime = preferences.getLong("login_expiration", 0);

        if (currentTime > expirationTime) {
            logoutUser();
            expired = true;
        }
        return expired;
    }

    /**
     * True only when user_id is stored and either has_user_profile is true or the provider is TVE;
     * a TVE user with no profile but a stored id counts as logged in.
     */
    public static Boolean isUserLoggedIn() {
        if (getHasProfile()) {
            return preferences.contains("user_id");
        } else {
            if (isMVPDTVE()) {
                return preferences.contains("user_id");
            } else {
                return false;
            }
        }
    }

    /**
     * Checks the expiration first. If it has passed or was never set, logoutUser removes user_id,
     * and the result is then INVALID_USERID.
     */
    public static String getSignedInUserId() {
        String id;
        if (System.currentTimeMillis() > preferences.getLong("login_expiration", 0)) {
            logoutUser();
        }
        id = preferences.getString("user_id", "INVALID_USERID");
        return id;
    }

    /**
     * The provider user id sent with the authorization request; unlike getSignedInUserId it does not log
     * an expired session out.
     */
    public static String getAuthZUserId() {
        return preferences.getString("user_id", INVALID_USERID);
    }

    /**
     * Reads mc_user_id with no expiration check, so it can still return an id after the login has
     * expired.
     */
    public static String getMCUserId() {
        String id;
        id = preferences.getString("mc_user_id", "INVALID_USERID");
        return id;
    }

    /**
     * Puts the provider fields on the shared editor. For TVE providers, setLoginDuration and
     * refreshLoginExpiration commit that editor partway through, which writes these earlier puts
     * at that point; the final commit covers the rest.
     */
    public static void setMVPD(MVPDParameters mvpdParameters) {
        preferencesEditor.putInt("MVPD_ID", mvpdParameters.getMsoId());
        preferencesEditor.putString("MVPD_NAME", mvpdParameters.getMsoName());
        preferencesEditor.putString("MVPD_ICON_URL", mvpdParameters.getIconURL());
        preferencesEditor.putBoolean("MVPD_TVE", mvpdParameters.getTVEAuth());

        // The link URL and session timing are written only for TVE providers. For others, any
        // earlier MVPD_LINK_URL is removed. parseLong throws NumberFormatException if the session
        // length is not numeric.
        if (mvpdParameters.getTVEAuth()) {
            preferencesEditor.putString("MVPD_LINK_URL", mvpdParameters.getMsoHomePage());
            setLoginDuration(Long.parseLong(mvpdParameters.getTveMaximumSessionInMinutes()));
            // Must follow setLoginDuration because it reads login_duration_minutes back from
            // preferences; a session of 60 gives an expiration 3,600,000 ms from now.
            refreshLoginExpiration();
        } else {
            preferencesEditor.remove("MVPD_LINK_URL");
        }
        preferencesEditor.commit();
    }

    public static Boolean isMVPDTVE() {
        return preferences.getBoolean("MVPD_TVE", false);
    }

    /**
     * Returns -1, the same value as INVALID_MSO_ID, when no provider is stored.
     */
    public static Integer getMVPDId() {
        return preferences.getInt("MVPD_ID", -1);
    }

    /**
     * Uses INVALID_USERID as its missing-value marker, the same default showMVPDSingleSignOut
     * sends.
     */
    public static String getMVPDSessionId() {
        return preferences.getString("MVPD_SESSION_ID", INVALID_USERID);
    }

    public static String getMVPDIconUrl() {
        return preferences.getString("MVPD_ICON_URL", INVALID_URL);
    }

    public static String getMVPDLinkUrl() {
        return preferences.getString("MVPD_LINK_URL", INVALID_URL);
    }

    public static String getMVPDName() {
        return preferences.getString("MVPD_NAME", INVALID_MVPD_NAME);
    }

    /**
     * A null name is ignored, leaving any earlier remembered name in place.
     */
    public static void setRememberedName(String name) {
        if (name != null) {
            preferencesEditor.putString("remember_me_name", name);
            preferencesEditor.commit();
        }
    }

    public static void clearRememberedName() {
        preferencesEditor.remove("remember_me_name");
        preferencesEditor.commit();
    }

    /**
     * Returns null when no name is remembered.
     */
    public static String getRememberedName() {
        return preferences.getString("remember_me_name", null);
    }

    /**
     * Quality values are ordinals of NowPlayingVideoFragment.VideoFormat, so reordering that enum
     * changes what saved values mean.
     */
    public static void setVideoDefaultWifi(int quality) {
        preferencesEditor.putInt(VIDEO_DEFAULT_WIFI, quality);
        preferencesEditor.commit();
    }

    public static void setVideoDefaultMobile(int quality) {
        preferencesEditor.putInt(VIDEO_DEFAULT_MOBILE, quality);
        preferencesEditor.commit();
    }

    /**
     * With no saved value, the default is HD_MP4 on Ice Cream Sandwich and later and MP4 on older
     * versions.
     */
    public static int getVideoDefaultWifi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return preferences.getInt(VIDEO_DEFAULT_WIFI,
                    NowPlayingVideoFragment.VideoFormat.HD_MP4.ordinal());
        } else {
            return preferences.getInt(VIDEO_DEFAULT_WIFI,
                    NowPlayingVideoFragment.VideoFormat.MP4.ordinal());
        }
    }

    public static int getVideoDefaultMobile() {
        return preferences.getInt(VIDEO_DEFAULT_MOBILE,
                NowPlayingVideoFragment.VideoFormat.MP4.ordinal());
    }

    /**
     * Afterwards, both getters fall back to their version-based or MP4 defaults.
     */
    public static void clearDefaultVideoFormats() {
        preferencesEditor.remove(VIDEO_DEFAULT_WIFI);
        preferencesEditor.remove(VIDEO_DEFAULT_MOBILE);
        preferencesEditor.commit();
    }

    /**
     * In-memory only; false again after a process restart.
     */
    public static boolean isFacebookPermissionsDenied() {
        return facebookPermissionsDenied;
    }

    public static void setFacebookPermissionsDenied(boolean facebookPermissionsDenied) {
        GarmeTiaApplication.facebookPermissionsDenied = facebookPermissionsDenied;
    }

    /**
     * Builds the request from the stored provider id, user id and session id, falling back to -1
     * or INVALID_USERID for missing values. The spice manager runs it asynchronously and passes
     * the result to SingleSignOutRequestListener.
     */
    public static void showMVPDSingleSignOut() {
        TveSingleSignOutRequest tveSingleSignOutRequest = new TveSingleSignOutRequest(preferences.getInt("MVPD_ID", -1), preferences.getString("user_id", INVALID_USERID),
                preferences.getString("MVPD_SESSION_ID", INVALID_USERID));

        getSpiceManager().execute(tveSingleSignOutRequest, new SingleSignOutRequestListener());
    }

    /**
     * Builds a dialog around a WebView that POSTs a form-urlencoded sign-out body to the
     * response's post URL, with JavaScript enabled for the provider page.
     */
    private static void showSingleSignOutDialog(TveSingleSignOutResponse tveSingleSignOutResponse) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getApplication());
        final LinearLayout linearLayout = new LinearLayout(getApplication());


        WebView webView = new WebView(getApplication());
        webView.getSettings().setJavaScriptEnabled(true);

        // Stays empty if encoding fails, and an empty body is then posted.
        String postData = "";
        try {
            StringBuilder stringBuilder = new StringBuilder();
            // The body starts as SAMLRequest=<encoded>&RelayState=<encoded>, with values
            // URL-encoded as UTF-8; a relay state of "a b&c" becomes "a+b%26c".
            stringBuilder
                    .append("SAMLRequest=")
                    .append(URLEncoder.encode(tveSingleSignOutResponse.getLogoutRequest(), "UTF-8"))
                    .append("&")
                    .append("RelayState=")
                    .append(URLEncoder.encode(tveSingleSignOutResponse.getRelayState(), "UTF-8"));

            // Each extra entry is appended as &key=value with only the value encoded, and the
            // map's iteration order sets the order of the pairs.
            if (tveSingleSignOutResponse.getAdditionalBodyParameters() != null) {
                StringBuilder additionPostDataBuilder = new StringBuilder();
                Set<Map.Entry<String, String>> actitivyParamsSet = tveSingleSignOutResponse.getAdditionalBodyParameters().entrySet();
                for (Map.Entry<String, String> indexEntry : actitivyParamsSet) {
                    String key = indexEntry.getKey();
                    String value = indexEntry.getValue();

                    additionPostDataBuilder
                            .append("&")
                            .append(key)
                            .append("=")
                            .append(URLEncoder.encode(value, "UTF-8"));
                }
                stringBuilder.append(additionPostDataBuilder);
            }
            postData = stringBuilder.toString();
        } catch (UnsupportedEncodingException ex) {
            Log.e(tag, "Error parsing Postdata");
        }

        // Sends the form string as its UTF-8 bytes, matching the charset used for the encoding
        // above.
        byte[] postBytes = EncodingUtils.getBytes(postData, "UTF-8");
        webView.postUrl(tveSingleSignOutResponse.getPostURL(), postBytes);
        webView.setWebViewClient(new SingleSignOutWebViewClient(webView));
        linearLayout.addView(webView);

        builder.setView(linearLayout);

        // The dialog is created and stored but not shown by this method; getAlertDialog is how it
        // is reached.
        GarmeTiaApplication.alertDialog = builder.create();
    }
}
