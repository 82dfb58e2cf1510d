/*
 * Lists the video results of an artist search response. A response can arrive through newInstance
 * or the setter before the activity exists, and its items go into a list that the adapter built in
 * onActivityCreated wraps directly. Later setter calls therefore only need notifyDataSetChanged to
 * show new rows. Visibility changes are reported to analytics as start and stop of the "Search
 * Results" view.
 */
package com.music.choice.main.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.ListFragment;

import com.music.choice.R;
import com.music.choice.main.activity.adapter.SearchResultsAdapter;
import com.music.choice.model.garmetia.VideoByArtistResponse;
import com.music.choice.model.garmetia.VideoResult;
import com.music.choice.utilities.AnalyticsManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results fragment List subclass
 *
 */
public class VideoByArtistFragment extends ListFragment {

	private VideoByArtistResponse response;
	private SearchResultsAdapter adapter;
	/**
	 * Backing list handed to the adapter, so anything added here is what the list shows.
	 */
	private List results = new ArrayList();

	/**
	 * Convenience instance creator
	 * @return new instantiation of VideoByArtistFragment
	 */
	public static VideoByArtistFragment newInstance(VideoByArtistResponse response) {
		VideoByArtistFragment fragment = new VideoByArtistFragment();
		fragment.setVideoByArtistResponse(response);
		return fragment;
	}

	/**
	 * Sets the response object for VideoByArtistFragment, and adds its results to the results list
	 * @param response VideoByArtistResponse
	 */
	public void setVideoByArtistResponse(VideoByArtistResponse response) {
		// A null response, or the same response object again, is ignored. A different response
		// appends its items after the ones already held: 5 results and then 3 more give 8 rows.
		if (response != null && this.response != response) {
			this.response = response;
			ArrayList<VideoResult> joaResultList = response.getResults();
			for (int i = 0; i < joaResultList.size(); i++) {
				VideoResult joaResult = joaResultList.get(i);
				results.add(joaResult);
			}
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			AnalyticsManager.sendViewStart("Search Results");
		} else {
			AnalyticsManager.sendViewStop("Search Results");
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Built from whatever results already holds, so rows set before this point show without a
		// notify call.
		adapter = new SearchResultsAdapter(getActivity(), R.layout.list_search_item, results);
		setListAdapter(adapter);
	}


}
