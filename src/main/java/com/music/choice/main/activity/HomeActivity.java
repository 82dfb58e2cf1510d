/*
 * Home screen that fills a ViewPager from two lists: channel categories and a channel hierarchy,
 * both fetched through the application's SpiceManager. Each onStart clears both lists and fires
 * cached requests whose callbacks are handed this activity. The static helpers let those callbacks
 * store categories and video results, load the landing page and trigger a refresh.
 * updatePagerAdapter builds the adapter once both lists are present and afterwards pushes new data
 * into it. The selected page is kept across recreation in the saved state, and a restriction
 * receiver is registered in onResume and removed in onStop.
 */
package com.music.choice.main.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.model.garmetia.ChannelCategory;
import com.music.choice.model.garmetia.VideoResult;
import com.music.choice.request.ChannelCategoriesRequest;
import com.music.choice.request.LandingPageRequest;
import com.music.choice.request.LandingPageVODRequest;
import com.music.choice.utilities.robospice.RequestConstants;
import com.music.choice.utilities.service.GarmeTiaStreamingService;

import java.util.ArrayList;

import unnamed.ChannelCategoriesCallback;
import unnamed.HomePagerAdapter;
import unnamed.LandingPageCallback;
import unnamed.LandingPageVodCallback;
import unnamed.RestrictionReceiver;

/**
 * Main Activity showing the channel categories and landing page content in a swipeable ViewPager
 */
public class HomeActivity extends MCFullActionBarActivity implements RequestConstants {

    private static final String TAG = HomeActivity.class.getSimpleName();

    final String landingPageKey = "landingPage";
    final String landingPageVodKey = "landingPageVOD";

    private ViewPager viewPager;
    private ArrayList<ChannelCategory> channelCategories;
    private ArrayList<VideoResult> videoResults;
    /**
     * Page to reselect: 0 on a fresh start, the saved value after recreation, refreshed from the
     * pager only when state is saved.
     */
    private int currentPage = 0;

    private BroadcastReceiver restrictionReceiver = new RestrictionReceiver(this);
    /**
     * Keeps onResume from registering the receiver twice; cleared in onStop after unregistering.
     */
    private boolean restrictionReceiverRegistered;
    public static final String RESTRICTION_DATA_REFRESHED = "com.music.choice.RESTRICTION";

