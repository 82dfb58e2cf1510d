/*
 * Runs the now-playing screen for an audio stream. The fragment binds to the streaming service
 * between onStart and onStop and listens for playback broadcasts from onResume on. It copies the
 * service's play state and current metadata into text views, a wallpaper image and a block-type
 * overlay. Play and stop taps send intents to the service or ask the activity's service to stop,
 * and a handler-posted runnable hides the player panel after a delay. When the song id changes,
 * the fragment requests an act id URL, broadcasts a song-changed intent, and either starts two
 * related-video requests or hides the related button.
 */
package com.music.choice.main.activity.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.MVPDSelectionActivity;
import com.music.choice.main.activity.RelatedContentActivity;
import com.music.choice.model.abs.ChannelIdRequest;
import com.music.choice.model.abs.UnifiedExperienceActivityInterface;
import com.music.choice.model.garmetia.MCStreamMetadata;
import com.music.choice.request.ActIdUrlBySongIdRequest;
import com.music.choice.request.GOIDWallpaperRequest;
import com.music.choice.request.VideoByChannelRequest;
import com.music.choice.request.VideoJustPlayedRequest;
import com.music.choice.utilities.AnalyticsManager;
import com.music.choice.utilities.AuthenticationManager;
import com.music.choice.utilities.MCImageView;
import com.music.choice.utilities.MCOnResizeListener;
import com.music.choice.utilities.service.GarmeTiaStreamingService;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.apache.commons.lang3.StringUtils;

import unnamed.WallpaperResizeListener;
import unnamed.PopupTouchInterceptor;
import unnamed.HideControlsRunnable;
import unnamed.JustPlayedRetryPolicy2;
import unnamed.ByChannelRetryPolicy;
import unnamed.StreamServiceConnection;
import unnamed.PlaybackStateReceiver;
import unnamed.ActIdUrlListener;
import unnamed.WallpaperRequestListener;
import unnamed.ByChannelVideoListener;
import unnamed.JustPlayedVideoListener;

/**
 * The fragment is its own click listener, so onClick sends every button and touch-area tap on by
 * view id; the static access methods below let separate receiver, listener and runnable classes
 * reach its private state.
 */
public class NowPlayingAudioFragment extends SocialMediaFragment implements View.OnClickListener
{

    private static final String TAG = NowPlayingAudioFragment.class.getSimpleName();

    private ImageView overlayImage;
    private TextView channelNameView;
    private TextView artistView;
    private TextView songTitleView;
    private TextView cdView;
    private TextView extraView;
    private LinearLayout infoLayout;

    private LinearLayout bottomBar;
    private Button relatedButton;
    private Button shareButton;
    private Button infoButton;

    private PopupWindow infoPopup;
    private RelativeLayout playerPanel;
    private ViewGroup controlsContainer;
    private ToggleButton playToggle;
    private FrameLayout hitArea;
    private MCImageView wallpaperView;
    private RelativeLayout touchOverlay;

    private boolean relatedVisible;
    private boolean shareVisible;

    /**
     * Holds -1 until onCreateView reads the application's current channel. syncWithService
     * refreshes it whenever metadata carries a song id, and playChannel, the related-content
     * intent and the related-video requests all use it.
     */
    private int currentChannel = -1;
    private Handler handler = new Handler();
    /**
     * True from the start-stream request in onStart, or from startPlaybackUi, until stopPlaybackUi
     * clears it. While it is true, scheduleHidePanel cancels the pending hide instead of posting
     * one, so the panel stays on screen.
     */
    private boolean startingPlayback = false;
    /**
     * Placeholder that syncWithService compares case-insensitively with the service's song id.
     * onPause puts it back, so after a resume the first metadata always counts as a new song and
     * the lookups run again.
     */
    private String currentSongId  = "CURRENT_SONG_ID";

    /**
     * Public and cleared in onStop once the binding is released.
     */
    public boolean serviceBound = false;
    private String channelName;
    ChannelIdRequest channelIdRequest;
    /**
     * Last goid passed to fetchWallpaperForGoid. syncWithService compares it with the metadata's
     * goid so a wallpaper is fetched only when the goid changes; 0 stands for no wallpaper and
     * brings back the bundled drawables.
     */
    private long currentGoid;
    public String description;

