/*
 * Shows featured channels in a grid, using the same layout and ChannelGridAdapter as the channel
 * grid, and reports "Landing Grid" view start and stop to analytics. A list given through
 * newInstance or setChannels is held in a field. onActivityCreated builds the adapter from it
 * once, with the grid's tag. Later non-null lists that differ from the held one replace the
 * adapter's contents.
 */
package com.music.choice.main.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.music.choice.R;
import com.music.choice.main.activity.adapter.ChannelGridAdapter;
import com.music.choice.model.garmetia.Channel;
import com.music.choice.utilities.AnalyticsManager;
import com.music.choice.utilities.robospice.RequestConstants;

import java.util.ArrayList;

public class FeaturedChannelsFragment extends MCBaseFragment implements
		RequestConstants {

	private ArrayList<Channel> channels = new ArrayList<Channel>();
	/**
	 * Null until onActivityCreated; setChannels only touches it once it exists.
	 */
	private ChannelGridAdapter adapter;

	public static FeaturedChannelsFragment newInstance(ArrayList<Channel> channels){
		
		FeaturedChannelsFragment fragment = new FeaturedChannelsFragment();
		fragment.setChannels(channels);
		
		return fragment;
	}

	/**
	 * Skips null and the list already held; before the adapter exists, only the field is updated.
	 */
	public void setChannels(ArrayList<Channel> channels) {
		
		//Update channel list and refresh adapter
		if(channels != null){
			if(this.channels != channels){
				this.channels = channels;
				
				if(adapter != null){
					adapter.clear();
					adapter.addAll(this.channels);		
				}
			}
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_channel_grid, container,
				false);

		return rootView;
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		
		//Send view start to analytics
		if(isVisibleToUser){
			AnalyticsManager.sendViewStart("Landing Grid");
		}
	}

	@Override
	public void onStop(){
		// Stop is sent on every onStop, independent of the visible hint.
		super.onStop();
		
		//Send view end to analytics
		AnalyticsManager.sendViewStop("Landing Grid");

	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Held locally rather than in a field, since it is looked up again on each
		// onActivityCreated.
		GridView gridView = (GridView) getView()
				.findViewById(R.id.channel_grid);

		// The adapter is created only once per instance; each new grid view gets it.
		if (adapter == null) {
			// The grid view must carry a tag in the layout, or toString throws
			// NullPointerException.
			adapter = new ChannelGridAdapter(
					this.getActivity(), 
					this.channels,
					gridView.getTag().toString());
		}

		gridView.setAdapter(adapter);

		// Columns take the adapter's tile width, so the grid matches the tile size the adapter
		// computes.
		gridView.setColumnWidth(adapter.getTileWidth());
	}

}
