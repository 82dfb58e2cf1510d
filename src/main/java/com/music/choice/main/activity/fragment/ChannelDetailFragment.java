/*
 * Shows a channel's title, subtitle, favorite button and play button, and starts loading that
 * channel's details. The hosting activity must implement ChannelIdRequest: onAttach stores it, and
 * onActivityCreated asks it for the channel id. It then builds a ChannelDetailRequest and runs it
 * through the base activity's spice manager with a DetailRequestListener. The static methods take
 * the fragment as an argument and expose the private views, the dataLoaded flag and newly built
 * click listeners to code outside the class.
 */
package com.music.choice.main.activity.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.music.choice.R;
import com.music.choice.model.abs.ChannelIdRequest;
import com.music.choice.request.ChannelDetailRequest;

import unnamed.DetailRequestListener;
import unnamed.PrimaryClickListener;
import unnamed.SecondaryClickListener;

public class ChannelDetailFragment extends MCBaseFragment {

	private static String logTag = ChannelDetailFragment.class.getSimpleName();
	
	/**
	 * Read and written only through the static isDataLoaded and setDataLoaded; nothing in this
	 * class changes it.
	 */
	private boolean dataLoaded;
	
	//Interfaces and listeners
	public ChannelIdRequest channelIdRequest;
	
	//UI references
	private TextView titleView;
	private TextView subtitleView;
	private Button playButton;
	private Button favoriteButton;
	
	public static boolean isDataLoaded(ChannelDetailFragment fragment) {
		return fragment.dataLoaded;
	}
	
	/**
	 * Returns the value it was given, so a caller can set the flag and test it in one expression.
	 */
	public static boolean setDataLoaded(ChannelDetailFragment fragment, boolean dataLoaded) {
		fragment.dataLoaded = dataLoaded;
		return dataLoaded;
	}
	
	public static Button getPlayButton(ChannelDetailFragment fragment) {
		return fragment.playButton;
	}
	
	/**
	 * Each call builds a new PrimaryClickListener bound to this fragment; nothing is cached.
	 */
	public static View.OnClickListener getPrimaryClickListener(ChannelDetailFragment fragment) {
		return fragment.createPrimaryClickListener();
	}
	
	/**
	 * Like the primary getter, returns a new SecondaryClickListener on each call.
	 */
	public static View.OnClickListener getSecondaryClickListener(ChannelDetailFragment fragment) {
		return fragment.createSecondaryClickListener();
	}
	
	public static Button getFavoriteButton(ChannelDetailFragment fragment) {
		return fragment.favoriteButton;
	}
	
	public static TextView getTitleView(ChannelDetailFragment fragment) {
		return fragment.titleView;
	}
	
	public static TextView getSubtitleView(ChannelDetailFragment fragment) {
		return fragment.subtitleView;
	}
	
	public static String getLogTag() {
		return logTag;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.fragment_channel_detail, container, false);
		
		titleView = (TextView)rootView.findViewById(R.id.channel_detail_title);
		subtitleView = (TextView)rootView.findViewById(R.id.channel_detail_subtitle);
		favoriteButton = (Button)rootView.findViewById(R.id.channel_detail_favorite_button);
		playButton = (Button)rootView.findViewById(R.id.channel_detail_play_button);

		
		return rootView;
		
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		try{
			channelIdRequest = (ChannelIdRequest)activity;
			
		}catch(ClassCastException e){
			// Rethrown with the activity named so the host that lacks the interface is clear from
			// the exception.
			throw new ClassCastException(activity.toString() + " must implement ChannelIdRequest");
		}
	}
	
	private View.OnClickListener createPrimaryClickListener(){
		
		return new PrimaryClickListener(this);
	}
	
	private View.OnClickListener createSecondaryClickListener(){

		return new SecondaryClickListener(this);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		
		// onActivityCreated runs after onAttach and onCreateView, so channelIdRequest and the view
		// fields are already set when the request is sent.
		int channelId = channelIdRequest.getChannelId();
		
		ChannelDetailRequest request = new ChannelDetailRequest(channelId);
		DetailRequestListener detailRequestListener = new DetailRequestListener(this, null);
		getBaseActivity().getSpiceManager().execute(request, detailRequestListener);
	}

}