    public UnifiedExperienceActivityInterface unifiedActivity;

    /**
     * Accessors used by the helper classes of this fragment.
     */
    public static void accessUpdateWallpaper(NowPlayingAudioFragment fragment)
    {
        fragment.updateWallpaper();
    }

    public static void accessHideView(NowPlayingAudioFragment fragment, View view)
    {
        fragment.hideView(view);
    }

    /**
     * Returns the value it stored, so a caller can assign the flag and test it in one expression.
     */
    public static boolean accessSetRelatedVisible(NowPlayingAudioFragment fragment, boolean relatedVisible)
    {
        fragment.relatedVisible = relatedVisible;
        return relatedVisible;
    }

    public static PopupWindow accessGetInfoPopup(NowPlayingAudioFragment fragment)
    {
        return fragment.infoPopup;
    }

    public static boolean accessSetShareVisible(NowPlayingAudioFragment fragment, boolean shareVisible)
    {
        fragment.shareVisible = shareVisible;
        return shareVisible;
    }

    public static RelativeLayout accessGetPlayerPanel(NowPlayingAudioFragment fragment)
    {
        return fragment.playerPanel;
    }

    public static LinearLayout accessGetBottomBar(NowPlayingAudioFragment fragment)
    {
        return fragment.bottomBar;
    }

    public static Button accessGetShareButton(NowPlayingAudioFragment fragment)
    {
        return fragment.shareButton;
    }

    public static Button accessGetRelatedButton(NowPlayingAudioFragment fragment)
    {
        return fragment.relatedButton;
    }

    public static void accessShowBottomBar(NowPlayingAudioFragment fragment)
    {
        fragment.showBottomBar();
    }

    public static void accessSyncWithService(NowPlayingAudioFragment fragment)
    {
        fragment.syncWithService();
    }

    public static boolean accessIsStartingPlayback(NowPlayingAudioFragment fragment)
    {
        return fragment.startingPlayback;
    }

    public static void accessStartPlaybackUi(NowPlayingAudioFragment fragment)
    {
        fragment.startPlaybackUi();
    }

    public static void accessOpenMvpdSelection(NowPlayingAudioFragment fragment)
    {
        fragment.openMvpdSelection();
    }

    public static String accessGetTag()
    {
        return TAG;
    }

