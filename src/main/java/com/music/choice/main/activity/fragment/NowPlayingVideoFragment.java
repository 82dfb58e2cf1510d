/*
 * Plays one video in a VideoView, chosen by the media id the host activity reports. On resume, a
 * new id goes to loadVideo, which requests the streaming URLs and the share link; a repeated id
 * seeks back to the saved position instead. After a video path is set, playback starts only when
 * the authentication manager calls back with success. On pause, the position and paused state are
 * written to GarmeTiaApplication, and a later resume with the same id reads them back. Handlers, a
 * Timer and helper objects drive audio focus, the auto-hiding controls, closed captions and the
 * progress display, and reach private state through the static access methods.
 */
package com.music.choice.main.activity.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.VideoView;

import com.facebook.Session;
import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.MVPDSelectionActivity;
import com.music.choice.main.activity.NowPlayingAudioActivity;
import com.music.choice.main.activity.RelatedContentActivity;
import com.music.choice.model.abs.UnifiedExperienceActivityInterface;
import com.music.choice.model.garmetia.ClosedCaptionManager;
import com.music.choice.model.garmetia.MCStreamMetadata;
import com.music.choice.model.garmetia.VideoStreamingResponse;
import com.music.choice.model.garmetia.VideoTTLA;
import com.music.choice.request.ActIdUrlByCompWorkIdRequest;
import com.music.choice.request.VideoByRelatedVideoRequest;
import com.music.choice.request.VideoStreamingUrlRequest;
import com.music.choice.utilities.AnalyticsManager;
import com.music.choice.utilities.AuthenticationManager.RequiresAuthentication;
import com.music.choice.utilities.service.GarmeTiaStreamingService;
import com.music.choice.utilities.service.MusicFocusable;
import com.music.choice.utilities.service.VideoPlayerAudioFocusHelper;

import java.util.Timer;

import unnamed.AudioFocusState;
import unnamed.CaptionHideRunnable;
import unnamed.VideoSeekBarListener;
import unnamed.StreamingServiceConnection;
import unnamed.InfoPopupTouchListener;
import unnamed.VideoRequestRetryPolicy;
import unnamed.HideControlsRunnable2;
import unnamed.ProgressTimerTask;
import unnamed.MediaEventReceiver;
import unnamed.ProgressUpdateRunnable;
import unnamed.ActIdUrlRequestListener2;
import unnamed.RelatedVideoRequestListener2;
import unnamed.StreamingUrlRequestListener;
import unnamed.VideoCompletionListener;

/**
 * Serves as the VideoView's prepared and error listener, the click listener for every control, the
 * authentication callback target and the audio-focus listener, so all of these flows share the
 * same fields.
 */
public class NowPlayingVideoFragment extends SocialMediaFragment implements MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener, View.OnClickListener, RequiresAuthentication, MusicFocusable {

    private static final String LOG_TAG = NowPlayingVideoFragment.class.getSimpleName();
    
    public static final String VIDEO_COMP_WORK_ID = "video_comp_id";
    
    public static final String RATING = "video_rating";
    
    public static final String ORIGINATING_SCREEN = "originating_screen";

    /**
     * Only the ordinal of a constant is stored, in videoFormat and in the wifi/mobile defaults
     * saved by onHdToggled, so HD_MP4 is 0 and MP4 is 1.
     */
    public enum VideoFormat {HD_MP4, MP4}

    public VideoView videoView;
    private boolean isHd;
    private FrameLayout videoToggleLayout;
    private ViewGroup overlayContainer;
    private TextView elapsedTimeView;
    private TextView remainingTimeView;
    /**
     * Set in onPrepared from the VideoView; until then it is zero, and updateTimeDisplay subtracts
     * the position from it to get the remaining time.
     */
    private int durationMs;
    /**
     * Created only by startProgressTimer and cancelled in onPause; onResume restarts it only if it
     * had been created before.
     */
    private Timer progressTimer;
    NowPlayingVideoFragmentCallbacks mCallbacks;
    private VideoStreamingResponse streamingResponse;

    public boolean dataLoaded = false;
    /**
     * Milliseconds into the video; onResume applies it to both the seek bar and the VideoView, so
     * the seek bar works in milliseconds too.
     */
    public int playPosition = 0;
    VideoPlayerAudioFocusHelper audioFocusHelper = null;
    public boolean isPaused = false;
    /**
     * setRetainInstance keeps this instance across configuration changes, so onCreate sets this
     * once; the first onResume or prepareVideo clears it.
     */
    private boolean isFirstResume = false;

    /**
     * Survives resumes of the retained fragment; onResume derives isHd from it, so the user's last
     * HD choice is reapplied.
     */
    private int videoFormat = VideoFormat.HD_MP4.ordinal(); //hd by default

    /**
     * Set when the user pauses; onGainedAudioFocus checks it so a regained focus does not restart
     * a video the user paused.
     */
    boolean pausedByUser = false;

    //UIElements
    private LinearLayout controlsBar;
    private LinearLayout topBar;
    private TextView backToChannelButton;
    private TextView artistNameView;
    private TextView songTitleView;
    private TextView cdView;
    private LinearLayout metadataLayout;
    private RelativeLayout progressLayout;
    private RelativeLayout infoPanel;
    private RelativeLayout videoContainer;
    private Button infoButton;
    private ToggleButton playPauseButton;
    private SeekBar seekBar;
    private Button shareButton;
    private Button relatedVideoButton;
    private ToggleButton maximizeToggle;
    private PopupWindow infoPopup;
    private ToggleButton closedCaptionToggle;
    private TextView closedCaptionView;

