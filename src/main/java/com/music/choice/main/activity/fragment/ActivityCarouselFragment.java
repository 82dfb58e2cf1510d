/*
 * Drives a gallery carousel of related items for a player screen. The host activity supplies the
 * current media id, player type and channel id. Just-played and top-artist requests run through
 * the base fragment's spice manager with helper listener objects, and results reach a
 * UECarouselDataCollection that this fragment observes, so update pushes fresh just-played data
 * into the gallery. Two toggle buttons switch between the lists, and selections go out as
 * broadcasts carrying the act id. A song-changed receiver is registered in onResume and removed in
 * onStop, and static accessors give the helper classes access to private state.
 */
package com.music.choice.main.activity.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.NowPlayingAudioActivity;
import com.music.choice.model.abs.ChannelIdRequest;
import com.music.choice.model.abs.UnifiedExperienceActivityInterface;
import com.music.choice.model.garmetia.UECarouselArrayListResult;
import com.music.choice.model.garmetia.UECarouselDataCollection;
import com.music.choice.model.garmetia.UECarouselItem;
import com.music.choice.request.ActIdUrlByCompWorkIdRequest;
import com.music.choice.request.UEJustPlayedRequest;
import com.music.choice.request.UETopArtistRequest;
import com.music.choice.utilities.AnalyticsManager;
import com.music.choice.utilities.EcoGallery.EcoGallery;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import unnamed.ActIdUrlRequestListener;
import unnamed.CarouselAdapter;
import unnamed.GallerySelectionListener;
import unnamed.JustPlayedRequestListener2;
import unnamed.SelectionHandler;
import unnamed.SongChangedReceiver;
import unnamed.TopArtistsRequestListener;

public class ActivityCarouselFragment extends MCBaseFragment implements View.OnClickListener, Observer {
    private static final String TAG = ActivityCarouselFragment.class.getSimpleName();

    public static final int MSG_ITEM_SELECTION = 1;
    public static final int CAROUSEL_ITEM_SELECTION_DELAY_MILLIS = 500;

    private EcoGallery gallery;
    private CarouselAdapter carouselAdapter;
    /**
     * Displayed items, held in reverse order of the response; the carousel adapter reads this same
     * list through getItemsOf.
     */
    private List<UECarouselItem> items = new ArrayList<>();
    private String currentMediaId;
    private UECarouselDataCollection dataCollection;
    /**
     * Starts at -1 so the first update counts as a channel change for any real channel id.
     */
    private int lastChannelId = -1;
    /**
     * As used here: 0 is just played, 1 is top artists, 2 is the video-on-demand layout.
     */
    private int selectedActivity = 0;
    private ToggleButton justPlayedToggle, topArtistsToggle;
    private LinearLayout carouselHeader, backToMusicLayout;
    private TextView titleView, backToMusicText;

    private DisplayImageOptions imageOptions;
    ChannelIdRequest channelIdSource;

    UnifiedExperienceActivityInterface activityInterface;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's XML layout params are not applied.
        View carouselView = inflater.inflate(R.layout.activity_carousel_fragment_container, null);

        assert carouselView != null;

        gallery = (EcoGallery) carouselView.findViewById(R.id.gallery);
        titleView = (TextView) carouselView.findViewById(R.id.carouselTitle);

        justPlayedToggle = (ToggleButton) carouselView.findViewById(R.id.justPlayedToggle);
        justPlayedToggle.setOnClickListener(this);

        topArtistsToggle = (ToggleButton) carouselView.findViewById(R.id.topArtistsToggle);
        topArtistsToggle.setOnClickListener(this);

        carouselHeader = (LinearLayout) carouselView.findViewById(R.id.carouselHeader);
        backToMusicLayout = (LinearLayout) carouselView.findViewById(R.id.backToMusicLayout);
        backToMusicText = (TextView) carouselView.findViewById(R.id.backToMusicText);
        backToMusicLayout.setOnClickListener(this);

