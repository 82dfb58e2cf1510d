/*
 * Handles search intents. An artist action requests that artist's videos through the spice
 * manager. A video action passes the media id and the origin "Search Suggestion" to
 * NowPlayingVideoActivity and then finishes. createViews is public and not called within this
 * class; it builds the pager over videoResults, which outside code sets through setVideoResults.
 * New intents are ignored until the views exist, and a restriction receiver is registered between
 * onResume and onStop.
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
import com.music.choice.model.abs.VideoResultsResponse;
import com.music.choice.request.VideoByArtistRequest;

import unnamed.ArtistRetryPolicy;
import unnamed.SearchReceiver;
import unnamed.SearchPagerAdapter;
import unnamed.ArtistRequestListener;

public class SearchActivity extends MCFullActionBarActivity {
	public static final String SELECTED_TAB = "selectedTab";

	private final String TAG = SearchActivity.class.getSimpleName();
	private ViewPager viewPager;
	private boolean newIntentReceived = false;
	private boolean viewsPending = false;
	private VideoResultsResponse videoResults;
    private BroadcastReceiver restrictionReceiver = new SearchReceiver(this);
    private boolean restrictionReceiverRegistered;

    public String actId;
	public String currentMediaID;

	public static ViewPager getViewPager(final SearchActivity context) {
		return context.viewPager;
	}

	/**
	 * Stores the results for the next createViews and returns the same object passed in.
	 */
	public static VideoResultsResponse setVideoResults(final SearchActivity context, final VideoResultsResponse results) {
		context.videoResults = results;
		return results;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Cleared by createViews. Until then, onNewIntent ignores incoming intents.
		viewsPending = true;
		if (!newIntentReceived) {

			// The title is chosen only at creation; intents handled later keep it.
			if (isScreenSizeUeCapable()) {
				configureActionBar(R.string.app_name);
			} else {
				configureActionBar(R.string.search_results_nav_bar_text);
			}

            handleIntent(getIntent());
        }
    }

    @Override
	protected void onNewIntent(Intent newIntent) {
        newIntentReceived = true;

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
            unregisterReceiver(restrictionReceiver);
		} catch (IllegalArgumentException e) {
			Log.e(TAG, "ignoring IllegalArgumentException for when unregistering:" + e.getMessage());
		}
		restrictionReceiverRegistered = false;
		super.onStop();
	}

	private void handleIntent(Intent intent) {

		if ("com.music.choice.search.artist".equalsIgnoreCase(intent.getAction())) {
			// Both actions require intent data. Its string form becomes the act id here and the
			// media id below.
			String artistUri = intent.getData().toString();
			actId = artistUri;
			requestArtistVideos();
		} else if ("com.music.choice.search.video".equalsIgnoreCase(intent.getAction())) {
			//Get mediaId from Intent
			String videoUri = intent.getData().toString();
			currentMediaID = videoUri;

			Intent nowPlayingVideoIntent = NowPlayingVideoActivity.createIntent(this, NowPlayingVideoActivity.class);
			nowPlayingVideoIntent.putExtra(NowPlayingVideoActivity.ORIGINATING_SCREEN, "Search Suggestion");
			nowPlayingVideoIntent.putExtra(NowPlayingVideoActivity.VIDEO_CURRENT_MEDIA_ID, currentMediaID);
			startActivity(nowPlayingVideoIntent);
			// Finishing removes this screen, so Back from the player skips it.
			this.finish();
		}
	}

	public void createViews() {
		if (viewsPending) {
			setContentView(R.layout.fragment_search);
		}
		configureDrawer();

		// The adapter reads videoResults at call time, so results set afterwards appear only after
		// another createViews call.
		FragmentStatePagerAdapter pagerAdapter = new SearchPagerAdapter(this, getSupportFragmentManager(), videoResults);

		viewPager = (ViewPager) findViewById(R.id.search_viewpager);
		viewPager.setAdapter(pagerAdapter);

		pagerAdapter.notifyDataSetChanged();

		viewsPending = false;
	}

	private void requestArtistVideos()
	{
		VideoByArtistRequest request = new VideoByArtistRequest(actId);
		request.setRetryPolicy(new ArtistRetryPolicy(this));

		ArtistRequestListener requestListener = new ArtistRequestListener(this, null);
		// The key joins the act id and app version code, so each artist and build gets its own
		// entry. The cache lasts ten minutes.
		getSpiceManager().execute(request, "artist_videos_json" + actId + getVersionCode(), 600000L, requestListener);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the current page under SELECTED_TAB.
		if (viewPager != null) {
			outState.putInt(SELECTED_TAB, viewPager.getCurrentItem());
		}
	}
}