    /**
     * Lets requestAudioFocus and abandonAudioFocus call the helper only on a real change between
     * focused and unfocused.
     */
    AudioFocusState audioFocusState = AudioFocusState.NoFocusNoDuck;

    /**
     * Built when the fragment is constructed; the only thing it runs is hideControlsRunnable,
     * through scheduleHideControls and cancelHideControls.
     */
    private Handler controlsHandler = new Handler();
    /**
     * When true, scheduleHideControls only cancels a pending hide; when false, it shows the
     * controls and restarts the hide delay.
     */
    private boolean controlsHidden = false;

    private ToggleButton hdToggle;
    /**
     * Read once from the callbacks in onActivityCreated and passed to analytics when playback
     * starts.
     */
    private String originatingScreen = "";
    /**
     * Uses the same sentinel as the activity's "no media" id, so a fresh fragment never matches a
     * real id and the first resume always loads.
     */
    private String currentActId = "INVALID_ACT_ID";

    public UnifiedExperienceActivityInterface activityInterface;

    /**
     * Bound through the application context in onStart and unbound with that same context in
     * onStop; bind and unbind must stay paired.
     */
    private ServiceConnection streamingServiceConnection = new StreamingServiceConnection(this);

    private Runnable hideControlsRunnable = new HideControlsRunnable2(this);

    /**
     * Accessors used by the helper classes of this fragment.
     */
    public static String accessGetTag() { return LOG_TAG; }
    public static VideoStreamingResponse accessGetStreamingResponse(NowPlayingVideoFragment fragment) { return fragment.streamingResponse; }
    public static void accessSetStreamingResponse(NowPlayingVideoFragment fragment, VideoStreamingResponse response) { fragment.streamingResponse = response; }
    public static boolean accessIsHd(NowPlayingVideoFragment fragment) { return fragment.isHd; }
    public static String accessGetVideoUrl(NowPlayingVideoFragment fragment, boolean hdFormat) { return fragment.getVideoUrl(hdFormat); }
    public static void accessPrepareVideo(NowPlayingVideoFragment fragment, String url, VideoTTLA videoTTLA) { fragment.prepareVideo(url, videoTTLA); }
    public static ClosedCaptionManager accessGetClosedCaptionManager(NowPlayingVideoFragment fragment) { return fragment.closedCaptionManager; }
    public static void accessSetClosedCaptionManager(NowPlayingVideoFragment fragment, ClosedCaptionManager manager) { fragment.closedCaptionManager = manager; }
    public static TextView accessGetClosedCaptionView(NowPlayingVideoFragment fragment) { return fragment.closedCaptionView; }
    public static Handler accessGetUiHandler(NowPlayingVideoFragment fragment) { return fragment.uiHandler; }
    public static Button accessGetRelatedVideoButton(NowPlayingVideoFragment fragment) { return fragment.relatedVideoButton; }
    public static PopupWindow accessGetInfoPopup(NowPlayingVideoFragment fragment) { return fragment.infoPopup; }
    public static SeekBar accessGetSeekBar(NowPlayingVideoFragment fragment) { return fragment.seekBar; }
    public static Runnable accessGetProgressRunnable(NowPlayingVideoFragment fragment) { return fragment.progressRunnable; }
    public static void accessUpdateTimeDisplay(NowPlayingVideoFragment fragment, long currentPositionMs) { fragment.updateTimeDisplay(currentPositionMs); }
    public static void accessLayoutBottomControls(NowPlayingVideoFragment fragment) { fragment.layoutBottomControls(); }
    public static void accessSetControlsHidden(NowPlayingVideoFragment fragment, boolean isHidden) { fragment.setControlsHidden(isHidden); }
    public static void accessCancelHideControls(NowPlayingVideoFragment fragment) { fragment.cancelHideControls(); }
    public static void accessScheduleHideControls(NowPlayingVideoFragment fragment) { fragment.scheduleHideControls(); }
    public static void accessUpdateBackToChannelButton(NowPlayingVideoFragment fragment) { fragment.updateBackToChannelButton(); }
    public static void accessLaunchMvpdSelection(NowPlayingVideoFragment fragment) { fragment.launchMvpdSelection(); }

    /**
     * Must be implemented by the host activity (see onAttach). applyMaximizeState calls shrink and
     * maximize; getOriginatingScreen is read once in onActivityCreated.
     */
    public interface NowPlayingVideoFragmentCallbacks {
        void shrinkVideoFragment();

        void maximizeVideoFragment();

        String getOriginatingScreen();
    }
    

    
    /**
     * Registered in onResume for the auth, noisy-audio, media-button, headset and Facebook publish
     * actions, and unregistered in onPause.
     */
    private BroadcastReceiver mediaEventReceiver = new MediaEventReceiver(this);

    /**
     * Creates uiHandler as well, so the caption posts in onClosedCaptionButtonPressed and
     * onPrepared depend on onCreateView having run first. The caption view and toggle follow the
     * saved app-wide preference.
     */
    private void initClosedCaptioning() {
    	uiHandler = new Handler();
        if (GarmeTiaApplication.getClosedCaptioning()) {
            closedCaptionView.setVisibility(View.VISIBLE);
            closedCaptionToggle.setChecked(true);
        } else {
            closedCaptionView.setVisibility(View.GONE);
            closedCaptionToggle.setChecked(false);
        }
    }