    /**
     * Fragment lifecycle
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // A retained instance keeps fields such as currentSongId and currentGoid across
        // configuration changes, but the view is still rebuilt through onCreateView each time.
        setRetainInstance(true);
    }

    @Override
    public void onAttach (Activity activity)
    {
        super.onAttach(activity);
        try
        {
            // The activity must implement both interfaces. If either cast fails, a
            // ClassCastException is thrown again with the activity's string in the message.
            channelIdRequest = (ChannelIdRequest) activity;
            unifiedActivity = (UnifiedExperienceActivityInterface) activity;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(activity.toString() + " must implement NowPlayingAudioFragmentCallbacks");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_nowplaying_audio, null);
        // While this activity is in front, the volume keys change the music stream rather than the
        // ringer.
        getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);

        assert view != null;

        // hitArea and touchOverlay both lead to onFragmentTouchEvent. touchOverlay, shareButton
        // and infoButton may be missing from a layout, hence the null checks; the other views are
        // used directly and must exist.
        hitArea = (FrameLayout) view.findViewById(R.id.hitRect);
        hitArea.setOnClickListener(this);

        playToggle = (ToggleButton) view.findViewById(R.id.play_stop_btn);
        playToggle.setOnClickListener(this);

        channelNameView = (TextView) view.findViewById(R.id.channelName);
        overlayImage = (ImageView) view.findViewById(R.id.overlayImageView);
        artistView = (TextView) view.findViewById(R.id.artist);
        songTitleView = (TextView) view.findViewById(R.id.song);
        cdView = (TextView) view.findViewById(R.id.cd);
        extraView = (TextView) view.findViewById(R.id.album_desc);
        infoLayout = (LinearLayout) view.findViewById(R.id.info_holder);
        touchOverlay = (RelativeLayout) view.findViewById(R.id.touch_overlay);
        if (null != touchOverlay)
        {
            touchOverlay.setOnClickListener(this);
        }

        // Stays empty until setMetaData supplies a name; onPlayPausePressed passes it to
        // analytics.
        channelName = "";

        playerPanel = (RelativeLayout) view.findViewById(R.id.player_panel);
        bottomBar = (LinearLayout) view.findViewById(R.id.bottom_bar);

        wallpaperView = (MCImageView) view.findViewById(R.id.wallpaper);
        wallpaperView.SetOnResizeListener(resizeListener);

        // The button with id btn_share_link is the related button; onClick sends that id to
        // onRelatedButtonPressed.
        relatedButton = (Button) view.findViewById(R.id.btn_share_link);
        relatedButton.setOnClickListener(this);

        shareButton = (Button) view.findViewById(R.id.btn_share_o_a);
        if (null != shareButton)
        {
            shareButton.setOnClickListener(NowPlayingAudioFragment.this);
        }

        infoButton = (Button) view.findViewById(R.id.button_info);
        if (null != infoButton)
        {
            infoButton.setOnClickListener(NowPlayingAudioFragment.this);
        }

        getBaseActivity().configureActionBar("");

        controlsContainer = (ViewGroup) view.findViewById(R.id.cont_controls);

        // Snapshot of the application's current channel at view creation.
        currentChannel = GarmeTiaApplication.getCurrentChannel();

        return view;
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // The binding uses the application context, and onStop releases it with the same context
        // and connection. BIND_AUTO_CREATE creates the service if it is not already running.
        Intent bindingIntent = new Intent(getActivity().getApplicationContext(), GarmeTiaStreamingService.class);
        getActivity().getApplicationContext().bindService(bindingIntent, serviceConnection, Context.BIND_AUTO_CREATE);

        if (!isNetworkConnected())
        {
            alertUserCloseActivityAfter(getString(R.string.network_network_dialog_message));
        }
        else
        {
            // The start-stream flag is cleared before the start intent goes out, so a later
            // onStart, for example after coming back from another screen, does not start the
            // stream again. startingPlayback keeps the panel visible while the stream starts.
            if (channelIdRequest.isStartStream())
            {
                channelIdRequest.setStartStream(false);

                startingPlayback = true;

                Intent intent = new Intent(getActivity(), GarmeTiaStreamingService.class);
                // This start message differs from playChannel, which sends MSG_RESUME_LISTENING
                // with the same channel extra.
                intent.putExtra("serviceMessage", GarmeTiaStreamingService.MSG_START_STREAM);
                intent.putExtra("playingChannel", GarmeTiaApplication.getCurrentChannel());
                getActivity().startService(intent);
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // subscribe to playback data updates
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.music.choice.METADATA");
        filter.addAction("com.music.choice.STARTING_STREAM");
        filter.addAction("com.music.choice.PLAYER_STARTED");
        filter.addAction("com.music.choice.PLAYER_STOPPED");
        filter.addAction("com.music.choice.PLAYER_EXCEPTION");
        filter.addAction("com.music.choice.AUTHENTICATION_EXCEPTION");
        filter.addAction("com.music.choice.AUTHENTICATION_EXPIRED");
        filter.addAction("com.music.choice.FACEBOOK_LOGIN");
        filter.addAction("com.music.choice.FACEBOOK_REQUEST_PUBLISH");
        // The flag stops a second registration when onResume runs again without an onStop in
        // between; onStop unregisters and clears it.
        if (!playbackReceiverRegistered)
        {
            getActivity().getApplicationContext().registerReceiver(playbackReceiver, filter);
            playbackReceiverRegistered = true;
        }

        // The wallpaper is drawn first from any URLs kept from earlier. syncWithService then pulls
        // the play state and metadata, and scheduleHidePanel shows the panel and arms the hide
        // timer.
        updateWallpaper();
        syncWithService();
        scheduleHidePanel();

        // Connectivity is checked again here because it may have dropped while the fragment was
        // paused.
        if (!isNetworkConnected())
        {
            alertUserCloseActivityAfter(getString(R.string.network_network_dialog_message));
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // Clears the metadata display and restores the default wallpaper while paused; the next
        // sync fills them in again.
        resetPlayerViews();

        currentSongId = "CURRENT_SONG_ID";
    }

    @Override
    public void onStop()
    {
        super.onStop();

        // The binding made in onStart is always released here, the receiver removal runs only
        // while the receiver is registered. Both flags are cleared either way.
        getActivity().getApplicationContext().unbindService(serviceConnection);
        if (playbackReceiverRegistered)
        {
            getActivity().getApplicationContext().unregisterReceiver(playbackReceiver);
            playbackReceiverRegistered = false;
        }

        serviceBound = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        // Runs only after a media id has been set. It then decides again, under the new
        // configuration, whether to load related videos or hide the related button.
        if (!unifiedActivity.getCurrentMediaID().equalsIgnoreCase("INVALID_ACT_ID"))
        {
            //check to see if we should show related videos
            if (!unifiedActivity.isScreenSizeUeCapable())
            {
                loadRelatedVideos();
            }
            else
            {
                relatedButton.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Methods to manipulate the fragment UI.
     */

