/*
 * Reports screen views, audio and video play, Facebook social actions and UI events to Google
 * Analytics through one eagerly created instance whose tracker every static method uses.
 * initialize must run first, because each hit goes through the tracker it creates. Every hit sets
 * custom dimension 1 to the MVPD name currently held by the application. Screen calls keep a
 * current screen, which then labels audio events. Audio and video tracking each keep the item now
 * playing and its start time, so starting a different item first tries to stop the old one, and
 * repeating the same start is logged as a "Duplicate" button press instead.
 */
package com.music.choice.utilities;

import android.content.Context;
import android.util.Log;

import com.google.analytics.tracking.android.Fields;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.music.choice.main.GarmeTiaApplication;

public class AnalyticsManager {

    private static final String logTag = AnalyticsManager.class.getSimpleName();

    /**
     * Created when the class loads, and the private constructor stops any other instance. All
     * static methods read and write its fields.
     */
    private static AnalyticsManager instance = new AnalyticsManager();

    /**
     * Screen names for sendViewStart and sendViewStop. sendViewStop switches to BACKGROUND_SCREEN,
     * and UNKNOWN_SCREEN stays current until the first sendViewStart.
     */
    public static final String NOW_PLAYING_AUDIO_SCREEN = "Now Playing Audio";
    public static final String NOW_PLAYING_VIDEO_SCREEN = "Now Playing Video";
    public static final String NOW_PLAYING_AUDIO_UE_SCREEN = "Now Playing Audio UE";
    public static final String NOW_PLAYING_VIDEO_UE_SCREEN = "Now Playing Video UE";
    public static final String CHANNEL_GRID_SCREEN = "Channel Grid";
    public static final String LANDING_GRID_SCREEN = "Landing Grid";
    public static final String SIGN_IN_SCREEN = "Sign-In";
    public static final String CREATE_PROFILE_SCREEN = "Create Profile";
    public static final String ABOUT_SCREEN = "About";
    public static final String JUST_PLAYED_SCREEN = "Just Played";
    public static final String RELATED_SCREEN = "Related";
    public static final String BACKGROUND_SCREEN = "Background";
    public static final String UNKNOWN_SCREEN = "Unknown Screen";
    public static final String EDIT_PROFILE_SCREEN = "Edit Profile";
    public static final String PROFILE_WELCOME_SCREEN = "Profile Welcome Screen";
    public static final String MVPD_SELECTION_SCREEN = "MVPD Selection";
    public static final String CHANNEL_DETAILS_SCREEN = "Channel Details";
    public static final String CHANNEL_DRAWER_SCREEN = "Channel Drawer";


    /**
     * These fill the network, action and target of the social hits below, and FACEBOOK_COMMENT
     * also serves as the target when a comment is liked or unliked.
     */
    public static final String FACEBOOK = "Facebook";
    public static final String FACEBOOK_STATUS_UPDATE = "Status Update";
    public static final String FACEBOOK_SHARE = "Share";
    public static final String FACEBOOK_LIKE = "Like";
    public static final String FACEBOOK_UNLIKE = "UnLike";
    public static final String FACEBOOK_COMMENT = "Comment";
    /**
     * Same text as CHANNEL_DRAWER_SCREEN and AUDIO_CHANNEL_ORIG_DRAWER, so reports cannot tell
     * these constants apart by value.
     */
    public static final String CHANNEL_DRAWER = "Channel Drawer";

    public static final String FACEBOOK_LOGIN_BUTTON_PRESSED = "Facebook Login Button";
    public static final String FACEBOOK_MORE_PERMISSIONS_BUTTON_PRESSED = "Facebook Additional Permissions Button";
    public static final String FACEBOOK_UI_INTERACTION = "Facebook UI Interaction";
    public static final String FACEBOOK_POST = "Post";
    public static final String FACEBOOK_LOAD_MORE_POSTS = "Load More Posts";
    public static final String FACEBOOK_LOAD_MORE_COMMENTS = "Load More Comments";
    public static final String FACEBOOK_OPEN_DETAILED_POST = "Open Detailed Post";
    public static final String FACEBOOK_OPEN_POST_IN_BROWSER = "Open Post In Browser";
    public static final String FACEBOOK_REFRESH_POSTS = "Refresh Posts";

