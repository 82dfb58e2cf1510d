/*
 * Shows the videos of a related-video response in a list backed by VideoByRelatedVideoAdapter.
 * Results go into a list the fragment owns, and the adapter wraps that same list once the activity
 * is created. The setter therefore refreshes the view with notifyDataSetChanged when the adapter
 * exists and just stores items when it does not. Visibility is reported to analytics under
 * "Related", the same name the channel fragment uses.
 */
package com.music.choice.main.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.ListFragment;

import com.music.choice.R;
import com.music.choice.main.activity.adapter.VideoByRelatedVideoAdapter;
import com.music.choice.model.garmetia.VideoByRelatedVideoResponse;
import com.music.choice.model.garmetia.VideoResult;
import com.music.choice.utilities.AnalyticsManager;

import java.util.ArrayList;
import java.util.List;

public class VideoByRelatedVideoFragment extends ListFragment {

	private VideoByRelatedVideoResponse response;
	private VideoByRelatedVideoAdapter adapter;
	private List results = new ArrayList();

	public static VideoByRelatedVideoFragment newInstance(VideoByRelatedVideoResponse response) {
		VideoByRelatedVideoFragment fragment = new VideoByRelatedVideoFragment();
		fragment.setVideoByRelatedVideoResponse(response);
		return fragment;
	}

	public void setVideoByRelatedVideoResponse(VideoByRelatedVideoResponse response) {
		// Identity check: only a new response object is taken, and its items are appended rather
		// than replacing earlier ones, e.g. 4 results then 6 more give 10 rows.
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
			AnalyticsManager.sendViewStart("Related");
		} else {
			AnalyticsManager.sendViewStop("Related");
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		adapter = new VideoByRelatedVideoAdapter(getActivity(), R.layout.list_video_by_related_video_item, results);
		setListAdapter(adapter);
	}


}