    public void onStreamPlaybackStarted()
    {
        //show the connect or create welcome dialog
        if (!GarmeTiaApplication.getHasProfile() &&
            GarmeTiaApplication.showSignInOrCreateWelcome() &&
            AuthenticationManager.isHome())
        {
            // The two prompts are checked on their own, so when both sets of conditions hold, both
            // alert methods are called in the same pass.
            alertInviteSignInOrCreate();
        }

        //check to show the connect or create popup
        if (!GarmeTiaApplication.getHasProfile() &&
            GarmeTiaApplication.showConnectOrCreate() &&
            GarmeTiaApplication.isMVPDTVE())
        {
            alertCreateOrConnectProfile(false);
        }

        // Rebuilds the options menu so it can match the playing state.
        getActivity().supportInvalidateOptionsMenu();

        // stopPlaybackUi clears startingPlayback so the hide timer is armed again; syncWithService
        // then loads the new metadata and sets the toggle.
        stopPlaybackUi();

        syncWithService();

        // Records this channel as the last one played and passes it back to the host activity.
        GarmeTiaApplication.setLastPlayingChannel(currentChannel);

        channelIdRequest.setChannelId(currentChannel);

        playToggle.setChecked(true);

    }

    public void onStreamStopped()
    {
        stopPlaybackUi();
        // Unchecks the toggle so the next tap reads as a play request.
        playToggle.setChecked(false);
    }

    public void onStreamInterrupted()
    {
        stopPlaybackUi();
        // Same handling as a stop: the controls are hidden and the toggle is unchecked.
        playToggle.setChecked(false);
    }

    private void playChannel(int channelId)
    {
        Intent intent = new Intent(getActivity(), GarmeTiaStreamingService.class);
        // Sent through startService, so the service receives the message and channel as intent
        // extras.
        intent.putExtra("serviceMessage", GarmeTiaStreamingService.MSG_RESUME_LISTENING);
        intent.putExtra("playingChannel", channelId);
        getActivity().startService(intent);
    }

    private void stopAudioPlayback()
    {
        // Requires the activity to already hold a service reference; unlike syncWithService, this
        // call does not check for one.
        unifiedActivity.getGarmeTiaStreamingService().stopAudioPlayback();
   }

    /**
     * UI config methods.
     */
    public void onPlayPausePressed(View view)
    {

        // A ToggleButton flips its checked state before the click listener runs, so checked here
        // means the user has just asked to play.
        if (playToggle.isChecked())
        {
            playChannel(currentChannel);
            scheduleHidePanel();
            AnalyticsManager.startAudioChannelPlay(channelName);
        }
        else
        {
            stopAudioPlayback();
            scheduleHidePanel();
            // Clearing startingPlayback here lets the panel auto-hide once playback stops.
            stopPlaybackUi();
        }
    }