    public static final String CHANNEL_INFO = "Channel Info";
    public static final String INFORMATION = "Information";
    public static final String CC_ON = "Closed Captions ON";
    public static final String CC_OFF = "Closed Captions OFF";
    public static final String RELATED_BUTTON = "Related Content";
    public static final String LISTEN_MENU_BUTTON = "Listen Menu";
    public static final String TOP_ARTISTS = "Top Artists";
    public static final String MOST_RECENT = "Most Recent";
    public static final String CHANNEL_GUIDE_SCREEN = "Channel Guide";
    public static final String TIMEOUT_DIALOG_SCREEN = "Timeout";
    public static final String SCHED_BUTTON = "Channel Schedule";
    public static final String SEARCH_MENU_BUTTON = "Search Menu";
    public static final String RELATED = "Related";
    public static final String BACK_TO_MUSIC_BUTTON = "Back to Music";
    public static final String BUTTON_PRESS = "Button Press";
    public static final String PLAY_SEARCH = "Play Search";
    public static final String FOCUS_SEARCH = "Focus Search";
    public static final String CLEAR_SEARCH = "Clear Search";
    /**
     * SELECT_SEARCH is the action that startSearchResultClick sends.
     */
    public static final String SELECT_SEARCH = "Select Search";

    /**
     * Same text as the category literal in audioChannelsSongStart.
     */
    public static final String AUDIO_CHANNELS = "Audio Channels";

    /**
     * Category of every event sent by requestAudioChannelPlay.
     */
    public static final String AUDIO_CHANNEL_START_REQUEST = "Audio Channel Start Request";

    public static final String SEARCH_RESULTS_SCREEN = "Search Results";
    public static final String SEARCH_SUGGESTION = "Search Suggestion";

    public static final String ACTIVITY_PANEL_TAB_SELECTED = "Activity Panel Tab Selected";
    public static final String CAROUSEL_ITEM_SELECTED = "Carousel Item Selected";
    public static final String ACTIVITY_SELECTED = "Activity Selected";
    public static final String MENU_PROFILE = "Menu Profile";
    public static final String MENU_SIGN_IN_OUT = "Menu Sign In/Out";
    public static final String MENU_SUPPORT = "Menu Support";
    public static final String MENU_ABOUT = "Menu About";
    public static final String MENU_TERMS_OF_SERVICE = "Menu Terms of Service";
    public static final String MENU_PRIVACY = "Menu Privacy";
    public static final String MENU_USER_LICENSE = "Menu User License";
    public static final String MENU_EXIT = "Exit";
    public static final String OPEN_ACTIVITY_PANEL = "Open Activity Panel";
    public static final String CLOSE_ACTIVITY_PANEL = "Close Activity Panel";
    public static final String MC_PLAY = "MC Play";
    public static final String MC_LOGO = "MC Logo";
    public static final String NAVIGATE_TO_PLAY = "Navigate to MC Play";
    public static final String LISTEN_MENU_CLOSE_BUTTON = "Close Listen Menu";
    public static final String LISTEN_MENU_INFO_BUTTON = "Info Button Tap";
    public static final String LISTEN_MENU_SCREEN = "Listen Menu";
    public static final String LISTEN_MENU_CHANNEL_DETAIL_BACK = "Listen Menu Channel Detail Back";

    /**
     * Several of these repeat other constants' text; for example, the listen-menu value equals
     * LISTEN_MENU_SCREEN and the timeout value equals TIMEOUT_DIALOG_SCREEN. Grouping reports by
     * text merges them.
     */
    public static final String AUDIO_CHANNEL_ORIG_LISTEN_MENU = "Listen Menu";
    public static final String AUDIO_CHANNEL_ORIG_LISTEN_MENU_DETAILS = "Listen Menu Channel Detail";
    public static final String AUDIO_CHANNEL_ORIG_DETAILS = "Channel Details";
    public static final String AUDIO_CHANNEL_ORIG_DRAWER = "Channel Drawer";
    public static final String AUDIO_CHANNEL_ORIG_NOW_PLAYING = "Now Playing";
    public static final String AUDIO_CHANNEL_ORIG_BACK_TO_MUSIC = "Back To Music Button";
    public static final String AUDIO_CHANNEL_ORIG_LANDING_GRID = "Landing Grid";
    public static final String AUDIO_CHANNEL_ORIG_TIMEOUT = "Timeout";

    public static final String MENU_SOCIAL_ACCOUNTS = "Menu Social Accounts";

    public static String MVPD = "MVPD Not Yet Set";

    /**
     * Fetched from the application on every call instead of being stored here, so a change of MVPD
     * name shows up on the next hit sent.
     */
    public static String getMVPD() {
        return GarmeTiaApplication.getMVPDName();
    }

    public static final String UE_RELATED_SCREEN = "UE Related Screen";


    /**
     * Both stay null until initialize runs, so any send before then throws a NullPointerException.
     */
    private GoogleAnalytics analytics;
    private Tracker tracker;