    /**
     * Dispatches on view id; any id not listed is ignored.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.playPauseButton:
                onPlayPausePressed(v);
                break;
            case R.id.controlToggle:
                onControlsToggled(v);
                break;
            case R.id.hdButton:
                onHdToggled(v);
                break;
            case R.id.infoButton:
                onInfoButtonClicked(v);
                break;
            case R.id.maximizeButton:
                onMaximizeToggled(v);
                break;
            case R.id.shareButton:
                onVideoShareButtonPressed(v);
                break;
            case R.id.relatedVideoButton:
                onRelatedVideoButtonPressed(v);
                break;
            case R.id.backToMusicButton:
                onBackToMusicButtonPressed(v);
                break;
            case R.id.closedCaptionButton:
                onClosedCaptionButtonPressed(v);
                break;
        }
    }

    /**
     * Both casts must succeed; if the activity lacks either interface, the ClassCastException is
     * rethrown with the activity named in the message.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mCallbacks = (NowPlayingVideoFragmentCallbacks) activity;
            activityInterface = (UnifiedExperienceActivityInterface)activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement StartStream");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the instance is retained, fields such as currentActId, videoFormat, playPosition
        // and audioFocusHelper survive rotation, while views are inflated again in onCreateView.
        setRetainInstance(true);
        isFirstResume = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's XML layout parameters are not resolved against
        // the container.
        View rootView = inflater.inflate(R.layout.fragment_nowplaying_video, null);
        // While this activity is shown, the hardware volume keys control the music stream, which
        // the VideoView audio uses.
        getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
        assert rootView != null;
        videoToggleLayout = (FrameLayout) rootView.findViewById(R.id.controlToggle);
        videoToggleLayout.setOnClickListener(this);
        playPauseButton = (ToggleButton) rootView.findViewById(R.id.playPauseButton);
        playPauseButton.setOnClickListener(this);
        artistNameView = (TextView) rootView.findViewById(R.id.artistName);
        songTitleView = (TextView) rootView.findViewById(R.id.songTitle);
        cdView = (TextView) rootView.findViewById(R.id.channelDeck);
        metadataLayout = (LinearLayout) rootView.findViewById(R.id.nowPlayingMetadata);
        progressLayout = (RelativeLayout) rootView.findViewById(R.id.playPauseLayout);
        videoContainer = (RelativeLayout) rootView.findViewById(R.id.videoViewContainer);
        infoButton = (Button) rootView.findViewById(R.id.infoButton);
        // The info button and the back-to-channel button are checked for null because some layouts
        // may lack them; the other views are used without checks.
        if(infoButton != null) infoButton.setOnClickListener(this);
        infoPanel = (RelativeLayout) rootView.findViewById(R.id.infoPanel);
        controlsBar = (LinearLayout) rootView.findViewById(R.id.controlsBar);
        topBar = (LinearLayout) rootView.findViewById(R.id.topControls);
        elapsedTimeView = (TextView) rootView.findViewById(R.id.elapsedTime);
        remainingTimeView = (TextView) rootView.findViewById(R.id.remainingTime);
        relatedVideoButton = (Button) rootView.findViewById(R.id.relatedVideoButton);
        relatedVideoButton.setOnClickListener(this);
        backToChannelButton = (TextView) rootView.findViewById(R.id.backToMusicButton);
        if(backToChannelButton != null) backToChannelButton.setOnClickListener(this);
        shareButton = (Button) rootView.findViewById(R.id.shareButton);
        shareButton.setOnClickListener(this);
        hdToggle = (ToggleButton) rootView.findViewById(R.id.hdButton);
        hdToggle.setOnClickListener(this);
        maximizeToggle = (ToggleButton) rootView.findViewById(R.id.maximizeButton);
        maximizeToggle.setOnClickListener(this);
        closedCaptionToggle = (ToggleButton) rootView.findViewById(R.id.closedCaptionButton);
        closedCaptionToggle.setOnClickListener(this);
        closedCaptionView = (TextView) rootView.findViewById(R.id.closed_caption_text_view);
        initClosedCaptioning();

        overlayContainer = (ViewGroup) rootView.findViewById(R.id.nowPlayingVideoButtonsContainer);
        // Hidden until setControlsHidden first decides which of the overlay and the progress
        // layout to show.
        overlayContainer.setVisibility(View.GONE);

        // startPlayback refuses to start while the song id is empty; prepareVideo later supplies
        // metadata with a fixed non-empty id.
        setCurrentMetadata(new MCStreamMetadata());
        videoView = (VideoView) rootView.findViewById(R.id.videoView);
        videoView.setId(650); //arbitrary id, used by the closed caption layout rules

        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        seekBar = (SeekBar)rootView.findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this));

        playPosition = 0;
        // Created once per retained instance with the application context, so it does not keep a
        // reference to the activity across view recreations.
        if(audioFocusHelper == null)
            audioFocusHelper = new VideoPlayerAudioFocusHelper(getActivity().getApplicationContext(), this);


        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onAttach, so mCallbacks is already set here.
        originatingScreen = mCallbacks.getOriginatingScreen();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Binding uses the application context to match onStop's unbind. Starting the service with
        // MSG_STOP_STREAM sends it that message as an extra.
        Intent intent = new Intent(getActivity().getApplicationContext(), GarmeTiaStreamingService.class);
        getActivity().getApplicationContext().bindService(intent, streamingServiceConnection, Context.BIND_AUTO_CREATE);
        Intent serviceIntent = new Intent(getActivity(), GarmeTiaStreamingService.class);
        serviceIntent.putExtra("serviceMessage", GarmeTiaStreamingService.MSG_STOP_STREAM);
        getActivity().startService(serviceIntent);
        // The check comes after the service calls, so the bind still happens and onStop's unbind
        // stays paired with it.
        if(!isNetworkConnected()) { //just show a dialog here. there's nothing that this Fragment can do if there is no network
            alertUserCloseActivityAfter(getString(R.string.no_network_connection));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.music.choice.AUTHENTICATION_EXCEPTION");
        intentFilter.addAction("com.music.choice.AUTHENTICATION_EXPIRED");
        intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        intentFilter.addAction(Intent.ACTION_MEDIA_BUTTON);
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        intentFilter.addAction("com.music.choice.FACEBOOK_REQUEST_PUBLISH");
        getActivity().registerReceiver(mediaEventReceiver, intentFilter);
        // Only a timer that already existed is restarted; before the first video is prepared there
        // is none.
        if(progressTimer != null)
            startProgressTimer();


        // Same id after an earlier resume, for example back from another screen at 42000 ms while
        // paused: isPaused becomes true and playPosition 42000, as saved in onPause. Anything else
        // starts fresh at 0 with playback not paused.
        if((!isFirstResume) && (currentActId.equalsIgnoreCase(activityInterface.getCurrentMediaID()))) {
            isPaused = GarmeTiaApplication.wasVideoPaused();
            playPosition = GarmeTiaApplication.getLastVideoPosition();
        } else {
            isPaused = false;
            isFirstResume = false;
            setControlsHidden(true);
            playPosition = 0;
        }
        if(!isNetworkConnected()) { //just show a dialog here. there's nothing that this Fragment can do if there is no network
            alertUserCloseActivityAfter(getString(R.string.no_network_connection));
        } else {
        	// Reapplies the retained format so the HD toggle matches the URL that onHdToggled last
        	// chose.
        	isHd = videoFormat == VideoFormat.HD_MP4.ordinal();
            hdToggle.setChecked(isHd);
            updateBackToChannelButton();
            if(!activityInterface.getCurrentMediaID().equalsIgnoreCase("INVALID_ACT_ID")) {
                 // A new id triggers a full load; the same id only seeks back and resumes, unless
                 // the saved state says it was paused.
                 if(!currentActId.equals(activityInterface.getCurrentMediaID())) {
                     loadVideo(activityInterface.getCurrentMediaID());
                 } else {
                     seekBar.setProgress(playPosition);
                     videoView.seekTo(playPosition);
                     if(!isPaused)
                         startPlayback();
                 }

                // On unified-experience screens the related-videos button is hidden; otherwise the
                // related list is fetched for the same id.
                if(activityInterface.isScreenSizeUeCapable()){
                    relatedVideoButton.setVisibility(View.GONE);
                } else {
                    loadRelatedVideos(activityInterface.getCurrentMediaID());
                }
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Position and playing state are saved before pause(); after it, isPlaying would always
        // report false.
        GarmeTiaApplication.setLastVideoPosition(videoView.getCurrentPosition());
        GarmeTiaApplication.setVideoPaused(!videoView.isPlaying());
        playPauseButton.setChecked(false);
        videoView.pause();
        AnalyticsManager.stopVideoPlay();
        if(progressTimer != null)
            progressTimer.cancel();
        // onPause can run without a matching registration, and unregisterReceiver then throws
        // IllegalArgumentException, which is logged and ignored.
        try {
            getActivity().unregisterReceiver(mediaEventReceiver);
        } catch (IllegalArgumentException e) {
            //The receiver may not be registered, ignore it
            Log.e(LOG_TAG,"ignoring IllegalArgumentException for when unregistering:"+e.getMessage());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().getApplicationContext().unbindService(streamingServiceConnection);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clearing the saved position and paused flag keeps a later fragment from resuming this
        // video's state.
        super.onDestroy();
        abandonAudioFocus();
        videoView.stopPlayback();
        GarmeTiaApplication.clearLastVideoPosition();
        GarmeTiaApplication.setVideoPaused(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        //If the screen is capable of the unified experience the relatedVideoButton is hidden,
        // else the related videos are loaded.
        if(!activityInterface.getCurrentMediaID().equalsIgnoreCase("INVALID_ACT_ID")) {
            updateBackToChannelButton();
            if (activityInterface.isScreenSizeUeCapable()) {
                relatedVideoButton.setVisibility(View.GONE);
            } else {
                loadRelatedVideos(activityInterface.getCurrentMediaID());
            }
        }
    }

    //View based callbacks
    public void onPlayPausePressed(View v) {
        // Restarts the progress display one second from now, whichever way the button is toggled.
        seekBar.postDelayed(progressRunnable, 1000);
        // Resuming does not call start directly: it takes focus and reruns authentication, and
        // playback begins in the success callbacks.
        if (isPaused) {
            requestAudioFocus();
            setControlsHidden(true);
            pausedByUser = false;
            startAuthValidation();
        } else {
            setControlsHidden(false);
            pausedByUser = true;
            pausePlayback();
        }
        scheduleHideControls();
    }

    /*******
     * Closed Captioning callbacks
      */
    public void onClosedCaptionButtonPressed(View v) {
        // The ToggleButton has already flipped by the time onClick runs, so isChecked is the new
        // state; it is saved as the app-wide preference.
        boolean on = closedCaptionToggle.isChecked();
        GarmeTiaApplication.setClosedCaptioning(on);
        String qualityStr = isHd ? "HD" : "SD";
        // Format is "compWorkId | HD|SD | line1 | line2". Without a loaded streamingResponse no
        // analytics action is sent.
        String analyticsString = streamingResponse == null ? null : streamingResponse.getCompWorkId() + " | " + qualityStr + " | " + streamingResponse.getVideoTTLA().getLine1() + " | " + streamingResponse.getVideoTTLA().getLine2(); 
        
        if (on) {
            closedCaptionView.setVisibility(View.VISIBLE);
            if (analyticsString != null) AnalyticsManager.sendUIAction("Closed Captions ON", analyticsString);
            // Caption updates start 250 ms after captions turn on, and removeCallbacks stops them
            // when captions turn off.
            uiHandler.postDelayed(captionRunnable, 250);
        } else {
            closedCaptionView.setVisibility(View.GONE);
            if (analyticsString != null) AnalyticsManager.sendUIAction("Closed Captions OFF", analyticsString);
            uiHandler.removeCallbacks(captionRunnable);
        }
    }
    
