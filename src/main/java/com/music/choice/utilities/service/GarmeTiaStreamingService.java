/*
 * Streams a numbered audio channel in an Android service that is both started and bound. Clients
 * send commands as intents to onStartCommand, which switches on an int extra; playChannel takes
 * audio focus, stops any other channel, then asks the SpiceManager for the listen timeout and the
 * channel URL. Static setters such as setPlayingURL, setAssetId and revalidate let code outside
 * the instance update its state and restart authentication, whose callbacks check focus and
 * restrictions before calling playAsync. The AACPlayer callbacks set isPlayerPlaying, broadcast
 * state actions and rebuild the foreground notification, and notificationMode decides what happens
 * after the player stops.
 */
package com.music.choice.utilities.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.HomeActivity;
import com.music.choice.model.garmetia.MCStreamMetadata;
import com.music.choice.model.garmetia.SongTTLA;
import com.music.choice.request.MCChannelUrlRequest;
import com.music.choice.request.MVPDTimeoutRequest;
import com.music.choice.utilities.AnalyticsManager;
import com.music.choice.utilities.AuthenticationManager.RequiresAuthentication;
import com.music.choice.utilities.robospice.AppSpiceService;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.SpiceManager;
import com.spoledge.aacdecoder.AACPlayer;
import com.spoledge.aacdecoder.PlayerCallback;

import org.apache.commons.lang3.StringUtils;

import unnamed.ChannelUrlCallback;
import unnamed.FocusState;
import unnamed.NotificationMode;
import unnamed.PlayerStartRunnable;
import unnamed.TimeoutCallback;