    public void onRelatedButtonPressed(View view)
    {
        //launch related audio
        AnalyticsManager.buttonPress("Button Press", "Related Content", null);
        Intent intent = RelatedContentActivity.createIntent(getActivity(), RelatedContentActivity.class);
        intent.setAction("com.music.choice.related.audio");
        intent.putExtra("channel_id", currentChannel);
        // The song id may still be the placeholder if no metadata has arrived since the last
        // pause.
        intent.putExtra("song_id", currentSongId);
        startActivity(intent);
    }

    public void onAudioShareButtonPressed(View view)
    {
        showInfoPopup();
    }

    public void onFragmentTouchEvent(View view)
    {
        // When playback is not starting and the panel is showing, a tap hides the panel and bottom
        // bar at once and cancels the pending hide. Any other tap shows them and restarts the
        // timer, so taps toggle the controls.
        if (startingPlayback == Boolean.FALSE && playerPanel.getVisibility() == View.VISIBLE)
        {
            hideView(playerPanel);
            hideView(bottomBar);
            handler.removeCallbacks(hideRunnable);
        }
        else
        {
            scheduleHidePanel();
        }
    }

    @Override
    public void onClick(View view)
    {
        // btn_share_o_a always builds a new popup, while button_info toggles it.
        switch (view.getId())
        {
            case R.id.hitRect:
                onFragmentTouchEvent(view);
                break;
            case R.id.play_stop_btn:
                onPlayPausePressed(view);
                break;
            case R.id.btn_share_o_a:
                onAudioShareButtonPressed(view);
                break;
            case R.id.btn_share_link:
                onRelatedButtonPressed(view);
                break;
            case R.id.touch_overlay:
                onFragmentTouchEvent(view);
                break;
            case R.id.button_info:
                togglePopup(view);
                break;
            default:
                break;
        }
    }

    private void togglePopup(View view)
    {
        // A popup that is showing is dismissed; otherwise a new one is built, whether or not an
        // old instance exists.
        if (null != infoPopup)
        {
            if (infoPopup.isShowing())
            {
                infoPopup.dismiss();
            }
            else
            {
                showInfoPopup();
            }
        }
        else
        {
            showInfoPopup();
        }
    }

    private void showInfoPopup()
    {
        // The popup view is inflated again on each call, so it always shows the latest metadata.
        LayoutInflater inflater = (LayoutInflater) getActivity().getBaseContext().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);

        View popupView = inflater.inflate(R.layout.popup_info_layout, null);
        TextView artist = (TextView) popupView.findViewById(R.id.popup_artist);
        TextView song = (TextView) popupView.findViewById(R.id.popup_song);
        TextView extra = (TextView) popupView.findViewById(R.id.popup_extra);
        TextView cd = (TextView) popupView.findViewById(R.id.popup_cd);

        // Requires current metadata to be set. infoButton only becomes visible in setMetaData, and
        // resetPlayerViews hides it again.
        artist.setText(getCurrentMetadata().getArtistName());
        song.setText("\"" + getCurrentMetadata().getSongTitle() + "\"");
        cd.setText(getCurrentMetadata().getCD());
        // The extra row is removed from the layout when empty, so no blank line is left.
        if (getCurrentMetadata().getExtra().isEmpty())
        {
            extra.setVisibility(View.GONE);
        }
        else
        {
            extra.setText(getCurrentMetadata().getExtra());
            extra.setVisibility(View.VISIBLE);
        }


        if (null != infoPopup)
        {
            infoPopup = null;
        }

        // The popup is sized to wrap its content. It gets a transparent background together with
        // outside-touch handling so a tap outside can dismiss it, and focus so it receives key
        // events.
        infoPopup = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        infoPopup.setOutsideTouchable(true);
        infoPopup.setTouchable(true);
        infoPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Without clipping, the offsets below can place the popup partly past the window edges.
        infoPopup.setClippingEnabled(false);
        infoPopup.setFocusable(true);

        // The touch interceptor gets the fragment, so it can reach the popup through
        // accessGetInfoPopup.
        infoPopup.setTouchInterceptor(new PopupTouchInterceptor(this));