    /**
     * Created in initClosedCaptioning, not at construction; it is null until onCreateView has run.
     */
    private Handler uiHandler;
    private ClosedCaptionManager closedCaptionManager;
    
    private Runnable captionRunnable = new CaptionHideRunnable(this);
    
    /**
     * Switches to the other URL in the current response and keeps the place: for example, at 30000
     * ms, playback stops, the new path is prepared and then seeks to 30000. The choice is saved as
     * the default for the current network type. streamingResponse must already be loaded.
     */
    private void onHdToggled(View v) {
        isHd = hdToggle.isChecked();
    	videoFormat = isHd ? VideoFormat.HD_MP4.ordinal() : VideoFormat.MP4.ordinal();
        scheduleHideControls();
        // The position is read before stopPlayback, which would otherwise lose it.
        playPosition = videoView.getCurrentPosition();
        videoView.stopPlayback(); //stop it as it needs set the new URL
        
        String urlString = getVideoUrl(isHd);
        prepareVideo(urlString, streamingResponse.getVideoTTLA());
        videoView.seekTo(playPosition);
        if(isWifiConnected()) {
            GarmeTiaApplication.setVideoDefaultWifi(videoFormat);
        } else {
            GarmeTiaApplication.setVideoDefaultMobile(videoFormat);
        }
    }

