/*
 * Shows related videos in a tabbed ViewPager, either for an audio channel and song or for a
 * video's composition work, fetched with cached requests through the spice manager. onCreate and
 * onNewIntent route to handleIntent, which picks the request by intent action. createViews is
 * public and not called within this class; it builds the pager over responseCache. viewsPending
 * makes new intents be ignored until the views exist. A restriction receiver is registered between
 * onResume and onStop. The static accessors give outside code the cache, the pager and a way to
 * reload the just-played results.
 */
package com.music.choice.main.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.model.abs.VideoResultsResponse;
import com.music.choice.request.VideoByChannelRequest;
import com.music.choice.request.VideoByRelatedVideoRequest;
import com.music.choice.request.VideoJustPlayedRequest;

import java.util.concurrent.ConcurrentHashMap;

import unnamed.JustPlayedRetryPolicy;
import unnamed.ChannelRetryPolicy;
import unnamed.RelatedVideoRetryPolicy;
import unnamed.RelatedContentReceiver;
import unnamed.RelatedContentPagerAdapter;
import unnamed.ChannelRequestListener;
import unnamed.RelatedVideoRequestListener;
import unnamed.JustPlayedRequestListener;

public class RelatedContentActivity extends MCFullActionBarActivity {
	public static final String SELECTED_TAB = "selectedTab";

	private static String TAG = RelatedContentActivity.class.getSimpleName();

	public String compWorkId;
	public String songId;
	public int channelId;
	public int selectedTab = 0;

	private ViewPager viewPager;
	private FragmentStatePagerAdapter pagerAdapter;
	private boolean newIntentReceived = false;
	private boolean viewsPending = false;
	/**
	 * Keyed by Integer and handed to each pager adapter. ConcurrentHashMap allows reads and writes
	 * from different threads without external locking.
	 */
	private ConcurrentHashMap<Integer, VideoResultsResponse> responseCache = new ConcurrentHashMap<Integer, VideoResultsResponse>();
	private BroadcastReceiver restrictionReceiver = new RelatedContentReceiver(this);
	/**
	 * Tracks registration so onResume registers the receiver at most once per start.
	 */
	private boolean restrictionReceiverRegistered;

	public static ConcurrentHashMap getResponseCache(final RelatedContentActivity context) {
		return context.responseCache;
	}

	public static void reloadJustPlayed(final RelatedContentActivity context) {
		context.requestJustPlayed();
	}

	public static ViewPager getViewPager(final RelatedContentActivity context) {
		return context.viewPager;
	}

	/**
	 * Static, so all instances share it. onCreate resets it, and so does handleIntent when it
	 * refreshes a populated adapter.
	 */
	private static int loadCounter = 0;

	public static int getLoadCounter() {
		return loadCounter;
	}

	// returns the counter's value before incrementing it
	public static int incrementLoadCounter() {
		// Post-increment: with the counter at 2, this returns 2 and leaves 3.
		return loadCounter++;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		loadCounter = 0;
		// Stays true until createViews runs. It makes createViews set the layout and makes
		// onNewIntent ignore intents in the meantime.
		viewsPending = true;
		if (!newIntentReceived) {
			if (savedInstanceState != null) {
				// Restores the tab saved by onSaveInstanceState, keeping 0 when none was saved.
				selectedTab = savedInstanceState.getInt(SELECTED_TAB, selectedTab);
			}
			handleIntent(getIntent());
		}
	}

	@Override
	protected void onNewIntent(Intent newIntent) {
		newIntentReceived = true;

		// Intents that arrive before createViews are dropped, though newIntentReceived is still
		// set.
		if (!viewsPending) {
			this.setIntent(newIntent);
			this.handleIntent(newIntent);
		}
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

	@Override
	protected void onStop() {
		try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. That exception is logged and ignored, and the flag is cleared so the
            // next onResume registers again.
            unregisterReceiver(restrictionReceiver);
		} catch (IllegalArgumentException e) {
			Log.e(TAG, "ignoring IllegalArgumentException for when unregistering:" + e.getMessage());
		}
		restrictionReceiverRegistered = false;
		super.onStop();
	}