public class GarmeTiaStreamingService extends Service
        implements RequiresAuthentication, RequestConstants,
        MusicFocusable, PlayerCallback {

    private static final String TAG = GarmeTiaStreamingService.class.getSimpleName();

    /**
     * Static, so these timestamps are shared by every instance and are read and written only
     * through the static accessors at the end of the class.
     */
    private static Long lastTimeoutMillis = 0L;
    private static Long lastPingMillis = 0L;

    /**
     * Key of the int extra read in onStartCommand; Bundle.getInt returns 0 when it is absent, so
     * an intent without it is handled as MSG_START_STREAM.
     */
    public static final String EXTRA_MESSAGE_TO_HANDLE = "serviceMessage";
    public static final int MSG_START_STREAM = 0;
    public static final int MSG_STOP_STREAM = 1;
    public static final int MSG_INTERRUPT_STREAM = 2;
    public static final int MSG_NETWORK_CHANGED = 3;
    public static final int MSG_NETWORK_LOST = 4;
    public static final int MSG_CONTINUE_LISTENING = 5;
    public static final int MSG_RESUME_LISTENING = 6;
    /**
     * Codes with no case in onStartCommand, such as MSG_DO_NOTHING, fall through to the default
     * branch and change nothing.
     */
    public static final int MSG_DO_NOTHING = 7;
    public static final int MSG_CHECK_RATING = 8;

    /**
     * Channel number for MSG_START_STREAM; when absent it reads as -1 and the current
     * playingChannel is replayed.
     */
    public static final String MSG_PAYLOAD_CHANNEL = "playingChannel";

    public static final String ARTIST = "Artist";
    public static final String CD = "CD";
    public static final String SONG_ID = "SongidNumber";
    public static final String SONG_TITLE = "SongTitle";
    public static final String CHANNEL_NAME = "ChannelName";
    public static final String CHANNEL_NUMBER = "ChannelNumber";

    /**
     * Bit flags combined with | and tested with &, e.g. FLAG_ACTION_PAUSE | FLAG_ACTION_CANCEL is
     * 0x0A; each is also used as the PendingIntent request code, so every action button keeps its
     * own pending intent.
     */
    protected static final int FLAG_ACTION_PLAY = 0x01;
    protected static final int FLAG_ACTION_PAUSE = 0x02;
    protected static final int FLAG_ACTION_CANCEL = 0x08;

    protected static final int FLAG_ACTION_LOADING = 0x04;

    /**
     * Tested by setTimeoutNotification and showsTimeoutNotification to choose the timeout
     * notification's content.
     */
    protected static final int FLAG_ACTION_TIMEOUT = 0x32;
    protected static final int FLAG_ACTION_TIMEOUT_ALERT = 0x16;


    /**
     * Broadcast actions through which the service reports its state to any registered receiver.
     */
    public static final String STARTING_STREAM = "com.music.choice.STARTING_STREAM";
    public static final String PLAYER_STARTED = "com.music.choice.PLAYER_STARTED";
    public static final String PLAYER_STOPPED = "com.music.choice.PLAYER_STOPPED";
    public static final String PLAYER_EXCEPTION = "com.music.choice.PLAYER_EXCEPTION";
    public static final String AUTH_Z_FAILURE = "com.music.choice.AUTH_Z_FAILURE";

    public static final String NETWORK_LOST = "com.music.choice.NETWORK_LOST";

    public static final String PLAYER_TIME_OUT = "com.music.choice.PLAYER_TIME_OUT";
    public static final String PLAYER_TIME_OUT_ALERT = "com.music.choice.PLAYER_TIME_OUT_ALERT";

    public static final String NEW_METADATA_RECEIVED = "com.music.choice.METADATA";

    public static final String DISPLAY_NOW_PLAYING = "com.music.choice.DISPLAY_NOW_PLAYING";

    public boolean isRunning = false;

    /**
     * Created in initMediaPlayer from onCreate; the authentication callbacks call playAsync on it
     * without a null check.
     */
    private AACPlayer player = null;
    /**
     * Filled through the static setPlayingURL and handed to playAsync once authentication
     * succeeds.
     */
    private String playingURL = "";
    /**
     * -1 until a channel is set, so a start command with no payload before that passes -1 to
     * playChannel.
     */
    private int playingChannel = -1;
    /**
     * Checked against the restriction manager on AuthZ success and on MSG_CHECK_RATING; set
     * through setAssetId.
     */
    private int currentAssetId = Integer.MAX_VALUE;
    private MCStreamMetadata currentMetadata;
    /**
     * Volatile because playChannel polls it in a sleep loop while player callbacks change it, and
     * the loop must see the write.
     */
    public volatile boolean isPlayerPlaying = false;
    public boolean isStopping = false;

    ComponentName mediaButtonReceiver;

    AudioFocusHelper audioFocusHelper = null;

    /**
     * Returned from onUnbind so the system calls onRebind when clients bind again.
     */
    boolean allowRebind = true;
    /**
     * Set by stop and interrupt commands so that regaining audio focus does not restart playback.
     */
    boolean userStopped = false;
    FocusState focusState = FocusState.NoFocusNoDuck;
    /**
     * Read by playerStopped and by start and network commands to decide whether to restart, keep
     * or remove the notification.
     */
    public NotificationMode notificationMode = NotificationMode.RemoveNotifications;
    /**
     * Last flags shown; reused when metadata changes and compared by setTimeoutNotification to
     * skip rebuilding the same notification.
     */
    private int notificationFlags;
    private SpiceManager spiceManager = new SpiceManager(AppSpiceService.class);

    // Binder given to clients
    private final IBinder binder = new GarmeTiaStreamingService$LocalBinder(this);

    /**
     * @return true if there is a stream, otherwise false
     */
    public boolean isPlaying() {
        // True only while a player exists and playerStarted has fired since the last playerStopped
        // or focus loss.
        return (player != null && isPlayerPlaying);
    }

    public String getPlayingURL() {
        return playingURL;
    }

    public int getPlayingChannel() {
        return playingChannel;
    }

    public MCStreamMetadata getCurrentMetaData() {
        return currentMetadata;
    }

    private void setCurrentMetaData(MCStreamMetadata metaData) {
        currentMetadata = metaData;
    }

    @Override
    public void onAuthenticateSuccess() {
        // Playback starts only when focus is held; with no focus and no ducking a running stream
        // is stopped, and with a duckable loss playback is stopped as well.
        if (focusState == FocusState.NoFocusNoDuck) {
            //This state will cause a failure on media. We can't support it.
            if (isPlayerPlaying) {
                stopAudioPlayback();
            }
        } else if (focusState == FocusState.NoFocusCanDuck) {
            stopAudioPlayback();
        } else {
            player.playAsync(playingURL);
        }
    }

    @Override
    public void onAuthenticateError() {
        Intent intent = new Intent("com.music.choice.AUTHENTICATION_EXCEPTION");
        sendBroadcast(intent);
    }

    @Override
    public void onIPAuthenticationSuccess() {
        // Starts the stream directly, without the focus check made in onAuthenticateSuccess.
        player.playAsync(playingURL);
    }


    @Override
    public void onAuthenticationExpiration() {
        Intent intent = new Intent("com.music.choice.AUTHENTICATION_EXPIRED");
        sendBroadcast(intent);
    }

    @Override
    public void onAuthZSuccess() {
        // Restricted assets are refused with a broadcast instead of playing.
        boolean isRestricted = GarmeTiaApplication.getRestrictionManager().isAssetRestricted(currentAssetId);
        if (!isRestricted) {
            onAuthenticateSuccess();
        } else {
            Intent intent = new Intent("com.music.choice.RESTRICTED_CONTENT");
            sendBroadcast(intent);
        }
    }

    @Override
    public void onAuthZFailure() {
        Intent intent = new Intent(AUTH_Z_FAILURE);
        sendBroadcast(intent);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {


        // A null intent is skipped, and START_NOT_STICKY is still returned.
        if (intent != null) {
            Bundle extras = intent.getExtras();
            int switchArgument = extras.getInt(EXTRA_MESSAGE_TO_HANDLE);

            switch (switchArgument) {
                case MSG_START_STREAM:
                    // Check to see if a nasty stop thread previously occurred
                    if (notificationMode == NotificationMode.PlayerTimedout) {
                        break;
                    }
                    notificationMode = NotificationMode.RemoveNotifications;
                    userStopped = false;
                    int chan = extras.getInt(MSG_PAYLOAD_CHANNEL, -1);
                    // E.g. a payload of 5 plays channel 5, while a missing payload (-1) replays
                    // playingChannel.
                    playChannel(chan == -1 ? playingChannel : chan);
                    // If the same channel was already playing this reports PLAYER_STARTED;
                    // otherwise the old stream has been stopped and the new one only requested, so
                    // PLAYER_STOPPED goes out now and playerStarted broadcasts PLAYER_STARTED
                    // later.
                    if (isPlaying()) {
                        Intent goodIntent = new Intent(PLAYER_STARTED);
                        sendBroadcast(goodIntent);
                    } else {
                        Intent badIntent = new Intent(PLAYER_STOPPED);
                        sendBroadcast(badIntent);
                    }
                    break;
                case MSG_STOP_STREAM:
                    notificationMode = NotificationMode.RemoveNotifications;
                    userStopped = true;
                    if (isPlaying()) {
                        stopAudioPlayback();
                    } else {
                        // Probably sitting in error notification mode, so stop the service
                        stopForeground(notificationMode == NotificationMode.RemoveNotifications);
                    }
                    break;

                case MSG_INTERRUPT_STREAM:
                    // Set the notification mode so it can be recreated once interruption is over
                    // TODO This may not be necessary
                    notificationMode = NotificationMode.KeepNotifications;
                    userStopped = true;
                    stopAudioPlayback();
                    break;

                case MSG_CONTINUE_LISTENING:
                    // Refreshes the listen timeout and notification but does not restart a stopped
                    // stream.
                    calculateTimeout();
                    userStopped = false;
                    break;


                case MSG_RESUME_LISTENING:
                    // Clearing the mode here also lifts the PlayerTimedout block on start commands
                    // before the current channel is replayed.
                    notificationMode = NotificationMode.RemoveNotifications;
                    userStopped = false;
                    calculateTimeout();
                    playChannel(playingChannel);
                    break;

                case MSG_CHECK_RATING:
                    // Re-checks the playing asset against current restrictions and stops it if it
                    // is now restricted.
                    if (isPlaying() && GarmeTiaApplication.getRestrictionManager().isAssetRestricted(currentAssetId)) {
                        notificationMode = NotificationMode.RemoveNotifications;
                        userStopped = true;
                        stopAudioPlayback();
                        Intent restrictionIntent = new Intent("com.music.choice.RESTRICTED_CONTENT");
                        sendBroadcast(restrictionIntent);
                    }
                    break;

                case MSG_NETWORK_CHANGED:
                    // Restart the channel if the connection had been lost, otherwise restart once the player stops
                    if (notificationMode == NotificationMode.ConnectionLost) {
                        playChannel(playingChannel);

                    } else {
                        notificationMode = NotificationMode.ConnectionChanged;
                    }
                    break;

                case MSG_NETWORK_LOST:
                    // if playing, flag the lost connection and notify listeners
                    if (isPlaying()) {
                        notificationMode = NotificationMode.ConnectionLost;
                        Intent badIntent = new Intent(NETWORK_LOST);
                        sendBroadcast(badIntent);
                    }
                    // Else wait for it to timeout and see
                    break;

                default:
                    // do nothing until network reconnect is detected
                    break;
            }
        }

        //Make sure the service will shutdown on its own
        return START_NOT_STICKY; // Service.START_NOT_STICKY
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // True asks the system to call onRebind instead of onBind for later clients.
        return allowRebind;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onRebind(Intent intent) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Started before anything else because playChannel and calculateTimeout execute requests
        // on it.
        spiceManager.start(this);
        audioFocusHelper = new AudioFocusHelper(getApplicationContext(), this);
        mediaButtonReceiver = new ComponentName(this, MusicIntentReceiver.class);
        initMediaPlayer();
    }

    @Override
    public void onDestroy() {
        spiceManager.shouldStop();
        // Set before stopping so the playerStopped callback removes the notification instead of
        // keeping it.
        notificationMode = NotificationMode.RemoveNotifications;
        releaseFocus();
        stopForeground(true);
        if (player != null) {
            stopAudioPlayback();     //todo - this should go in releaseFocus
        }
        super.onDestroy();
    }

    /**
     * Creates a new AAC player and starts it on a background thread.
     */
    public void initMediaPlayer() {
        player = null;

        player = new AACPlayer(this);

        // Do this in a thread because it could block things
        new Thread(new PlayerStartRunnable(this, null)).start();
    }

    /**
     * Takes focus first; if this channel already plays it only rebroadcasts PLAYER_STARTED,
     * otherwise it clears the metadata so the next StreamTitle is treated as the first, stops the
     * player and sleeps in 100 ms steps until playerStopped clears isPlayerPlaying, blocking the
     * calling thread meanwhile.
     */
    public void playChannel(int channelNumber) {
        acquireFocus();
        if (isPlaying()) {
            if (channelNumber == playingChannel) {
                Intent goodIntent = new Intent(PLAYER_STARTED);
                sendBroadcast(goodIntent);
                return;
            }
            //stop the last channel
            setCurrentMetaData(null);
            this.player.stop();
            while (isPlaying()) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // An interrupt during the wait is rethrown unchecked, so the channel request
                    // below is not made.
                    throw new RuntimeException(e);
                }
            }
        }

        // Update the listen timeout on a timer
        calculateTimeout();

        Intent startIntent = new Intent(STARTING_STREAM);
        sendBroadcast(startIntent);

        // The URL arrives asynchronously through ChannelUrlCallback, which is given this service.
        requestChannelUrl(channelNumber);
    }

    private void requestChannelUrl(int channelNumber) {
        MCChannelUrlRequest request = new MCChannelUrlRequest(channelNumber);
        ChannelUrlCallback listener = new ChannelUrlCallback(this, null);
        spiceManager.execute(request, listener);
    }

    /**
     * Passes this service as the RequiresAuthentication that the manager reports to.
     */
    private void validateAuthentication() {
        GarmeTiaApplication.getAuthenticationManager()
                .validate(this);
    }

    public void stopAudioPlayback() {      //todo this should probably be stopForegroundAndUpdateNotification
        // Focus is released before stopping; the notification and broadcasts are handled later in
        // playerStopped.
        releaseFocus();
        if (player != null) player.stop();
    }


    void acquireFocus() {
        // Requests focus only when not already Focused; a refused request leaves focusState
        // unchanged.
        if (focusState != FocusState.Focused && audioFocusHelper != null && audioFocusHelper.requestFocus())
            focusState = FocusState.Focused;
    }

    public void releaseFocus() { //todo - need to call after stopAudioPlayback
        // Abandons focus only when Focused; on success the state drops to NoFocusNoDuck.
        if (focusState == FocusState.Focused && audioFocusHelper != null && audioFocusHelper.abandonFocus())
            focusState = FocusState.NoFocusNoDuck;
    }

    // TODO - INVESTIGATE THIS LOGIC
    @Override
    public void onGainedAudioFocus() {
        // Restarts the last channel unless a stop or interrupt command came first; if that channel
        // still plays, playChannel just rebroadcasts PLAYER_STARTED.
        if (!userStopped) {
            focusState = FocusState.Focused;
            playChannel(playingChannel);
        }
    }

    @Override
    public void onLostAudioFocus(boolean canDuck) {
        // A duckable loss only records the state and keeps playing; any other loss clears
        // isPlayerPlaying first, so isPlaying reports false at once, and stops the player.
        focusState = canDuck ? FocusState.NoFocusCanDuck : FocusState.NoFocusNoDuck;

        notificationMode = NotificationMode.RemoveNotifications;

        if (!canDuck) {
            isPlayerPlaying = false;
            stopAudioPlayback();
        }
    }

    /**
     * Records the flags, builds title and text from the current metadata or the defaults, and adds
     * one action per set flag; the loading action has no intent and so does nothing when tapped.
     */
    protected void setForegroundNotification(int flags) {
        notificationFlags = flags;
        MCStreamMetadata metadata = getCurrentMetaData();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setContentTitle(titleForNotification(metadata));
        builder.setContentText(textForNotification(metadata));
        builder.setSmallIcon(R.drawable.action_play);
        Drawable d = getResources().getDrawable(R.drawable.t_app_icon);
        builder.setLargeIcon(((BitmapDrawable) d).getBitmap());
        builder.setContentIntent(contentIntentForNotification());
        // Each action clones this template so extras added for one action never appear in another.
        Intent template = new Intent(this, this.getClass());

        if ((flags & FLAG_ACTION_LOADING) == FLAG_ACTION_LOADING) {
            builder.addAction(android.R.drawable.ic_popup_sync, getString(R.string.notification_action_text_loading_channel),
                    null);
        }

        if ((flags & FLAG_ACTION_PLAY) == FLAG_ACTION_PLAY) {
            Intent playIntent = (Intent) template.clone();
            playIntent.putExtra(EXTRA_MESSAGE_TO_HANDLE, MSG_START_STREAM);
            // The play action carries the current channel, so tapping it replays the same channel.
            playIntent.putExtra(MSG_PAYLOAD_CHANNEL, playingChannel);
            // FLAG_CANCEL_CURRENT replaces any earlier pending intent with this request code, so
            // its extras are current.
            PendingIntent playPendingIntent = PendingIntent.getService(this, FLAG_ACTION_PLAY, playIntent, PendingIntent
                    .FLAG_CANCEL_CURRENT);
            builder.addAction(android.R.drawable.ic_media_play, getString(R.string
                    .notification_action_text_play_stream), playPendingIntent);
        }

        if ((flags & FLAG_ACTION_PAUSE) == FLAG_ACTION_PAUSE) {
            Intent pauseIntent = (Intent) template.clone();
            pauseIntent.putExtra(EXTRA_MESSAGE_TO_HANDLE, MSG_INTERRUPT_STREAM);
            PendingIntent pausePendingIntent = PendingIntent.getService(this, FLAG_ACTION_PAUSE, pauseIntent, PendingIntent
                    .FLAG_CANCEL_CURRENT);
            builder.addAction(android.R.drawable.ic_media_pause, getString(R.string
                    .notification_action_text_pause_stream), pausePendingIntent);
        }

        if ((flags & FLAG_ACTION_CANCEL) == FLAG_ACTION_CANCEL) {
            Intent cancelIntent = (Intent) template.clone();
            cancelIntent.putExtra(EXTRA_MESSAGE_TO_HANDLE, MSG_STOP_STREAM);
            PendingIntent cancelPendingIntent = PendingIntent.getService(this, FLAG_ACTION_CANCEL, cancelIntent, PendingIntent
                    .FLAG_CANCEL_CURRENT);
            builder.addAction(android.R.drawable.ic_menu_close_clear_cancel, getString(R.string
                    .notification_action_text_cancel_stream), cancelPendingIntent);
        }
        //noinspection deprecation
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle(builder);
        inboxStyle.addLine(text1ForNotification(metadata));
        inboxStyle.addLine(text2ForNotification(metadata));
        // Same notification id as in setTimeoutNotification, so each call replaces whichever
        // notification is shown.
        startForeground(0x28a, inboxStyle.build());
    }

    public void setTimeoutNotification(int flags) {

        // Rebuilds only when the flags differ from the last ones shown, so repeated timeout checks
        // do not renotify.
        if (notificationFlags != flags) {
            notificationFlags = flags;
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
            builder.setSmallIcon(R.drawable.action_play);
            Drawable d = getResources().getDrawable(R.drawable.t_app_icon);
            builder.setLargeIcon(((BitmapDrawable) d).getBitmap());
            builder.setContentIntent(contentIntentForNotification());
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle(builder);

            Intent template = new Intent(this, this.getClass());

            // When both bits are set, the timeout block below overwrites the title and text and
            // adds a second action.
            if ((flags & FLAG_ACTION_TIMEOUT_ALERT) == FLAG_ACTION_TIMEOUT_ALERT) {
                builder.setContentTitle(getString(R.string.notification_action_text_keep_listening_timeout));
                builder.setContentText(getString(R.string.notification_action_text_keep_listening_timeout_yes));
                // Change the action to keep listening
                Intent keepListeningIntent = (Intent) template.clone();
                keepListeningIntent.putExtra(EXTRA_MESSAGE_TO_HANDLE, MSG_CONTINUE_LISTENING);
                PendingIntent keepListeningPendingIntent = PendingIntent.getService(this,
                        FLAG_ACTION_TIMEOUT_ALERT, keepListeningIntent, PendingIntent
                        .FLAG_CANCEL_CURRENT);
                builder.addAction(android.R.drawable.ic_media_play, getString(R.string
                        .notification_action_text_keep_listening_timeout_yes), keepListeningPendingIntent);

                inboxStyle.addLine(getString(R.string.notification_action_text_keep_listening_timeout));
            }

            if ((flags & FLAG_ACTION_TIMEOUT) == FLAG_ACTION_TIMEOUT) {

                builder.setContentTitle(getString(R.string.notification_action_text_resume_listening));
                builder.setContentText(getString(R.string.notification_action_text_keep_listening_timeout_yes));


                Intent resumeListeningIntent = (Intent) template.clone();
                resumeListeningIntent.putExtra(EXTRA_MESSAGE_TO_HANDLE, MSG_RESUME_LISTENING);
                PendingIntent resumeListeningPendingIntent = PendingIntent.getService(this,
                        FLAG_ACTION_TIMEOUT, resumeListeningIntent, PendingIntent
                        .FLAG_CANCEL_CURRENT);
                builder.addAction(android.R.drawable.ic_media_play, getString(R.string
                        .notification_action_text_keep_listening_timeout_yes), resumeListeningPendingIntent);

                inboxStyle.addLine(getString(R.string.notification_action_text_resume_listening));
            }

            startForeground(0x28a, inboxStyle.build());
        }
    }

    protected String titleForNotification(MCStreamMetadata metadata) {
        // Null metadata, e.g. right after a channel change clears it, falls back to the default
        // strings.
        return metadata == null ? getString(R.string.default_notification_title) : metadata.getChannelName();
    }

    protected String text1ForNotification(MCStreamMetadata metadata) {
        return metadata == null ? getString(R.string.default_notification_text1) : metadata
                .getArtistName();
    }

    protected String text2ForNotification(MCStreamMetadata metadata) {
        return metadata == null ? getString(R.string.default_notification_text2) : metadata
                .getSongTitle();
    }

    protected String textForNotification(MCStreamMetadata metadata) {
        // E.g. artist "A" and title "B" give "A | B " with a trailing space; null metadata joins
        // the two default strings.
        return metadata == null ?
                getString(R.string.default_notification_text1) + getString(R.string
                        .default_notification_text2) :
                String.format("%s | %s ", metadata.getArtistName(), metadata.getSongTitle());
    }


    protected PendingIntent contentIntentForNotification() {
        Intent i = new Intent(this, HomeActivity.class);
        // SINGLE_TOP reuses a HomeActivity already on top instead of stacking another one.
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.setAction(DISPLAY_NOW_PLAYING);
        i.putExtra("start_stream", true);
        //Tapping on the notification fires ACTION_CONFIGURATION_CHANGED on HomeActivity,
        // so wants to restart it.  Let's use the MSG_PAYLOAD to pass a flag back to it.
        i.putExtra(MSG_PAYLOAD_CHANNEL, playingChannel);
        // FLAG_UPDATE_CURRENT keeps one pending intent but refreshes its extras with the current
        // channel each time.
        return PendingIntent.getActivity(this, -1, i, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public void calculateTimeout() {
        MVPDTimeoutRequest request = new MVPDTimeoutRequest(GarmeTiaApplication.getMVPDId());
        TimeoutCallback listener = new TimeoutCallback(this, null);
        // The timeout result is handled by TimeoutCallback, which is given this service.
        spiceManager.execute(request, listener);

        if (isPlaying()) {
            // Resetting to pause and cancel replaces any timeout notification and updates
            // notificationFlags for the next comparison.
            setForegroundNotification(FLAG_ACTION_PAUSE | FLAG_ACTION_CANCEL);
        }
    }

    @Override
    //PLAYER STATE LISTENER ++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    public void playerStarted() {
        // Makes isPlaying true, which start commands and playChannel read.
        isPlayerPlaying = true;
        GarmeTiaApplication.setCurrentChannel(playingChannel);
        GarmeTiaApplication.setShowNowPlayingFooterFragment(true);
        //todo - the following isn't pretty, but it is the only thing I could figure out to get the fragment to display properly.
        //It seems the broadcast intent isn't received if you print the view in a subclass of BaseActivity on startup...
        AnalyticsManager.audioPlayStarted();

        Intent intent = new Intent(PLAYER_STARTED);
        sendBroadcast(intent);
        // Pause and cancel actions are shown for as long as the stream plays.
        setForegroundNotification(FLAG_ACTION_PAUSE | FLAG_ACTION_CANCEL);
    }

    @Override
    public void playerPCMFeedBuffer(boolean isPlaying, int bufSizeMs, int bufCapacityMs) {
    }

    @Override
    public void playerStopped(int perf) {
        // Clearing isPlayerPlaying below ends the wait loop in playChannel.
        AnalyticsManager.stopAudioChannelPlay();
        Intent badIntent = new Intent(PLAYER_STOPPED);
        sendBroadcast(badIntent);

        isStopping = false;
        isPlayerPlaying = false;

        // ConnectionChanged restarts the channel with KeepNotifications; KeepNotifications shows
        // play and cancel; any other mode leaves the foreground state and removes the notification
        // only for RemoveNotifications.
        if (notificationMode == NotificationMode.ConnectionChanged) {
            notificationMode = NotificationMode.KeepNotifications;
            playChannel(playingChannel);
        } else if (notificationMode == NotificationMode.KeepNotifications) {
            setForegroundNotification(FLAG_ACTION_PLAY | FLAG_ACTION_CANCEL);
        } else
            stopForeground(notificationMode == NotificationMode.RemoveNotifications);

    }

    @Override
    public void playerException(Throwable t) {
        // Only focus is released here; isPlayerPlaying and the notification are left as they were.
        releaseFocus();
        Intent intent = new Intent(PLAYER_EXCEPTION);
        sendBroadcast(intent);
    }

    @Override
    public void playerMetadata(String key, String value) {
        // Only non-empty StreamTitle values are handled; the value is parsed as JSON, and a
        // minimal SongTTLA named "Channel" plus the number is used if parsing fails.
        if (StringUtils.isNotEmpty(value) && "StreamTitle".equals(key)) {
            String unknownSongManufacturedTitle = "Channel" + playingChannel;
            SongTTLA song = SongTTLA.createFromJSONString(value);
            if (song == null) {
                Log.e(TAG, "Substituting minimal TTLA for channel=" + getPlayingChannel());
                song = new SongTTLA();
                song.setChannelName(unknownSongManufacturedTitle);
                song.setChannelNumber(getPlayingChannel());
            }
            String fullChannelName = song.getChannelName(); //" MC 01", "MC 02"
            // Removes every "MC " occurrence, e.g. "MC 01" becomes "01".
            String channelName = fullChannelName.replace("MC ", "");    //"01", "02"

            MCStreamMetadata stream = new MCStreamMetadata(song.getArtist(), song.getTitle(), channelName, song.getExtra(), song.getChannelNumber(), song.getSongId(), song.getAlbum(), song.getGoid(), song.getBlockType(), fullChannelName, "Audio");
            // The first metadata after a channel change refreshes the notification; later ones do
            // so only when the song id differs, ignoring case, and then also log a song start.
            if (getCurrentMetaData() == null) {
                setCurrentMetaData(stream);
                //todo - need to erase the last played in a few spots
                if (!showsTimeoutNotification()) setForegroundNotification(notificationFlags);
            } else {
                String currentSong = stream.getSongID();
                String oldSong = getCurrentMetaData().getSongID();
                if (!StringUtils.equalsIgnoreCase(currentSong, oldSong)) {
                    AnalyticsManager.audioChannelsSongStart(stream.getSongID() + " | Icecast | " + stream.getArtistName() + " | " + stream.getSongTitle());
                    setCurrentMetaData(stream);
                    if (!showsTimeoutNotification()) setForegroundNotification(notificationFlags);
                }

            }

            // Stored and broadcast for every StreamTitle, even when the song id is unchanged.
            setCurrentMetaData(stream);
            Intent intent = new Intent(NEW_METADATA_RECEIVED);
            sendBroadcast(intent);
        }
    }

    private boolean showsTimeoutNotification() {
        // E.g. flags 0x0A (pause and cancel) give 0x02 for both masks, which equals neither, so
        // this returns false.
        return (notificationFlags & FLAG_ACTION_TIMEOUT) == FLAG_ACTION_TIMEOUT
                || (notificationFlags & FLAG_ACTION_TIMEOUT_ALERT) == FLAG_ACTION_TIMEOUT_ALERT;
    }

    @Override
    public void playerAudioTrackCreated(AudioTrack track) {
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Static accessors take the service as an argument so code outside the instance can reach its
     * private fields; the setters return the value they assign.
     */
    public static int getAssetId(GarmeTiaStreamingService garmeTiaStreamingService) {
        return garmeTiaStreamingService.currentAssetId;
    }

    public static int setPlayingChannel(GarmeTiaStreamingService garmeTiaStreamingService, int playingChannel) {
        return garmeTiaStreamingService.playingChannel = playingChannel;
    }

    public static Long setLastPingMillis(Long ping) {
        return lastPingMillis = ping;
    }

    public static String setPlayingURL(GarmeTiaStreamingService garmeTiaStreamingService, String playingURL) {
        return garmeTiaStreamingService.playingURL = playingURL;
    }

    public static int setAssetId(GarmeTiaStreamingService garmeTiaStreamingService, int assetId) {
        return garmeTiaStreamingService.currentAssetId = assetId;
    }

    public static Long setLastTimeoutMillis(Long timeout) {
        return lastTimeoutMillis = timeout;
    }

    public static void revalidate(GarmeTiaStreamingService garmeTiaStreamingService) {
        // Starts authentication again, whose callbacks decide whether playAsync is called.
        garmeTiaStreamingService.validateAuthentication();
    }

    public static Long getLastPingMillis() {
        return lastPingMillis;
    }

    public static Long getLastTimeoutMillis() {
        return lastTimeoutMillis;
    }
}