    public HomeActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launcher ACTION_MAIN start that lands on top of an existing task finishes this copy
        // and returns before any layout or pager is set up.
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            final String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                Log.w(TAG, "Main Activity is not the root.  Finishing Main Activity instead of launching.");
                finish();
                return;
            }
        }

        if (savedInstanceState != null) {
            // getInt gives 0 when the key is missing.
            currentPage = savedInstanceState.getInt("savedPage");
        }

        setContentView(R.layout.activity_home);
        viewPager = (ViewPager) findViewById(R.id.pager);

        final Intent i = getIntent();
        if (i != null) {
            // stops the streaming service and closes the app when asked to exit
            if (getIntent().getBooleanExtra("EXIT", false)) {
                stopService(new Intent(this, GarmeTiaStreamingService.class));
                this.finish();
            }

            // Skipped after recreation, so a rotation does not open the player a second time.
            if (i.getAction() != null && savedInstanceState == null) {
                Bundle bundle = i.getExtras();
                if (bundle != null) {

                    if (bundle.getBoolean("start_stream", false)) {
                        // -1 marks a missing channel, and then nothing is opened even with
                        // start_stream set. Otherwise the channel becomes the current one app-wide
                        // before NowPlayingAudioActivity starts with start_stream passed on.
                        int playingChannel = bundle.getInt("playingChannel", -1);
                        if (playingChannel != -1) {
                            GarmeTiaApplication.setCurrentChannel(playingChannel);
                            Intent intent = NowPlayingAudioActivity.createIntent(this, NowPlayingAudioActivity.class);
                            intent.putExtra("start_stream", true);
                            startActivity(intent);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, not only on creation.
        loadPagerData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Read from the pager at save time because currentPage is not updated while the user
        // swipes.
        currentPage = viewPager.getCurrentItem();
        outState.putInt("savedPage", currentPage);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // for example on a stop without a preceding resume; that case is only logged.
        try {
            unregisterReceiver(restrictionReceiver);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "ignoring IllegalArgumentException for when unregistering:" + e.getMessage());
        }
        restrictionReceiverRegistered = false;
        super.onStop();
    }

    /**
     * Returns whatever storeChannelCategories last stored, which is null until then.
     */
    private ArrayList<ChannelCategory> getChannelCategories() {
        return channelCategories;
    }

    private void storeChannelCategories(ArrayList<ChannelCategory> channelCategories) {
        this.channelCategories = channelCategories;
    }

    /**
     * setCurrentItem comes after setAdapter because a pager without an adapter has no pages to
     * select; a saved page of 2 is reselected here after rotation.
     */
    private void setupPagerAdapter(ArrayList<ChannelCategory> channelHierarchy, ArrayList<ChannelCategory> channelCategories) {
        final HomePagerAdapter adapter = new HomePagerAdapter(this, getSupportFragmentManager(), channelHierarchy, channelCategories);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPage);
        adapter.notifyDataSetChanged();
    }

    /**
     * These static accessors take the activity explicitly so objects given a HomeActivity can
     * reach its private fields; the setter returns its argument.
     */
    public static ArrayList getVideoResults(HomeActivity activity) {
        return activity.videoResults;
    }

    public static ArrayList setVideoResults(HomeActivity activity, ArrayList topVideos) {
        activity.videoResults = topVideos;
        return topVideos;
    }

    public static ViewPager getViewPager(HomeActivity activity) {
        return activity.viewPager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.music.choice.CHECK_RESTRICTION");
        if (!restrictionReceiverRegistered) {
            registerReceiver(restrictionReceiver, filter);
            restrictionReceiverRegistered = true;
        }

    }

    private void loadPagerData() {
        // Both lists are cleared on every onStart, so updatePagerAdapter waits until both have been
        // stored again.
        setChannelHierarchy(null);
        storeChannelCategories(null);
        final ChannelCategoriesRequest request = new ChannelCategoriesRequest();
        final ChannelCategoriesCallback listener = new ChannelCategoriesCallback(this, null);
        // The result is cached under "channelCategories" for 86400000 ms, that is 24 hours; the
        // VOD request below uses the same expiry under its own key.
        getSpiceManager().execute(request, "channelCategories", 86400000L, listener);

        final LandingPageVODRequest lpVodRequest = new LandingPageVODRequest();
        final LandingPageVodCallback lpVodListener = new LandingPageVodCallback(this, null);
        getSpiceManager().execute(lpVodRequest, "landingPageVOD", 86400000L, lpVodListener);

        // no adapter set yet, so try to build it from the data at hand
        if (viewPager.getAdapter() == null) {
            // updatePagerAdapter does nothing until both the hierarchy and the categories are non-null.
            updatePagerAdapter();
        }

    }

    /**
     * Reached through loadLandingPageFor; uses the same 24-hour cache expiry as the other
     * requests.
     */
    private void loadLandingPage() {

        final LandingPageRequest lpRequest = new LandingPageRequest();
        final LandingPageCallback lpListener = new LandingPageCallback(this, null);
        getSpiceManager().execute(lpRequest, "landingPage", 86400000L, lpListener);

    }

    /**
     * The default is twice the remote search result limit, so a limit of 10 gives 20. A view
     * tagged with the videos title string gets the landing video limit instead, and a null view
     * keeps the default.
     */
    public int getNumberOfFeaturedVideos(View controlledView) {
        int remoteResults = getResources().getInteger(R.integer.mc_remote_search_result_limit);
        int numberOfVideos = remoteResults * 2;
        if (controlledView != null) {
            // the videos page uses its own limit
            if (controlledView.getTag().equals(getResources().getString(R.string.title_activity_videos))) {
                numberOfVideos = getResources().getInteger(R.integer.mc_remote_landing_video_limit);
            }
        }
        return numberOfVideos;
    }

    /**
     * Static entry points that let callback objects refresh the pager, load the landing page or
     * store categories on a given activity.
     */
    public static void refreshPagerAdapter(HomeActivity homeActivity) {
        homeActivity.updatePagerAdapter();

    }

    public static void loadLandingPageFor(HomeActivity homeActivity) {
        homeActivity.loadLandingPage();

    }

    public static void setChannelCategoriesFor(HomeActivity homeActivity, ArrayList<ChannelCategory> channelCategories) {
        homeActivity.storeChannelCategories(channelCategories);

    }

    /**
     * Does nothing while either list is null. The first time both are present, a new adapter is
     * built with the saved page. Later calls hand the data to the existing adapter instead of
     * replacing it.
     */
    private void updatePagerAdapter() {
        if (getChannelHierarchy() != null && getChannelCategories() != null) {

            HomePagerAdapter adapter = (HomePagerAdapter) viewPager.getAdapter();

            if (adapter == null) {

                setupPagerAdapter(getChannelHierarchy(), getChannelCategories());

            } else {

                adapter.updateData(getChannelHierarchy(), getChannelCategories());
                adapter.notifyDataSetChanged();
            }

        }

    }

}