    /**
     * Acts as a toggle: a visible popup is dismissed, and in every other case it is shown with
     * fresh metadata.
     */
    private void onInfoButtonClicked(View v) {
        if(infoPopup != null) {
            if(infoPopup.isShowing()) {
                infoPopup.dismiss();
            } else {
                showInfoPopup();
            }
        } else {
            showInfoPopup();
        }
    }

    /**
     * The content view is inflated again on every call so it shows the current metadata, while the
     * PopupWindow itself is created once and reused. The extra text line is hidden when it is
     * empty.
     */
    private void showInfoPopup(){
        LayoutInflater layoutInflater = (LayoutInflater)getActivity().getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.info_popup_layout, null);
        TextView artistName = (TextView) popupView.findViewById(R.id.infoArtistName);
        TextView songName = (TextView) popupView.findViewById(R.id.infoSongTitle);
        TextView infoTextView = (TextView) popupView.findViewById(R.id.infoTextView);
        TextView channelDeckTextView = (TextView) popupView.findViewById(R.id.infoChannelDeck);

        artistName.setText(getCurrentMetadata().getArtistName());
        songName.setText("\"" + getCurrentMetadata().getSongTitle() + "\"");
        channelDeckTextView.setText(getCurrentMetadata().getCD());

        if(getCurrentMetadata().getExtra().isEmpty()){
            infoTextView.setVisibility(View.GONE);
        } else {
            infoTextView.setText(getCurrentMetadata().getExtra());
            infoTextView.setVisibility(View.VISIBLE);
        }
        if(infoPopup == null){
            infoPopup = new PopupWindow(
                    popupView,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            infoPopup.setOutsideTouchable(true);
            infoPopup.setTouchable(true);
            infoPopup.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            infoPopup.setClippingEnabled(false);
            infoPopup.setFocusable(true);
            //dismiss once the user has tapped outside the popup
            infoPopup.setTouchInterceptor(new InfoPopupTouchListener(this));
        }
        infoPopup.setContentView(popupView);

        // Placed as a dropdown from the info button, shifted 45 dp right and 87.5 dp up; the
        // values are converted to pixels for the current display.
        infoPopup.showAsDropDown(infoButton, Math.round(convertDpToPixel(45, getActivity())), Math.round(convertDpToPixel(-87.5f, getActivity())));

    }

    private void onMaximizeToggled(View v) {
    	applyMaximizeState();  	
    }
    
