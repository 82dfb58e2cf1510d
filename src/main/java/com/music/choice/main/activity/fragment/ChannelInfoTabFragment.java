/*
 * Shows a channel's name, description and info button, and loads the channel's details through the
 * base activity's spice manager using a ChannelDetailListener. The host activity must implement
 * ChannelIdRequest, which supplies the channel id for each ChannelDetailRequest. Loading happens
 * in onActivityCreated and on each static refresh call. A RefreshReceiver built with this fragment
 * is registered for the "com.music.choice.REFRESH_ACTIVITY_PANEL" action on the application
 * context in onResume and unregistered in onStop. The refreshReceiverRegistered flag pairs those
 * two calls.
 */
package com.music.choice.main.activity.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.music.choice.R;
import com.music.choice.model.abs.ChannelIdRequest;
import com.music.choice.request.ChannelDetailRequest;

import unnamed.ChannelDetailListener;
import unnamed.RefreshReceiver;

public class ChannelInfoTabFragment extends MCBaseFragment {

	private static String logTag = ChannelInfoTabFragment.class.getSimpleName();
	
	ChannelIdRequest channelIdRequest;
	
	/**
	 * Created once per fragment, so the object that onStop unregisters is the same one onResume
	 * registered.
	 */
	private BroadcastReceiver refreshReceiver = new RefreshReceiver(this);
	private boolean refreshReceiverRegistered;
	
	private TextView nameView;
	private TextView descriptionView;
	private Button	 infoButton;


	/**
	 * Sends a new detail request on every call, with no check for one already pending.
	 */
	public static void refresh(ChannelInfoTabFragment f) {
		f.loadChannelDetail();
		
	}
	
	public static Button getInfoButton(ChannelInfoTabFragment fragment) {
		return fragment.infoButton;
	}
	
	public static TextView getNameView(ChannelInfoTabFragment fragment) {
		return fragment.nameView;
	}
	
	public static TextView getDescriptionView(ChannelInfoTabFragment fragment) {
		return fragment.descriptionView;
	}
	
	public static String getLogTag() {
		return logTag;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		try{
			channelIdRequest = (ChannelIdRequest)activity;
			
		}catch(ClassCastException e){
			throw new ClassCastException(activity.toString() + " must implement ChannelIdRequest");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.fragment_channel_info_tab, container, false);

		nameView = (TextView)rootView.findViewById(R.id.channel_info_title);
		descriptionView = (TextView)rootView.findViewById(R.id.channel_info_description);
		infoButton = (Button)rootView.findViewById(R.id.channel_info_button);
		
		return rootView;
		
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		loadChannelDetail();
	}
	
	@Override
	public void onResume(){
		super.onResume();
		
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.music.choice.REFRESH_ACTIVITY_PANEL");
        		
		// Guards against a second registration when onResume runs again without an intervening
		// onStop, as after a pause alone.
		if (!refreshReceiverRegistered) {
			// Registered on the application context, so it must be unregistered on that same
			// context, which onStop does.
			getActivity().getApplicationContext().registerReceiver(refreshReceiver, filter);
			refreshReceiverRegistered = true;
		}
		
		
	}
	
	@Override
	public void onStop(){
		// Unregisters only when registered, because unregistering a receiver that is not
		// registered throws IllegalArgumentException.
		if (refreshReceiverRegistered) {
			getActivity().getApplicationContext().unregisterReceiver(refreshReceiver);
			refreshReceiverRegistered = false;
		}
		super.onStop();
	}
	
	private void loadChannelDetail(){
		// channelIdRequest is set in onAttach, so this must not run before the fragment is
		// attached.
		ChannelDetailRequest request = new ChannelDetailRequest(channelIdRequest.getChannelId());
		ChannelDetailListener listener = new ChannelDetailListener(this, null);
		getBaseActivity().getSpiceManager().execute(request, listener);
		
	}

}