        // The dp values are converted and rounded to whole pixels; the negative y offset lifts the
        // popup up from the info button's bottom edge, and the x offset moves it right.
        int xOffset = Math.round(convertDpToPixel(45f, getActivity()));
        int yOffset = Math.round(convertDpToPixel(-87.5f, getActivity()));
        infoPopup.showAsDropDown(infoButton, xOffset, yOffset);
    }

    private void resetPlayerViews()
    {
        getBaseActivity().configureActionBar("");
        // A goid of 0 clears both wallpaper URLs and shows the bundled drawables, and resets
        // currentGoid so the next metadata fetches its wallpaper again.
        fetchWallpaperForGoid(0L);
        infoLayout.setVisibility(View.INVISIBLE);
        if (null != shareButton)
        {
            shareButton.setVisibility(View.INVISIBLE);
        }
        // An empty URI clears the overlay image.
        ImageLoader.getInstance().displayImage("", overlayImage);
        if (null != infoButton)
        {
            infoButton.setVisibility(View.INVISIBLE);
        }
    }

    private void updateWallpaper()
    {
        if (this.isAdded())
        {
            // Landscape is decided by display rotation: 90 or 270 uses the landscape wallpaper,
            // and 0 or 180 uses the portrait one.
            int rotation = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
            if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270)
            {
                String url = (getWallpaperLandscapeUrl() != null ? (getWallpaperLandscapeUrl()) : "drawable://" + R.drawable.audio_content_land);
                ImageLoader.getInstance().displayImage(url, wallpaperView);

            }
            else
            {
                String url = (getWallpaperPortraitUrl() != null ? (getWallpaperPortraitUrl()) : "drawable://" + R.drawable.audio_content_port);
                ImageLoader.getInstance().displayImage(url, wallpaperView);

            }
        }
    }

    public void setMetaData(MCStreamMetadata metaData)
    {
        // The metadata is stored first because the extra-text handling below reads it back through
        // getCurrentMetadata rather than from the argument.
        setCurrentMetadata(metaData);

        channelName = metaData.getUnFormattedChannelName();
        GarmeTiaApplication.setLastPlayingChannelName(channelName);
        if (null != channelNameView)
        {
            // With a block type, the header reads channel name, then " : ", then the block type.
            if (StringUtils.isNotEmpty(metaData.getBlockType()))
            {
                channelNameView.setText(channelName + " : " + metaData.getBlockType());
            }
            else
            {
                channelNameView.setText(channelName);
            }
        }

        if (StringUtils.isNotEmpty(metaData.getBlockType()))
        {
            // The overlay URL is built from the block type made URL-safe, with .png appended;
            // without a block type, the overlay is cleared.
            String overlay = "http://cdn.example/production/overlays/" + makeUrlSafeName(metaData.getBlockType()) + ".png";
            ImageLoader.getInstance().displayImage(overlay, overlayImage);
        }
        else
        {
            ImageLoader.getInstance().displayImage("", overlayImage);
        }
        artistView.setText(metaData.getArtistName());
        // The song title is shown inside quotes, as it is in the popup.
        songTitleView.setText("\"" + metaData.getSongTitle() + "\"");
        if (null != cdView)
        {
            cdView.setText(metaData.getCD());
        }
        if (null != extraView)
        {
            if (getCurrentMetadata().getExtra().isEmpty())
            {
                extraView.setVisibility(View.GONE);
            }
            else
            {
                // The leading " - " joins the extra text onto the line before it in the main
                // layout.
                extraView.setText(" - "+getCurrentMetadata().getExtra());
                extraView.setVisibility(View.VISIBLE);
            }
        }

        // Both artist and title must be non-empty. For example, artist "A" with an empty title
        // gives INVISIBLE, which keeps the layout's space; neither value may be null.
        if (!metaData.getArtistName().isEmpty() && !metaData.getSongTitle().isEmpty())
        {
            infoLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            infoLayout.setVisibility(View.INVISIBLE);
        }

        if (null != infoButton)
        {
            // The info button is shown for any metadata, even when the info layout stays hidden.
            infoButton.setVisibility(View.VISIBLE);
        }
    }

    private void syncWithService()
    {
        // Does nothing until the activity holds a service reference. onResume and
        // onStreamPlaybackStarted call this method again.
        if (null != unifiedActivity.getGarmeTiaStreamingService())
        {
            if (unifiedActivity.getGarmeTiaStreamingService().isPlaying())
            {
                playToggle.setChecked(true);
            }
            else
            {
                playToggle.setChecked(false);
            }
            // The metadata is applied on every sync; the lookups below run only when the song or
            // goid changes.
            MCStreamMetadata meta = unifiedActivity.getGarmeTiaStreamingService().getCurrentMetaData();
            if (null != meta)
            {
                setMetaData(meta);

                if (null != meta.getSongID())
                {
                    currentChannel = GarmeTiaApplication.getCurrentChannel();
                    // Example: after onPause the id is the placeholder, so metadata with song id
                    // "123" differs. The act id URL is fetched, the broadcast goes out and related
                    // videos are handled. A later sync that still reports "123" skips all of this.
                    if (!currentSongId.equalsIgnoreCase(meta.getSongID()))
                    {
                        currentSongId = meta.getSongID();
                        unifiedActivity.setCurrentMediaID(currentSongId);
                        fetchActIdUrl(currentSongId);
                        // Other receivers learn of the new song through this broadcast.
                        getActivity().sendBroadcast(new Intent("com.music.choice.SONG_CHANGED"));

                        //check to see if we should show related videos
                        if (!unifiedActivity.isScreenSizeUeCapable())
                        {
                            loadRelatedVideos();
                        }
                        else
                        {
                            relatedButton.setVisibility(View.GONE);
                        }
                    }
                    // Checked apart from the song change, so a new goid alone is enough to fetch a
                    // new wallpaper.
                    if (currentGoid != meta.getGoid())
                    {
                        fetchWallpaperForGoid(meta.getGoid());
                    }

                }
            }
        }
    }

    private void fetchWallpaperForGoid(long goid)
    {
        // Stored before the request starts, so repeated syncs with the same goid do not send
        // duplicate requests while the fetch is pending.
        this.currentGoid = goid;
        if (goid == 0)
        {
            setWallpaperLandscapeUrl(null);
            setWallpaperPortraitUrl(null);
            updateWallpaper();

        }
        else
        {
            GOIDWallpaperRequest request = new GOIDWallpaperRequest(goid);

            WallpaperRequestListener listener = new WallpaperRequestListener(this, null);
            // The listener gets the fragment; the result is handled there, not in this method.
            getSpiceManager().execute(request, listener);
        }
    }

    private void fetchActIdUrl(String songId)
    {
        // Clears the old act id URL and hides the share button until the new lookup answers, so
        // nothing from the previous song is shared.
        setActIdUrl(null);

        if (null != shareButton)
        {
            shareButton.setVisibility(View.INVISIBLE);
        }

        ActIdUrlBySongIdRequest request = new ActIdUrlBySongIdRequest(songId);

        ActIdUrlListener listener = new ActIdUrlListener(this, null);
        getSpiceManager().execute(request, listener);
    }

    /**
     * Helper methods.
     */

    private void startPlaybackUi()
    {
        showView(playerPanel);
        playToggle.setChecked(true);

        // The flag is set before scheduleHidePanel, so that call cancels the hide timer instead of
        // arming it.
        startingPlayback = true;
        scheduleHidePanel();

        controlsContainer.setVisibility(View.VISIBLE);
    }

    private void stopPlaybackUi()
    {
        // The flag is cleared first, so scheduleHidePanel shows the panel again and arms a new
        // hide timer.
        startingPlayback = false;
        scheduleHidePanel();

        controlsContainer.setVisibility(View.GONE);
    }

    private void hideView(final View view)
    {
        // INVISIBLE keeps the view's layout space, so the surrounding layout does not move when
        // the panel hides.
        view.setVisibility(View.INVISIBLE);
    }

    private void showView(final View view)
    {
        // Only views that are not already visible are changed.
        if (view.getVisibility() != View.VISIBLE)
        {
            view.setVisibility(View.VISIBLE);
        }
    }

    private void scheduleHidePanel()
    {
        if (startingPlayback)
        {
            handler.removeCallbacks(hideRunnable);
        }
        else
        {
            if (isAdded())
            {
                showView(playerPanel);
                // The bottom bar is shown only after a share or related result has set one of
                // these flags; loadRelatedVideos clears both.
                if (shareVisible || relatedVisible)
                {
                    showView(bottomBar);
                }
                handler.removeCallbacks(hideRunnable);
                // Removing before posting keeps at most one hide pending, so every call restarts
                // the full delay from the integer resource, read as milliseconds.
                handler.postDelayed(hideRunnable, getResources().getInteger(R.integer.player_panel_hide_delay));
            }
        }
    }

    private void showBottomBar()
    {
        // The isAdded check avoids reading resources when the fragment is detached; the hide timer
        // restarts from zero.
        if (isAdded())
        {
            showView(bottomBar);
            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, getResources().getInteger(R.integer.player_panel_hide_delay));
        }
    }

    private void openMvpdSelection()
    {
        // The controls and toggle are reset before the selection screen opens; onActivityResult
        // decides what happens next.
        stopPlaybackUi();

        playToggle.setChecked(false);

        startActivityForResult(MVPDSelectionActivity.createIntent(getActivity(), MVPDSelectionActivity.class), GarmeTiaApplication.SIGN_IN_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GarmeTiaApplication.SIGN_IN_REQUEST_CODE)
        {
            // On OK the channel is played again; any other result, including a cancel, finishes
            // the host activity.
            if (resultCode == Activity.RESULT_OK)
            {
                scheduleHidePanel();
                playChannel(currentChannel);
            }
            else
            {
                stopPlaybackUi();
                playToggle.setChecked(false);
                getActivity().finish();
            }
        }
    }

    /**
     * The connection, receiver, runnable and resize listener are all created at field
     * initialisation with this fragment and reused for the fragment's whole life, so unbind and
     * unregister get the same objects.
     */
    private ServiceConnection serviceConnection = new StreamServiceConnection(this);

    private BroadcastReceiver playbackReceiver = new PlaybackStateReceiver(this);
    /**
     * Starts false; onResume sets it after registering and onStop clears it after unregistering.
     */
    private boolean playbackReceiverRegistered;

    /**
     * Misc listeners and callbacks
     */

    private Runnable hideRunnable = new HideControlsRunnable(this);

    MCOnResizeListener resizeListener = new WallpaperResizeListener(this);

    private void loadRelatedVideos()
    {
        // Both flags are reset and the related button is hidden until the new results arrive, so
        // old related content is not offered for a new song.
        shareVisible = false;
        relatedVisible = false;

        relatedButton.setVisibility(View.GONE);

        VideoJustPlayedRequest justPlayedRequest = new VideoJustPlayedRequest(currentChannel);
        justPlayedRequest.setRetryPolicy(new JustPlayedRetryPolicy2(this));
        JustPlayedVideoListener justPlayedVideoListener = new JustPlayedVideoListener(this, null);
        // The cache key joins channel, song and version code. For example, channel 5, song "123"
        // and version 40 give "just_played_json512340", so a change in any of them gives a new
        // key.
        getSpiceManager().execute(justPlayedRequest, "just_played_json" + currentChannel + currentSongId + getVersionCode(), 60000L, justPlayedVideoListener);

        VideoByChannelRequest videoByChannelRequest = new VideoByChannelRequest(currentChannel, currentSongId);
        videoByChannelRequest.setRetryPolicy(new ByChannelRetryPolicy(this));
        ByChannelVideoListener byChannelVideoListener = new ByChannelVideoListener(this, null);
        // Uses the same key pattern with its own prefix; its cache-duration argument is ten times
        // that of the just-played request.
        getSpiceManager().execute(videoByChannelRequest, "by_channel_json" + currentChannel + currentSongId + getVersionCode(), 600000L, byChannelVideoListener);
    }
}