    /**
     * Used as the label of audio start and stop events. Audio played before any sendViewStart is
     * reported under UNKNOWN_SCREEN.
     */
    private String currentScreen = UNKNOWN_SCREEN;

    /**
     * audioChannel is the channel now tracked, or null when none is. lastAudioChannel is set only
     * by stopAudioChannelPlay, so the no-argument start can resume it.
     */
    private String audioChannel = null;
    private String lastAudioChannel = null;
    /**
     * Milliseconds when play began, or 0 when no timer is running. The stop methods send nothing
     * while it is 0.
     */
    private long audioStartTime = 0;
    private long videoStartTime = 0;
    /**
     * videoKey both detects duplicate starts and serves as the event action. videoDetails is the
     * event label and is not part of the key.
     */
    private String videoDetails = null;
    private String videoKey = null;


    private AnalyticsManager() {

    }

    /**
     * Calling this again replaces the tracker, while screen and playback fields keep their values.
     */
    public static void initialize(Context context) {
        // GA Tracker
        instance.analytics = GoogleAnalytics.getInstance(context);

        instance.tracker = instance.analytics.getTracker("UA-XXXXXXXX-X");
        // Set on the tracker rather than on a single hit, so it goes with every later hit.
        instance.tracker.set(Fields.APP_NAME, "Tunecast for Android");

    }

    /**
     * The screen name is set on the tracker before sending, so this view and later hits that set
     * no screen report it. currentScreen is what sendViewStop compares against.
     */
    public static void sendViewStart(String screenName) {
        instance.tracker.set(Fields.SCREEN_NAME, screenName);
        instance.tracker.send(MapBuilder.createAppView().set(Fields.customDimension(1), getMVPD()).build());
        instance.currentScreen = screenName;
    }

    /**
     * Example: start A, start B, then stop A. currentScreen is B, so nothing is sent. Only
     * stopping B sends a BACKGROUND_SCREEN view. A null screenName never matches.
     */
    public static void sendViewStop(String screenName) {
        // if we are stopping the current screen, then go to the background screen indicator
        if (instance.currentScreen.equals(screenName)) {
            instance.tracker.set(Fields.SCREEN_NAME, BACKGROUND_SCREEN);
            instance.tracker.send(MapBuilder.createAppView().set(Fields.customDimension(1), getMVPD()).build());
            instance.currentScreen = BACKGROUND_SCREEN;
        }
    }

    /**
     * Sends an app view under whatever screen name the tracker last held, and leaves currentScreen
     * unchanged.
     */
    public static void navigateToPlay() {
        instance.tracker.send(MapBuilder
                        .createAppView()
                        .set(Fields.customDimension(1), getMVPD())
                        .build()
        );
    }

    /**
     * Starts no timer and changes no state; the caller supplies the action and label.
     */
    public static void requestAudioChannelPlay(String action, String label) {
        instance.tracker.send(MapBuilder
                        .createEvent(
                                AUDIO_CHANNEL_START_REQUEST,  // Event category (required)
                                action,  // Event action (required)
                                label,   // Event label
                                null    // Event value
                        )
                        .set(Fields.customDimension(1), getMVPD())
                        .build()
        );
    }

    /**
     * Only records which channel is tracked and sends no start event, so audioPlayStarted must
     * follow to start the timer. Example: with "Pop" tracked, "Pop" again logs a duplicate and
     * returns. "Rock" first calls stopAudioChannelPlay, which reports Pop's duration only if its
     * timer runs; otherwise it only logs, and lastAudioChannel keeps its older value.
     */
    public static void startAudioChannelPlay(String trackName) {
        // detect duplicate events
        if (instance.audioChannel != null && instance.audioChannel.equals(trackName)) {
            AnalyticsManager.buttonPress("Duplicate Channel Start", instance.audioChannel, null);
            return;
        } else if (instance.audioChannel != null && !instance.audioChannel.equals(trackName)) {
            // we are switching channels, so send a stop before we start
            stopAudioChannelPlay();
        }
        instance.audioChannel = trackName;
    }


    /**
     * Sends audioChannel as the action and currentScreen as the label. A second call restarts the
     * timer and sends a second start.
     */
    public static void audioPlayStarted() {
        // record the start time
        instance.audioStartTime = System.currentTimeMillis();

        instance.tracker.send(MapBuilder
                        .createEvent(
                                "Audio Channel Start", // Event category (required)
                                instance.audioChannel,  // Event action (required)
                                instance.currentScreen,   // Event label
                                null            // Event value
                        )
                        .set(Fields.customDimension(1), getMVPD())
                        .build()
        );
    }