    /**
     * Checked: the host maximizes the fragment, the info panel is hidden and the video container
     * loses its margins. Unchecked: the host shrinks it, the panel shows and each margin becomes
     * mc_corner_margin in pixels.
     */
    private void applyMaximizeState() {
    	if (maximizeToggle.isChecked()) {
            mCallbacks.maximizeVideoFragment();
            if (infoPanel != null) {
            	infoPanel.setVisibility(View.GONE);
            }
            
            if (videoContainer != null) {
            	ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)videoContainer.getLayoutParams();
                params.setMargins(0, 0, 0, 0); // left, top, right, bottom
                videoContainer.setLayoutParams(params);
            }
        } else {
            mCallbacks.shrinkVideoFragment();
            if(infoPanel != null){
                infoPanel.setVisibility(View.VISIBLE);
            }
            
            if (videoContainer != null) {
            	ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)videoContainer.getLayoutParams();
            	// margins are set in pixels, getDimension converts the dimen resource to pixels
            	float margin = getResources().getDimension(R.dimen.mc_corner_margin);
            	
            	// left, top, right, bottom
                params.setMargins((int)margin, (int)margin, (int)margin, (int)margin); 
                videoContainer.setLayoutParams(params);
            }
        }
    }

    //data loading methods
    private void loadVideo(String compWorkId) {
        // The id is recorded before the responses arrive, so a resume with the same id seeks and
        // resumes instead of loading again. The share-link and streaming-URL requests run in
        // parallel on the spice manager.
        currentActId = compWorkId;
        loadActIdUrl(compWorkId); 
        VideoStreamingUrlRequest request = new VideoStreamingUrlRequest(compWorkId);
        StreamingUrlRequestListener listener = new StreamingUrlRequestListener(this, null);
        getSpiceManager().execute(request, listener);
    }

    private void loadActIdUrl(String compWorkId) {
        //reset the share url until the new one has been loaded
        this.setActIdUrl(null);
        // The share button stays invisible until prepareVideo makes it visible for the new video.
        shareButton.setVisibility(View.INVISIBLE);

    	ActIdUrlByCompWorkIdRequest request = new ActIdUrlByCompWorkIdRequest(compWorkId);
        ActIdUrlRequestListener2 listener = new ActIdUrlRequestListener2(this, null);
        getSpiceManager().execute(request, listener);
    }

    /**
     * The cache key joins the id and the version code, for example id "123" with version 7 gives
     * "by_video_json1237", so a new app version never reads an older entry.
     */
    private void loadRelatedVideos(String relatedVideoId) {
    	VideoByRelatedVideoRequest request = new VideoByRelatedVideoRequest(relatedVideoId);
        request.setRetryPolicy(new VideoRequestRetryPolicy(this));
        RelatedVideoRequestListener2 listener = new RelatedVideoRequestListener2(this, null);
        // cached per video id and app version for ten minutes
        getSpiceManager().execute(request, "by_video_json" + relatedVideoId + getVersionCode(), 10*60*1000L, listener);
    }

    private void prepareVideo(String url, VideoTTLA videoTTLA) {
        // Both listeners are set before setVideoPath so that onPrepared and onError fire for this
        // path.
        videoView.setOnPreparedListener(this);
        videoView.setOnErrorListener(this);
        videoView.setVideoPath(url);
        shareButton.setVisibility(View.VISIBLE);
        // Metadata comes from the TTLA lines with the fixed song id "songId", which lets the
        // non-empty check in startPlayback pass.
        showMetadata(new MCStreamMetadata(videoTTLA.getLine1(), videoTTLA.getLine2(), "", videoTTLA.getLine4(), 0, "songId", videoTTLA.getLine3(), 0, "", "unFormatted", "Video")); //need to have valid meta data
        // A video restored in the paused state only shows its controls and waits; otherwise the
        // controls hide and authentication starts, and its callbacks start playback.
        if((!isFirstResume) && (isPaused)) {
            setControlsHidden(false);
        } else {
            setControlsHidden(true);
            startAuthValidation();
            isFirstResume = false;
        }
    }



    private void startAuthValidation() {
        // The progress timer starts before validation, so the time display runs even while
        // authentication is pending; the result arrives through the on…Success and on…Error
        // callbacks.
        startProgressTimer();

        GarmeTiaApplication.getAuthenticationManager().validate(this);
    }

    public void pausePlayback() {
        // Also gives up audio focus, so another app can take the audio while the video is paused.
        isPaused = true;
        playPauseButton.setChecked(false);
        videoView.pause();
        AnalyticsManager.stopVideoPlay();
        abandonAudioFocus();
    }

    public void onRelatedVideoButtonPressed(View v) {
    	AnalyticsManager.buttonPress("Button Press", "Related Content", null);
    	Intent intent = RelatedContentActivity.createIntent(getActivity(), RelatedContentActivity.class);
        intent.setAction("com.music.choice.related.video");

    	// The related screen gets the activity's current id, not currentActId.
    	intent.putExtra("comp_work_id", activityInterface.getCurrentMediaID());
    	startActivity(intent);
    }

    public void onVideoShareButtonPressed(View v){
        ensureShareSession();
    }

    public void onBackToMusicButtonPressed(View v) {
    	AnalyticsManager.buttonPress("Button Press", "Back to Music", null);
    	// Opens the audio screen with start_stream set, then finishes this activity so the video
    	// screen is not left on the back stack.
    	Intent i = NowPlayingAudioActivity.createIntent(getActivity(), NowPlayingAudioActivity.class);
    	i.putExtra("start_stream", true);
    	startActivity(i);
        getActivity().finish();
    }

    private Runnable progressRunnable = new ProgressUpdateRunnable(this);

    //helper for metadata updates
    private void showMetadata(MCStreamMetadata meta) {
        // Stores the metadata as current before updating the views, so the info popup and
        // startPlayback read the same object.
        setCurrentMetadata(meta);
        updateBackToChannelButton();
        metadataLayout.setVisibility(View.VISIBLE);
        infoPanel.setVisibility(View.VISIBLE);
        artistNameView.setText(meta.getArtistName());
        songTitleView.setText("\"" + meta.getSongTitle() + "\"");
        if(cdView != null)
            cdView.setText(meta.getCD());
        if(infoButton != null) {
            infoButton.setVisibility(View.VISIBLE);
        }
        getBaseActivity().configureActionBar(R.string.in_exp_video_label);
    }

    /**
     * On screens that are not unified-experience capable, the button is shown only when the bound
     * service is playing a channel (not -1) and has metadata; otherwise its visibility is left as
     * it was. Capable screens always hide it.
     */
    private void updateBackToChannelButton(){
        if(backToChannelButton != null) {
            if (!activityInterface.isScreenSizeUeCapable()) {
                if (activityInterface.getGarmeTiaStreamingService() != null && activityInterface.getGarmeTiaStreamingService().getPlayingChannel() != -1 && activityInterface.getGarmeTiaStreamingService().getCurrentMetaData() != null) {
                    backToChannelButton.setText("Back to " + activityInterface.getGarmeTiaStreamingService().getCurrentMetaData().getUnFormattedChannelName());
                    backToChannelButton.setVisibility(View.VISIBLE);
                }
            } else {
                backToChannelButton.setVisibility(View.GONE);
            }
        }
    }

    //UI Visibility methods
    private void setControlsHidden(boolean isHidden) {
        // Does nothing when the fragment is not attached. If the overlay was not found in the
        // fragment's view, it is looked up in the activity.
        if(isAdded()) {
            if (overlayContainer == null) {
                overlayContainer = (ViewGroup) getActivity().findViewById(R.id.nowPlayingVideoButtonsContainer);
            }
            if (isHidden) {
                layoutTopControls();
                showView(overlayContainer);
                hideView(progressLayout);
            } else {
                hideView(overlayContainer);
                showView(progressLayout);
            }
            controlsHidden = isHidden;
            // Runs after the flag is stored, so scheduleHideControls sees the new state.
            scheduleHideControls();
        }
    }

    

    /**
     * Cancelling first keeps at most one timer alive. The task runs at once and then every 100 ms
     * on the Timer's own thread, not the UI thread.
     */
    private void startProgressTimer() {
        if(progressTimer != null)
            progressTimer.cancel();
        progressTimer = new Timer();
        progressTimer.schedule(new ProgressTimerTask(this),0,100);
    }



    /**
     * Does nothing until metadata with a song id has been set. Audio focus is requested before
     * start(), and analytics record the quality as HD or SD.
     */
    private void startPlayback() {
        if(!getCurrentMetadata().getSongID().isEmpty()) {
            requestAudioFocus();
            setControlsHidden(false);
            GarmeTiaApplication.setShowNowPlayingFooterFragment(false);
            videoView.start();
            String maxDisplayString = isHd ? "HD" : "SD";
            AnalyticsManager.startVideoPlay(activityInterface.getCurrentMediaID(), maxDisplayString , getCurrentMetadata().getArtistName(), getCurrentMetadata().getSongTitle(), originatingScreen);
            playPauseButton.setBackgroundResource(R.drawable.pause_state_selector);
            playPauseButton.setChecked(true);
        }
    }

    private void launchMvpdSelection() {
        // Playback is paused (which releases focus) and then stopped before the sign-in screen
        // opens; its result comes back to onActivityResult under SIGN_IN_REQUEST_CODE.
        pausePlayback();
        videoView.stopPlayback();
        Intent mvpdSelectionIntent = MVPDSelectionActivity.createIntent(getActivity(), MVPDSelectionActivity.class);
        startActivityForResult(mvpdSelectionIntent, GarmeTiaApplication.SIGN_IN_REQUEST_CODE);
    }

    /**
     * Example: position 75500 ms becomes 75 s and shows "01:15"; with durationMs 200000, remaining
     * is 124500 ms, 124 s, shown as "02:04". A negative position shows "00:00".
     */
    private void updateTimeDisplay(long currentPositionMs) {
        //update elapsedTimeDisplay
        int currentSeconds = (int) (currentPositionMs / 1000);
        if(currentSeconds < 0) {
            currentSeconds = 0;
        }
        int minutes =  currentSeconds/60;
        int seconds =  currentSeconds%60;
        String formattedMinutes = String.format("%02d", minutes);
        String formattedSeconds = String.format("%02d", seconds);
        elapsedTimeView.setText(formattedMinutes+":"+formattedSeconds);
        //update remainingTime display
        long timeRemainingMs = (durationMs-(currentPositionMs));
        //cap the display at 99:59
        int secondsRemaining = (int) (timeRemainingMs / 1000);
        // 6000 s is 100 minutes, so longer remaining times show 5999 s, "99:59".
        if(secondsRemaining >= 6000) {
            secondsRemaining = 5999;
        }
        int minutesRemaining =  secondsRemaining/60;
        int secondsRemainingMod =  secondsRemaining%60;
        String formattedRemainingMinutes = String.format("%02d", minutesRemaining);
        String formattedRemainingSeconds = String.format("%02d", secondsRemainingMod);
        remainingTimeView.setText(formattedRemainingMinutes+":"+formattedRemainingSeconds);
    }

    /**
     * The state changes only if the helper grants focus; when the request fails, the state stays
     * unfocused and a later call can try again.
     */
    void requestAudioFocus() {
        if (audioFocusState != AudioFocusState.Focused &&
                audioFocusHelper != null && audioFocusHelper.requestFocus()) {
            audioFocusState = AudioFocusState.Focused;
        }
    }

    /**
     * Only a focused state is released, and only if the helper confirms it.
     */
    void abandonAudioFocus() {
        if (audioFocusState == AudioFocusState.Focused &&
                audioFocusHelper != null && audioFocusHelper.abandonFocus()) {
            audioFocusState = AudioFocusState.NoFocusNoDuck;
        }
    }

    //UI helpers
    private void onControlsToggled(View v) {
        // A tap while the controls are showing hides the bars at once and cancels the pending
        // hide; any other tap shows them and restarts the hide delay.
        if((controlsHidden == Boolean.FALSE) && (controlsBar.getVisibility() == View.VISIBLE)) {
            layoutBottomControls();
            cancelHideControls();
        } else {
            scheduleHideControls();
        }
    }

    /**
     * With the bars shown, the caption text is aligned to the top: of the parent on tablet
     * designs, or of the VideoView through its fixed id otherwise.
     */
    private void layoutTopControls() {
        if(isAdded()) {
            if (topBar != null) {
                showView(topBar);
            }
            showView(controlsBar);
            showView(progressLayout);

            RelativeLayout.LayoutParams closedCaptionViewLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (isScreenSizeTabletDesignCapable()) {
                closedCaptionViewLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            } else {
                closedCaptionViewLayout.addRule(RelativeLayout.ALIGN_TOP, videoView.getId());
            }
            closedCaptionViewLayout.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            closedCaptionView.setLayoutParams(closedCaptionViewLayout);
        }
    }

    /**
     * The mirror of layoutTopControls: the bars are hidden and the captions move to the bottom of
     * the parent or of the VideoView.
     */
    private void layoutBottomControls() {
        if(isAdded()) {
            if (topBar != null) {
                hideView(topBar);
            }
            hideView(controlsBar);
            hideView(progressLayout);

            RelativeLayout.LayoutParams closedCaptionViewLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (isScreenSizeTabletDesignCapable()) {
                closedCaptionViewLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            } else {
                closedCaptionViewLayout.addRule(RelativeLayout.ALIGN_BOTTOM, videoView.getId());
            }
            closedCaptionViewLayout.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            closedCaptionView.setLayoutParams(closedCaptionViewLayout);
        }
    }

    private void hideView(View view) {
        // INVISIBLE keeps the view's space in the layout, so hiding the controls does not move the
        // video.
        view.setVisibility(View.INVISIBLE);
    }

    private void showView(View view) {
        if(view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    private void cancelHideControls() {
        controlsHandler.removeCallbacks(hideControlsRunnable);
    }

    /**
     * Any pending hide is cancelled before posting, so at most one is queued. The delay is the
     * video_controls_timeout resource, in milliseconds.
     */
    private void scheduleHideControls() {
        if (controlsHidden) {
            cancelHideControls();
        } else {
            layoutTopControls();
            showView(progressLayout);
            cancelHideControls();
            controlsHandler.postDelayed(hideControlsRunnable, getResources().getInteger(R.integer.video_controls_timeout));
        }
    }

    //Activity Result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The active Facebook session sees every result first, whatever the request code.
        if(Session.getActiveSession() != null) {
            Session.getActiveSession().onActivityResult(getActivity(), requestCode, resultCode, data);
        }

        if(requestCode == GarmeTiaApplication.SIGN_IN_REQUEST_CODE) {
            if(resultCode == Activity.RESULT_OK) {
                // After a successful sign-in, the loaded video's rating is checked against
                // restrictions before validating again; streamingResponse must be loaded at this
                // point.
                if(GarmeTiaApplication.getRestrictionManager().isAssetRestricted(streamingResponse.getRatingId())){
                    alertUserCloseActivityAfter(getString(R.string.restricted_msg));
                } else {
                    GarmeTiaApplication.getAuthenticationManager().validate(this);
                }
            } else { //user may have cancelled , just reset the UI
                setControlsHidden(false);
                playPauseButton.setChecked(false);
                getActivity().finish();
            }
        }
    }

    //MusicFocusListener implementation
    @Override
    public void onGainedAudioFocus() {
        // A video the user paused stays paused even when focus comes back.
        if(!pausedByUser) {
            audioFocusState = AudioFocusState.Focused;
            startPlayback();
        }
    }

    @Override
    public void onLostAudioFocus(boolean canDuck) {
        // When ducking is allowed, the state is recorded and playback goes on. Otherwise the
        // position is saved as in onPause and playback pauses; since the state is no longer
        // Focused, pausePlayback does not call abandonFocus on the helper.
        audioFocusState = canDuck ? AudioFocusState.NoFocusCanDuck : AudioFocusState.NoFocusNoDuck;
        if(!canDuck) {
            GarmeTiaApplication.setLastVideoPosition(videoView.getCurrentPosition());
            GarmeTiaApplication.setVideoPaused(!videoView.isPlaying());
            pausePlayback();
        }
    }

    //VideoView Listeners
    @Override
    public void onPrepared(MediaPlayer mp) {
        // The seek bar's maximum is the duration in milliseconds, matching playPosition and the
        // seekTo calls.
        durationMs = videoView.getDuration();
        seekBar.setMax(videoView.getDuration());
        //start a timer to display the current play position to the user
        seekBar.postDelayed(progressRunnable, 1000);
        // Caption updates restart only if captions are showing when the video becomes ready.
        if(closedCaptionView.getVisibility() == View.VISIBLE){
        	uiHandler.postDelayed(captionRunnable, 250);
        }
    }

    //auth service broadcasts
    @Override
    public void onAuthenticateSuccess() {
        // isPaused is cleared even if startPlayback returns early because of an empty song id.
        startPlayback();
        isPaused = false;
    }

    @Override
    public void onAuthenticateError() {
        // A failed authentication pauses and stops the video and sends the user to provider
        // selection.
        launchMvpdSelection();
    }

    @Override
    public void onIPAuthenticationSuccess() {
        startPlayback();
        isPaused = false;
    }

    @Override
    public void onAuthenticationExpiration() {
        launchMvpdSelection();
    }

    @Override
    public void onAuthZSuccess() {
        startPlayback();
        isPaused = false;
    }

    @Override
    public void onAuthZFailure() {
        alertUserCloseActivityAfter(getString(R.string.unknown_auth_error_msg));
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        videoView.stopPlayback();
        AnalyticsManager.stopVideoPlay();
        GarmeTiaApplication.clearDefaultVideoFormats(); //something went wrong so, reset the defaults.
        alertUserCloseActivityAfter(getString(R.string.video_playback_failure));
        return true;
    }

    private boolean isWifiConnected() {
        ConnectivityManager connManager = (ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A connection still in progress counts as wifi, so the HD choice is saved as the wifi
        // default.
        return wifi.isConnectedOrConnecting();
    }

    /**
     * Needs a loaded streamingResponse; HD maps to the HD MP4 URL and SD to the plain MP4 URL.
     */
    private String getVideoUrl(boolean hdFormat){
        return hdFormat ? streamingResponse.getHDMp4URL() : streamingResponse.getMp4URL();
    }
}
