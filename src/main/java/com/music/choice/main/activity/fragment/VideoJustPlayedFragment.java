/*
 * Lists recently played videos from a just-played response. The setter stores the response and
 * appends its items to a list that the adapter, created in onActivityCreated, uses as its data.
 * Calls made after that point trigger notifyDataSetChanged so the list redraws. Visibility changes
 * are reported to analytics as start and stop of the "Just Played" view.
 */
package com.music.choice.main.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.ListFragment;

import com.music.choice.R;
import com.music.choice.main.activity.adapter.VideoJustPlayedAdapter;
import com.music.choice.model.garmetia.VideoJustPlayedResponse;
import com.music.choice.model.garmetia.VideoResult;
import com.music.choice.utilities.AnalyticsManager;

import java.util.ArrayList;
import java.util.List;

public class VideoJustPlayedFragment extends ListFragment {

	private VideoJustPlayedResponse response;
	private VideoJustPlayedAdapter adapter;
	private List results = new ArrayList();

	public static VideoJustPlayedFragment newInstance(VideoJustPlayedResponse response) {
		VideoJustPlayedFragment fragment = new VideoJustPlayedFragment();
		fragment.setVideoJustPlayedResponse(response);
		return fragment;
	}

	public void setVideoJustPlayedResponse(VideoJustPlayedResponse response) {
		// Null or the same response object is ignored. A new one adds its items after any already
		// held, without clearing.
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
			AnalyticsManager.sendViewStart("Just Played");
		} else {
			AnalyticsManager.sendViewStop("Just Played");
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The adapter shares results with the setter, so no copy is needed to keep the two in
		// step.
		adapter = new VideoJustPlayedAdapter(getActivity(), R.layout.list_just_played_item, results);
		setListAdapter(adapter);
	}


}