    /**
     * If nothing has been stopped yet, lastAudioChannel is null. Passing null then calls
     * stopAudioChannelPlay for any tracked channel and leaves audioChannel null.
     */
    public static void startAudioChannelPlay() {
        // resume previous play
        startAudioChannelPlay(instance.lastAudioChannel);
    }

    /**
     * A second call finds audioStartTime at 0 and only logs a warning, so each timed play is
     * reported once.
     */
    public static void stopAudioChannelPlay() {
        if (instance.audioStartTime > 0) {
            // Integer division truncates, so a start 125,900 ms ago reports 125 seconds.
            long duration = (System.currentTimeMillis() - instance.audioStartTime) / 1000;
            instance.tracker.send(MapBuilder
                            .createEvent(
                                "Audio Channel Stop",     // Event category (required)
                                instance.audioChannel,  // Event action (required)
                                instance.currentScreen,   // Event label
                                duration           // Event value
                          )
                            .set(Fields.customDimension(1), getMVPD())
                            .build()
            );
            // Clearing the timer blocks a repeat stop, and moving the channel to lastAudioChannel
            // lets a later no-argument start resume it.
            instance.audioStartTime = 0;
            instance.lastAudioChannel = instance.audioChannel;
            instance.audioChannel = null;
        } else {
            Log.w(logTag, "ignoring duplicate call to stop");
        }
    }

    /**
     * Example: channel "7", artist "A", song "S" and id "9" give the key "7 | A | S | 9", and null
     * parts appear as "null". The description is not in the key, so the same video with a new
     * description counts as a duplicate and keeps its old details.
     */
    public static void startVideoPlay(String channel, String artist, String song, String compWorkId, String description) {
        // consolidate the inputs into a video key, and be sure it hasn't changed
        String newKey = channel + " | " + artist + " | " + song + " | " + compWorkId;
        if (instance.videoKey != null && instance.videoKey.equals(newKey)) {
            // this is a duplicate start, so skip it
            AnalyticsManager.buttonPress("Duplicate Video Start", instance.videoKey, null);

        } else {
            // it is a different video that currently playing, so send a stop first
            if (instance.videoKey != null && !instance.videoKey.equals(newKey)) {
                // Must run before videoKey is overwritten below, since the stop event reports the
                // old key.
                stopVideoPlay();
            }
            instance.videoKey = newKey;
            instance.videoDetails = description;

            // send a start event
            videoPlayStarted();
        }
    }

    /**
     * Resends the start with whatever videoKey and videoDetails hold, even null, and restarts the
     * timer.
     */
    public static void videoPlayStarted() {

        // record the start time
        instance.videoStartTime = System.currentTimeMillis();

        // google analytics event is used to track playing of songs
        instance.tracker.send(MapBuilder
                        .createEvent(
                                "Single Play Video Start",              // Event category (required)
                                instance.videoKey,                      // Event action (required)
                                instance.videoDetails,             // Event label
                                null             // Event value - null, since it is a "start" event
                        )
                        .set(Fields.customDimension(1), getMVPD())
                        .build()
        );

    }


    /**
     * Needs both a running timer and a key. It clears both but leaves videoDetails, which the next
     * startVideoPlay overwrites.
     */
    public static void stopVideoPlay() {

        if (instance.videoStartTime > 0 && instance.videoKey != null) {

            // calculate the duration in seconds
            long duration = (System.currentTimeMillis() - instance.videoStartTime) / 1000;

            // google analytics event is used to track playing of songs
            instance.tracker.send(MapBuilder
                            .createEvent(
                                    "Single Play Video Stop",      // Event category (required)
                                    instance.videoKey,             // Event action (required)
                                    instance.videoDetails ,        // Event label
                                    duration            // Event value
                            )
                            .set(Fields.customDimension(1), getMVPD())
                            .build()
            );


            // set to prevent from sending another stop for same action
            instance.videoStartTime = 0;
            instance.videoKey = null;
        } else {
            Log.w(logTag, "ignoring duplicate call to stop");
        }
    }

    /**
     * Sends one event per call and neither reads nor changes the audio tracking fields.
     */
    public static void audioChannelsSongStart(String songLabel) {
        // google analytics event is used to track song updates
        instance.tracker.send(MapBuilder
                        .createEvent(
                                "Audio Channels",   // Event category (required)
                                "Song Start",       // Event action (required)
                                songLabel,          // Event label
                                null                // Event value
                        )
                        .set(Fields.customDimension(1), getMVPD())
                        .build()
        );
    }

