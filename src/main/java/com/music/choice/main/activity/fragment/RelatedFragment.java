/*
 * Lists videos related to a media item, or videos by an artist, in a list backed by a shared
 * results list. While resumed, it listens for broadcasts; a new-ID broadcast takes the IDs from
 * its extras and sends either an artist request or a related-video request. Each request goes
 * through the application's shared spice manager with its own cache key and a ten-minute cache
 * lifetime. Both listeners feed setRelatedResponse, which refills the list the adapter displays,
 * or shows the empty text on failure.
 */
package com.music.choice.main.activity.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.adapter.UERelatedAdapter;
import com.music.choice.model.abs.UnifiedExperienceActivityInterface;
import com.music.choice.model.abs.VideoResultsResponse;
import com.music.choice.model.garmetia.VideoByArtistResponse;
import com.music.choice.model.garmetia.VideoByRelatedVideoResponse;
import com.music.choice.model.garmetia.VideoResult;
import com.music.choice.request.VideoByArtistRequest;
import com.music.choice.request.VideoByRelatedVideoRequest;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;
import com.octo.android.robospice.retry.DefaultRetryPolicy;

import java.util.ArrayList;
import java.util.List;

public class RelatedFragment extends ListFragment {

	private static final String TAG = RelatedFragment.class.getSimpleName();

	private UnifiedExperienceActivityInterface activityInterface;

	/**
	 * This same list object is handed to the adapter in onActivityCreated and is never reassigned,
	 * so clearing or adding items followed by notifyDataSetChanged updates the screen.
	 */
	private List<VideoResult> results = new ArrayList<VideoResult>();;

	/**
	 * The last response shown; the reference comparison in setRelatedResponse skips a response
	 * object already displayed.
	 */
	private VideoResultsResponse response;

	private UERelatedAdapter adapter;

	/**
	 * Both IDs start from the host activity at attach time and are replaced by the extras of each
	 * new-ID broadcast.
	 */
	private String actId;

	private String currentMediaId;


	

	private TextView emptyView;



	public RelatedFragment() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View result = inflater.inflate(R.layout.fragment_related, container, false);

		emptyView = (TextView) result.findViewById(R.id.emptyListText);

		return result;
	}

	@Override
	public void onResume() {
		super.onResume();

		IntentFilter filter = new IntentFilter();
		filter.addAction("com.music.choice.CAROUSEL_ITEM_SELECTED");
		filter.addAction("com.music.choice.NEW_COMP_WORK_ID");
		filter.addAction("com.music.choice.CLEAR_RESULTS");
		// Registered in onResume and unregistered in onPause on the application context, so
		// broadcasts are handled only while the fragment is resumed.
		getActivity().getApplicationContext().registerReceiver(receiver, filter);

	}

	@Override
	public void onPause() {
		super.onPause();
		getActivity().getApplicationContext().unregisterReceiver(receiver);

	}

	public void setRelatedResponse(VideoResultsResponse related) {

		// A new non-null response replaces the whole list. A null response, or the same object
		// passed again, shows the empty text instead.
		if (related != null && (response != related)) {
			emptyView.setVisibility(View.GONE);
			response = related;
			results.clear();
			ArrayList<VideoResult> found = response.getResults();
			for (int i = 0; i < found.size(); i++) {
				VideoResult newVideo = response.getResults().get(i);

				results.add(newVideo);

			}

			if (adapter != null)
				adapter.notifyDataSetChanged();

		} else {
			emptyView.setVisibility(View.VISIBLE);
			//TODO does this ever happen?
			if (adapter != null) {
				response = related;
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// The host activity must implement UnifiedExperienceActivityInterface, or this cast throws
		// ClassCastException.
		activityInterface = (UnifiedExperienceActivityInterface) activity;

		actId = activityInterface.getActId();
		currentMediaId = activityInterface.getCurrentMediaID();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Keeps this fragment instance, and with it the results list, across configuration changes
		// of the activity.
		setRetainInstance(true);

		adapter = new UERelatedAdapter(getActivity(), R.layout.list_ue_related_item, results);

		setListAdapter(adapter);
	}

	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();

			// This action is registered but matched by an empty branch, so it has no effect.
			if (action.equals("com.music.choice.CAROUSEL_ITEM_SELECTED")) {
			} else if (action.equals("com.music.choice.NEW_COMP_WORK_ID")) {
				// Assumes the intent carries extras; getExtras() returns null for an intent
				// without any.
				currentMediaId = intent.getExtras().getString("currentMediaId");
				actId = intent.getExtras().getString("actId");
				// A missing artist flag defaults to false, which sends the related-video request.
				boolean fromArtist = intent.getBooleanExtra("artist", false);

				if (fromArtist) {
					executeArtistRequest(actId);

				} else {
					executeRelatedRequest(currentMediaId);
				}
			} else if (action.equals("com.music.choice.CLEAR_RESULTS")) {
				results.clear();
				if (adapter != null)
					adapter.notifyDataSetChanged();
			}
		}
	};

	private void executeArtistRequest(String actId) {
		VideoByArtistRequest videoActRequest = new VideoByArtistRequest(actId);
		// Default retry count and backoff multiplier, but with ten times the default delay before
		// each retry.
		videoActRequest.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_RETRY_COUNT, DefaultRetryPolicy.DEFAULT_DELAY_BEFORE_RETRY * 10, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT) {
		});
		VideoByArtistRequestListener videoActListener = new VideoByArtistRequestListener();
		// 60 * 10000 = 600,000 ms, so cached results are reused for up to ten minutes.
		long durationInMillis = 60 * 10000;
		// The prefix differs between the artist and related requests, so each request type and ID
		// gets its own cache entry.
		String cacheKey = "123444" + actId;
		GarmeTiaApplication.getSpiceManager().execute(videoActRequest, cacheKey, durationInMillis, videoActListener);
	}

	private void executeRelatedRequest(String compWorkId) {
		VideoByRelatedVideoRequest related = new VideoByRelatedVideoRequest(compWorkId);
		related.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_RETRY_COUNT, DefaultRetryPolicy.DEFAULT_DELAY_BEFORE_RETRY * 10, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT) {
		});
		VideoByReleateRequestListener listener = new VideoByReleateRequestListener();
		long durationInMillis = 60 * 10000;
		String cacheKey = "123321" + compWorkId;
		GarmeTiaApplication.getSpiceManager().execute(related, cacheKey, durationInMillis, listener);
	}

	@SuppressWarnings("unused")
	private final class VideoByArtistRequestListener implements RequestListener<VideoByArtistResponse> {
		@Override
		public void onRequestFailure(SpiceException spiceException) {
			// Clears the items, then setRelatedResponse(null) shows the empty text and notifies
			// the adapter.
			results.clear();
			setRelatedResponse(null);
		}

		@Override
		public void onRequestSuccess(VideoByArtistResponse response) {
			// A null success is ignored, leaving the previous list in place.
			if (response != null)
				setRelatedResponse(response);
		}

	}

	@SuppressWarnings("unused")
	private final class VideoByReleateRequestListener implements RequestListener<VideoByRelatedVideoResponse> {
		@Override
		public void onRequestFailure(SpiceException spiceException) {
			results.clear();
			setRelatedResponse(null);
		}

		@Override
		public void onRequestSuccess(VideoByRelatedVideoResponse response) {
			if (response != null)
				setRelatedResponse(response);

		}

	}

}