	private void handleIntent(Intent intent) {

		// When the adapter already has pages, the counter is reset and the adapter refreshed
		// before the new request goes out.
		if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
			loadCounter = 0;
			pagerAdapter.notifyDataSetChanged();
		}

		if (isScreenSizeUeCapable()) {
			configureActionBar(R.string.app_name);
		} else {
			configureActionBar(R.string.related_content_nav_bar_text);
		}

		// Actions are matched ignoring case. Any other action, or none, starts no request.
		if ("com.music.choice.related.audio".equalsIgnoreCase(intent.getAction())) {
			requestVideosByChannel();
		}else if ("com.music.choice.related.video".equalsIgnoreCase(intent.getAction())) {
			requestRelatedVideos();
		}
	}

	public void createViews() {
		// main content
		if (viewsPending) {
			// The layout is set only on the first call. Later calls reuse the same views and
			// attach a new adapter over the shared responseCache.
			setContentView(R.layout.fragment_related_content);
		}

		configureDrawer();

		pagerAdapter = new RelatedContentPagerAdapter(this, getSupportFragmentManager(), responseCache);

		viewPager = (ViewPager) findViewById(R.id.related_content_viewpager);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(selectedTab);
		pagerAdapter.notifyDataSetChanged();

		viewsPending = false;
	}

	public int getChannelId() {
		Intent intent = getIntent();
		// Each call re-reads the intent and overwrites the field. A value of -1 finishes the
		// activity but is still returned, so the caller goes on building its request.
		channelId = getChannelIdFromIntent(intent);
		if (channelId == -1) {
			Log.e("TAG", "Error retrieving intent. Invalid Channel of " + channelId + " still in use. Going to previous activity.");
			this.finish();
		}
		return channelId;
	}

	public String getSongId() {
		Intent intent = getIntent();
		songId = getSongIdFromIntent(intent);
		return songId;
	}

	public String getCompWorkId() {
		Intent intent = getIntent();
		compWorkId = getCompWorkIdFromIntent(intent);
		// The helper's result is dereferenced here, so it must not be null.
		if (compWorkId.equals(GarmeTiaApplication.INVALID_COMP_WORK_ID)) {
			Log.e("TAG", "Error retrieving intent. Invalid CompWorkID of " + compWorkId + " still in use. Going to previous activity.");
			this.finish();
		}
		return compWorkId;
	}

	private void requestJustPlayed() {
		VideoJustPlayedRequest request = new VideoJustPlayedRequest(getChannelId());
		request.setRetryPolicy(new JustPlayedRetryPolicy(this));

		JustPlayedRequestListener requestListener = new JustPlayedRequestListener(this, null);
		// The channelId in the key is current, because getChannelId ran as the constructor
		// argument. songId is whatever the last getSongId call left, and "null" if it was never
		// called. Results are cached for 60000 ms, one minute.
		getSpiceManager().execute(request, "just_played_json" + channelId + songId + getVersionCode(), 60000L, requestListener);
	}

	private void requestVideosByChannel() {
		VideoByChannelRequest request = new VideoByChannelRequest(getChannelId(), getSongId());
		request.setRetryPolicy(new ChannelRetryPolicy(this));

		ChannelRequestListener requestListener = new ChannelRequestListener(this, null);
		// Both ids were refreshed by the constructor arguments before the key is built. The cache
		// lasts 600000 ms, ten minutes.
		getSpiceManager().execute(request, "by_channel_json" + channelId + songId + getVersionCode(), 600000L, requestListener);
	}

	private void requestRelatedVideos() {
		VideoByRelatedVideoRequest request = new VideoByRelatedVideoRequest(getCompWorkId());
		request.setRetryPolicy(new RelatedVideoRetryPolicy(this));

		RelatedVideoRequestListener requestListener = new RelatedVideoRequestListener(this, null);
		// The key uses the compWorkId just set by getCompWorkId. The cache lasts ten minutes.
		getSpiceManager().execute(request, "by_video_json" + compWorkId + getVersionCode(), 600000L, requestListener);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (viewPager != null) {
			// Saves the current page, which onCreate reads back into selectedTab.
			outState.putInt(SELECTED_TAB, viewPager.getCurrentItem());
		}
	}
}