    public static void shareToFacebook(String title, String description, String url) {
        // Example: title "T", description null and url "u" give the target "T | null | u".
        String label = title + " | " + description + " | " + url; // Event label
        instance.tracker.send(MapBuilder
                        .createSocial(
                                FACEBOOK,                    // Social network (required)
                                FACEBOOK_SHARE,              // Social action (required)
                                label                        // Social target
                          )
                        .set(Fields.customDimension(1), getMVPD())
                        .build()
        );
    }

    /**
     * Status updates carry no social target.
     */
    public static void postStatusToFacebook() {
        instance.tracker.send(MapBuilder
                        .createSocial(
                                FACEBOOK,                       // Social network (required)
                                FACEBOOK_STATUS_UPDATE,         // Social action (required)
                                null                            // Social target
                          )
                        .set(Fields.customDimension(1), getMVPD())
                        .build()
        );
    }

    public static void likeCommentOnFacebook() {
        instance.tracker.send(MapBuilder
                        .createSocial(
                                FACEBOOK,                       // Social network (required)
                                FACEBOOK_LIKE,                  // Social action (required)
                                FACEBOOK_COMMENT                // Social target
                          )
                        .set(Fields.customDimension(1), getMVPD())
                        .build()
        );
    }

    public static void unlikeCommentOnFacebook() {
        instance.tracker.send(MapBuilder
                        .createSocial(
                                FACEBOOK,               // Social network (required)
                                FACEBOOK_UNLIKE,              // Social action (required)
                                FACEBOOK_COMMENT                // Social target
                          )
                        .set(Fields.customDimension(1), getMVPD())
                        .build()
        );
    }

    /**
     * Post likes and unlikes use the literal "Post", equal to FACEBOOK_POST, while comment likes
     * use FACEBOOK_COMMENT.
     */
    public static void likePostOnFacebook() {
        instance.tracker.send(MapBuilder
                        .createSocial(
                                FACEBOOK,               // Social network (required)
                                FACEBOOK_LIKE,                  // Social action (required)
                                "Post"                // Social target
                          )
                        .set(Fields.customDimension(1), getMVPD())
                        .build()
        );
    }

    public static void unlikePostOnFacebook() {
        instance.tracker.send(MapBuilder
                        .createSocial(
                                FACEBOOK,               // Social network (required)
                                FACEBOOK_UNLIKE,              // Social action (required)
                                "Post"                // Social target
                          )
                        .set(Fields.customDimension(1), getMVPD())
                        .build()
        );
    }

    /**
     * The comment text itself becomes the social target, so its full content is sent with the hit.
     */
    public static void commentOnFacebook(String comment) {
        instance.tracker.send(MapBuilder
                        .createSocial(
                                FACEBOOK,               // Social network (required)
                                FACEBOOK_COMMENT,              // Social action (required)
                                comment                // Social target
                          )
                        .set(Fields.customDimension(1), getMVPD())
                        .build()
        );
    }




    /**
     * Same category as buttonPress, but never carries an event value.
     */
    public static void sendUIAction(String label, String details) {
        instance.tracker.send(MapBuilder
                        .createEvent(
                                "UI Action",  // Event category (required)
                                label,  // Event action (required)
                                details,   // Event label
                                null            // Event value
                        )
                        .set(Fields.customDimension(1), getMVPD())
                        .build()
        );
    }

    /**
     * Every field is fixed, and the strings equal NAVIGATE_TO_PLAY, MC_PLAY and
     * LANDING_GRID_SCREEN.
     */
    public static void sendPlayNavigation() {
        instance.tracker.send(MapBuilder
                        .createEvent(
                                "Navigate to MC Play",  // Event category (required)
                                "MC Play",  // Event action (required)
                                "Landing Grid",   // Event label
                                null            // Event value
                        )
                        .set(Fields.customDimension(1), getMVPD())
                        .build()
        );
    }

    /**
     * A result picked in the search menu, logged as a button press with the result's id.
     */
    public static void startSearchResultClick(Long resultId) {
        // String.valueOf takes its Object overload for a Long, so a null id is sent as "null"
        // instead of throwing.
        buttonPress(SELECT_SEARCH, String.valueOf(resultId), null);
    }

    public static void buttonPress(String label, String details, Integer value) {
        // The Integer is widened to the Long the event expects, and null stays null so the hit has
        // no value. The duplicate-start reports of the play methods also come through here.
        instance.tracker.send(MapBuilder
                        .createEvent(
                                "UI Action",  // Event category (required)
                                label,  // Event action (required)
                                details,   // Event label
                                value == null ? null : Long.valueOf(value)    // Event value
                        )
                        .set(Fields.customDimension(1), getMVPD())
                        .build()
        );
    }

}
