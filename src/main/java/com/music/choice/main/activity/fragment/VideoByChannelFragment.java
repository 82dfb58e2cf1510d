/*
 * Shows the video results of a channel response in a list, through VideoByChannelAdapter over a
 * list this fragment owns. The setter fills that list and tells the adapter to redraw once the
 * adapter exists after onActivityCreated. Before then the adapter simply starts from the filled
 * list. Becoming visible or hidden is sent to analytics under the "Related" view name.
 */
package com.music.choice.main.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.ListFragment;

import com.music.choice.R;
import com.music.choice.main.activity.adapter.VideoByChannelAdapter;
import com.music.choice.model.garmetia.VideoByChannelResponse;
import com.music.choice.model.garmetia.VideoResult;
import com.music.choice.utilities.AnalyticsManager;

import java.util.ArrayList;
import java.util.List;

public class VideoByChannelFragment extends ListFragment {

	private VideoByChannelResponse response;
	private VideoByChannelAdapter adapter;
	private List results = new ArrayList();

	public static VideoByChannelFragment newInstance(VideoByChannelResponse response) {
		VideoByChannelFragment fragment = new VideoByChannelFragment();
		fragment.setVideoByChannelResponse(response);
		return fragment;
	}

	public void setVideoByChannelResponse(VideoByChannelResponse response) {
		// Skips null and repeats of the current response object. Any other response adds its items
		// to the end of results, and earlier items stay.
		if (response != null && this.response != response) {
			this.response = response;
			ArrayList<VideoResult> joaResultList = response.getResults();
			for (int i = 0; i < joaResultList.size(); i++) {
				VideoResult joaResult = joaResultList.get(i);
				results.add(joaResult);
			}
			// adapter stays null until onActivityCreated, so early calls only fill the list.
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
		adapter = new VideoByChannelAdapter(getActivity(), R.layout.list_video_by_channel_item, results);
		setListAdapter(adapter);
	}


}
