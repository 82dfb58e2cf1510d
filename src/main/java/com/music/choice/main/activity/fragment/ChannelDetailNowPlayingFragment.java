/*
 * Shows the title, artist and album of what a channel is playing now, or hides that block
 * entirely. onAttach stores the host as a ChannelIdRequest. onActivityCreated asks the host
 * whether the link is enabled. If it is not, the now-playing layout is set to GONE. Otherwise a
 * ChannelNowPlayingRequest for the channel id is sent through the base activity's spice manager
 * with a NowPlayingRequestListener. Static getters expose the three text views to code outside the
 * class.
 */
package com.music.choice.main.activity.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.music.choice.R;
import com.music.choice.model.abs.ChannelIdRequest;
import com.music.choice.request.ChannelNowPlayingRequest;

import unnamed.NowPlayingRequestListener;

public class ChannelDetailNowPlayingFragment extends MCBaseFragment {

	private static String logTag = ChannelDetailNowPlayingFragment.class.getSimpleName();
	
	/**
	 * Copied from the host in onActivityCreated and read nowhere else in this class.
	 */
	private boolean linkEnabled;
	
	//Interfaces and listeners
    ChannelIdRequest channelIdRequest;
	
	//UI references
	private TextView titleView;
	private TextView artistView;
	private TextView albumView;
	/**
	 * Has no getter, so only this class changes its visibility.
	 */
	private RelativeLayout nowPlayingLayout;
	
	public static TextView getTitleView(ChannelDetailNowPlayingFragment fragment) {
		return fragment.titleView;
	}
	
	public static TextView getArtistView(ChannelDetailNowPlayingFragment fragment) {
		return fragment.artistView;
	}
	
	public static TextView getAlbumView(ChannelDetailNowPlayingFragment fragment) {
		return fragment.albumView;
	}
	
	public static String getLogTag() {
		return logTag;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.fragment_channel_detail_now_playing, container, false);
		
		titleView = (TextView)rootView.findViewById(R.id.channel_now_playing_title);
		artistView = (TextView)rootView.findViewById(R.id.channel_now_playing_artist);
		albumView = (TextView)rootView.findViewById(R.id.channel_now_playing_album);
		
		nowPlayingLayout = (RelativeLayout)rootView.findViewById(R.id.channel_now_playing_layout);

		return rootView;
		
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		
        // Both channelIdRequest from onAttach and nowPlayingLayout from onCreateView are set
        // before this lifecycle step.
        linkEnabled = channelIdRequest.isLinkEnabled();
        
        //Hide Now Playing View if link disabled
        if(!linkEnabled){
        	// GONE rather than INVISIBLE, so the block takes no space. No request is sent on this
        	// branch, so the text views keep their inflated contents.
        	nowPlayingLayout.setVisibility(View.GONE);
        }else{
		
            int channelId = channelIdRequest.getChannelId();
		
            ChannelNowPlayingRequest request = new ChannelNowPlayingRequest(channelId);
            NowPlayingRequestListener nowPlayingRequestListener = new NowPlayingRequestListener(this, null);
            getBaseActivity().getSpiceManager().execute(request, nowPlayingRequestListener);
        }
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		try{
			channelIdRequest = (ChannelIdRequest)activity;
			
		}catch(ClassCastException e){
			// Rethrown with the activity named so the failing host is identified.
			throw new ClassCastException(activity.toString() + " must implement ChannelIdRequest");
		}
	}

}