        // A fresh collection is made with each view; this fragment observes it so update runs when
        // its data changes.
        dataCollection = new UECarouselDataCollection();
        dataCollection.addObserver(this);

        // The adapter is created only once; onResume calls this again to reattach the selection
        // listener.
        setupGallery();

        imageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();

        return carouselView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both casts throw ClassCastException unless the activity implements both interfaces.
        activityInterface = (UnifiedExperienceActivityInterface) activity;
        channelIdSource = (ChannelIdRequest) activity;   // activity and channelIdSource are same here
    }

    @Override
    public void onResume() {
        super.onResume();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.music.choice.SONG_CHANGED");
        intentFilter.addAction("com.music.choice.REFRESH_ACTIVITY_PANEL");
        // The flag stops a second registration on repeated resumes; onStop clears it.
        if (!songChangedReceiverRegistered) {
            getActivity().getApplicationContext().registerReceiver(songChangedReceiver, intentFilter);
            songChangedReceiverRegistered = true;
        }

        // Restores the selection listener that onPause removes.
        setupGallery();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Retains the fragment across configuration changes, so fields like the channel id
        // persist.
        setRetainInstance(true);

        refreshPlayerMode();
    }

    private void refreshPlayerMode() {
        currentMediaId = activityInterface.getCurrentMediaID();

        // Only the Vod player type changes the layout; Audio and any other type leave it as is.
        if (!activityInterface.getPlayerType().equals(UnifiedExperienceActivityInterface.PlayerType.Audio)) {
            if (activityInterface.getPlayerType().equals(UnifiedExperienceActivityInterface.PlayerType.Vod)) {
                showVodLayout();
            }
        }
    }

    private void showVodLayout() {
        // With selection 2, update refreshes only when the channel id changes.
        setSelectedActivity(2);
        carouselHeader.setVisibility(View.GONE);
        backToMusicLayout.setVisibility(View.INVISIBLE);

        // Display the name of the last channel played if it is a valid, non-empty value
        if (!GarmeTiaApplication.getLastPlayingChannelName().equalsIgnoreCase("INVALID_CHANNEL") && !GarmeTiaApplication.getLastPlayingChannelName().isEmpty()) {
            // The back-to-music row appears only with a usable channel name; otherwise it stays
            // invisible but keeps its space.
            backToMusicLayout.setVisibility(View.VISIBLE);
            backToMusicText.setText("Back to " + GarmeTiaApplication.getLastPlayingChannelName());
        }

        // Asks for the act id of the current media; the result is handled by the listener helper.
        requestActIdUrl(getCurrentMediaId());
    }

    public void onBackToMusicButtonPressed(View view) {

        //analytics update
        String channelName = GarmeTiaApplication.getLastPlayingChannelName();
        AnalyticsManager.requestAudioChannelPlay(channelName, "Back To Music Button");

        // Analytics tracking - back to music button
        AnalyticsManager.buttonPress("Button Press", "Back to Music", null);

        //launch audio player activity and tell it to start streaming
        Intent intent = NowPlayingAudioActivity.createIntent(getActivity(), NowPlayingAudioActivity.class);
        intent.putExtra("start_stream", true);
        startActivity(intent);
        // Finishes the current activity so it is not left under the audio player.
        getActivity().finish();
    }
    
    private void requestActIdUrl(String compWorkId) {
        ActIdUrlByCompWorkIdRequest request = new ActIdUrlByCompWorkIdRequest(compWorkId);
        ActIdUrlRequestListener listener = new ActIdUrlRequestListener(this, null);
        this.getSpiceManager().execute(request, listener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detached so gallery selection events are not handled while paused.
        gallery.setOnItemSelectedListener(null);
    }

    public void onStop() {
        // Unregistering throws IllegalArgumentException when the receiver is not registered, for
        // example if onStop runs without a matching registration.
        try {
            // the receiver was registered on the application context in onResume
            getActivity().getApplicationContext().unregisterReceiver(songChangedReceiver);
        }
        catch (IllegalArgumentException e) {
            Log.d(TAG, "Ignoring IllegalArgumentException for when unregistering");
        }
        // Cleared in every case so the next onResume registers again.
        songChangedReceiverRegistered = false;
        super.onStop();
    }

    public void onDestroy() {
        // Cleared here, which is why broadcastItemSelected checks it for null.
        activityInterface = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void update(Observable observable, Object data) {
        // Refresh the carousel when nothing is selected yet or the channel has changed
        if ((getSelectedActivity() == 0) || (lastChannelId != getChannelId())) {
            lastChannelId = getChannelId();
            // Only just-played data refreshes the carousel automatically; top-artist data is shown
            // only through its toggle.
            if (!(dataCollection.getJustPlayed() == null)) {
                if (dataCollection.getJustPlayed().getResults().size() > 0) {
                    showResults(dataCollection.getJustPlayed(), 0);
                    // Index 0 is the response's first item, read before showResults reversal
                    // affects items, since it reads the response list itself.
                    UECarouselItem item = dataCollection.getJustPlayed().getResults().get(0);
                    if (item != null && item.getActName() != null) {   // check for null value
                        titleView.setVisibility(View.VISIBLE);
                        String inactTxt = "More Videos From ";
                        titleView.setText(inactTxt + item.getActName());
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    private void setupGallery() {
        if (carouselAdapter == null) {
            carouselAdapter = new CarouselAdapter(this, null);
            gallery.setAdapter(carouselAdapter);
        }
        gallery.setGravity(Gravity.CENTER_VERTICAL);
        gallery.setOnItemSelectedListener(new GallerySelectionListener(this));
    }

    private void refreshGallery(int position) {
        // The gallery is reset before the adapter is notified, so it rebuilds from the new items.
        gallery.resetList();

        if (carouselAdapter != null) {
            carouselAdapter.notifyDataSetChanged();
        }

        gallery.setSelection(position);
    }

    private void showResults(UECarouselArrayListResult result, int activity) {
        // clear previous items
        items.clear();
        // Selection is recorded before the items are filled, even when the result turns out empty.
        setSelectedActivity(activity);
        setVideoResultsResponse(result);

        if (items.size() > 0 ) {
            titleView.setVisibility(View.VISIBLE);
            gallery.setVisibility(View.VISIBLE);
            // Selects the last position, which after the reversal is the response's first item;
            // with 20 results, position 19 is response item 0.
            refreshGallery(items.size()-1);
        } else {
            // A null or empty result hides the carousel and broadcasts a request to clear results.
            showEmptyState();
        }
    }

    private void showEmptyState() {
        titleView.setVisibility(View.GONE);
        gallery.setVisibility(View.GONE);
        gallery.resetList();

        Intent intent = new Intent("com.music.choice.CLEAR_RESULTS");
        getActivity().sendBroadcast(intent);
    }

    private void loadCarousels() {
        // No requests are made when the activity reports no related content.
        if (activityInterface.hasRelated()) {
            loadJustPlayed();
            loadTopArtists();
        }
    }

    private int getChannelId() {
        return channelIdSource.getChannelId();
    }

    private String getCurrentMediaId() {
        return activityInterface.getCurrentMediaID();
    }

    public void setSelectedActivity(int activity) {
        selectedActivity = activity;
    }

    public int getSelectedActivity() {
        return selectedActivity;
    }

    // This gets the array list of results from the video results response and reverses them
    public void setVideoResultsResponse(UECarouselArrayListResult videoResultList) {
        // A null result leaves items empty, which sends showResults to the empty state.
        if (videoResultList != null) {
            for (UECarouselItem videoResult : videoResultList.getResults()) {
                items.add(videoResult);
            }
            // Reverses the whole list; showResults clears it first, so only the new results are
            // reversed.
            Collections.reverse(items);
        }
    }

    private void loadTopArtists() {
        UETopArtistRequest request = new UETopArtistRequest(getChannelId());
        executeTopArtistsRequest(request);
    }

    private void loadJustPlayed() {

        // Not cached, unlike the top-artist request, so each load goes to the service.
        UEJustPlayedRequest request = new UEJustPlayedRequest(getChannelId(), 20, getCurrentMediaId());
        executeJustPlayedRequest(request);
    }

    private void executeTopArtistsRequest(UETopArtistRequest request) {
        TopArtistsRequestListener listener = new TopArtistsRequestListener(this, null);
        // The key includes the channel id, so each channel's top artists are cached separately.
        String cacheKey = "top_artists" + getChannelId();
        // cached for one hour
        this.getSpiceManager().execute(request, cacheKey, 3600000L, listener);
    }

    private void executeJustPlayedRequest(UEJustPlayedRequest request) {
        JustPlayedRequestListener2 listener = new JustPlayedRequestListener2(this, null);
        this.getSpiceManager().execute(request, listener);
    }

    public void onClick(View view) {
        // Clicks from any other view id are ignored.
        switch (view.getId()) {
            case R.id.justPlayedToggle:
                onJustPlayedClicked(view);
                break;

            case R.id.topArtistsToggle:
                onTopArtistsClicked(view);
                break;

            case R.id.backToMusicLayout:
                onBackToMusicButtonPressed(view);
        }
    }

    private void onJustPlayedClicked(View view) {
        // Both toggles are set by hand so exactly one stays checked, even when the checked one is
        // clicked again.
        justPlayedToggle.setChecked(true);
        topArtistsToggle.setChecked(false);
        showResults(dataCollection.getJustPlayed(), 0);
    }

    private void onTopArtistsClicked(View view) {
        topArtistsToggle.setChecked(true);
        justPlayedToggle.setChecked(false);
        showResults(dataCollection.getTopArtists(), 1);
    }


    private void broadcastItemSelected(String actId, boolean userInteraction) {
        Intent intent = new Intent("com.music.choice.CAROUSEL_ITEM_SELECTED");
        intent.putExtra("act_id", actId);
        intent.putExtra("user_interaction", userInteraction);
        // When detached, neither the act id is stored nor the broadcast sent.
        if (activityInterface != null) {
            activityInterface.setActId(actId);

            getActivity().sendBroadcast(intent);
        }
    }

    /**
     * Handler helper that receives this fragment; it is public so outside helpers can post to it.
     */
    public Handler handler = new SelectionHandler(this);

    // Receivers & broadcasts
    private BroadcastReceiver songChangedReceiver = new SongChangedReceiver(this);
    /**
     * Defaults to false, so the first onResume registers the receiver.
     */
    private boolean songChangedReceiverRegistered;


    // Accessors for aggregated classes
    public static void loadCarouselsFor(ActivityCarouselFragment acf){ acf.loadCarousels();}

    public static void showResultsFor(ActivityCarouselFragment acf, UECarouselArrayListResult result, int activity){ acf.showResults(result, activity);}

    public static void broadcastItemSelectedFor(ActivityCarouselFragment acf, String actId, boolean userInteraction){ acf.broadcastItemSelected(actId, userInteraction);}

    public static void refreshPlayerModeFor(ActivityCarouselFragment acf){ acf.refreshPlayerMode();}

    public static UECarouselDataCollection getDataCollectionOf(ActivityCarouselFragment acf){ return acf.dataCollection;}

    public static List getItemsOf(ActivityCarouselFragment acf){ return acf.items;}

    public static TextView getTitleViewOf(ActivityCarouselFragment acf){ return acf.titleView;}

    public static DisplayImageOptions getImageOptionsOf(ActivityCarouselFragment acf){ return acf.imageOptions;}

    public static String getLogTag() { return TAG;}

}
