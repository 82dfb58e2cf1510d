/*
 * Shows a footer bar with the artist, title and album of the current stream and a play/stop
 * toggle, backed by the streaming service. onStart registers a broadcast receiver and binds to the
 * service only when the service is already running and the application allows the footer. onStop
 * undoes both. Once the connection arrives, visibility and toggle state are refreshed. Broadcasts
 * then drive metadata updates, toggle changes or a sign-in screen. Play and stop clicks are sent
 * as start-service intents carrying a message extra, and a successful sign-in resumes listening on
 * the last channel.
 */
package com.music.choice.main.activity.fragment;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.MVPDSelectionActivity;
import com.music.choice.main.activity.NowPlayingAudioActivity;
import com.music.choice.model.garmetia.MCStreamMetadata;
import com.music.choice.utilities.AnalyticsManager;
import com.music.choice.utilities.service.GarmeTiaStreamingService;
import com.music.choice.utilities.service.StreamingServiceBinder;

public class NowPlayingFooterFragment  extends MCBaseFragment implements OnClickListener{

	private static final String TAG = NowPlayingFooterFragment.class.getSimpleName();
	
	private TextView artistText;
	private TextView songTitleText;
	private TextView cdText;
	private ToggleButton playToggle;
	private GarmeTiaStreamingService streamingService;
	/**
	 * Set true only in onServiceConnected, and cleared on disconnect and in onStop;
	 * updateFooterVisibility tests it before it calls into streamingService.
	 */
	public boolean bound = false;
	/**
	 * Records that onStart both registered the receiver and bound the service, so onStop undoes
	 * them only in that case; unregistering a receiver that was never registered throws
	 * IllegalArgumentException.
	 */
	private boolean registered = false;
	private AudioManager audioManager;
	private RelativeLayout nowPlayingLayout;
	private LinearLayout footerLayout;
	
	private ServiceConnection serviceConnection =  new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName className,
				IBinder serviceBinder) {
			// The binder handed back for this service is cast to StreamingServiceBinder to reach
			// the service instance.
			streamingService = ((StreamingServiceBinder) serviceBinder).getService();
			bound = true;
			// The visibility checks in onCreateView and onResume can run before this asynchronous
			// callback, so the footer is refreshed again once the service is usable.
			updateFooterVisibility();
		}

		@Override
		public void onServiceDisconnected(ComponentName className) {
			bound = false;
		}
	};
	

	/**
	 * Routes each broadcast by its action string; both authentication actions lead to the same
	 * sign-in screen, and any registered action without a branch here has no effect.
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if(action.equals("com.music.choice.METADATA")){
            	updateMetadata();
            }else if(action.equals("com.music.choice.PLAYER_STARTED")){
            	startedPlayback();
            }else if(action.equals("com.music.choice.PLAYER_STOPPED")){
            	stoppedPlayback();
            }else if(action.equals("com.music.choice.AUTHENTICATION_EXCEPTION")){
            	showMvpdSelection();
            }else if(action.equals("com.music.choice.AUTHENTICATION_EXPIRED")){
            	showMvpdSelection();
            }else if(action.equals("com.music.choice.PLAYER_EXCEPTION")){
            	exceptionPlayback();
            }
        }
    };


	private boolean isServiceRunning() {
		ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
		// Integer.MAX_VALUE asks for every running service; the loop stops at the first one whose
		// class name matches.
		for (RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			if ("com.music.choice.utilities.service.GarmeTiaStreamingService".equals(service.service.getClassName())) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void onStart() {
		super.onStart();
		// Unless both conditions hold, nothing is registered or bound and registered stays false.
		if (isServiceRunning() && GarmeTiaApplication.isShowNowPlayingFooterFragment()) {
			// Bind to the service if possible and give it a meta data update
			// event listener
			Intent intent = new Intent(getActivity().getApplicationContext(), GarmeTiaStreamingService.class);
			IntentFilter filter = new IntentFilter();
			filter.addAction("com.music.choice.METADATA");
			filter.addAction("com.music.choice.STARTING_STREAM");
			filter.addAction("com.music.choice.PLAYER_STARTED");
			filter.addAction("com.music.choice.PLAYER_STOPPED");
			filter.addAction("com.music.choice.PLAYER_EXCEPTION");
			filter.addAction("com.music.choice.AUTHENTICATION_EXCEPTION");
			filter.addAction("com.music.choice.AUTHENTICATION_EXPIRED");
			// Registration and binding both use the application context, so onStop must undo them
			// on that same context.
			getActivity().getApplicationContext().registerReceiver(receiver, filter);
			// BIND_AUTO_CREATE; the connection callback arrives later, not during this call.
			getActivity().getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
			registered = true;
		}
		
	}

	@Override
	public void onStop() {
		super.onStop();
		if (registered) {
			// Unbind from the service and stop listening for its events
			getActivity().getApplicationContext().unbindService(serviceConnection);
			getActivity().getApplicationContext().unregisterReceiver(receiver);
		}
		// Both flags are reset whether or not anything was registered, so the next onStart starts
		// from a clean state.
		registered = false;
		bound = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		updateFooterVisibility();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_now_playing_footer, container, false);
		audioManager = (AudioManager)getActivity().getSystemService(Context.AUDIO_SERVICE);
		artistText = (TextView)root.findViewById(R.id.footer1ArtistNameText);
		songTitleText = (TextView)root.findViewById(R.id.footer1TitleNameText);
		cdText = (TextView)root.findViewById(R.id.footer1AlbumNameText);
		playToggle = (ToggleButton)root.findViewById(R.id.footer1PlayToggle);
		playToggle.setOnClickListener(this);
		nowPlayingLayout = (RelativeLayout) root.findViewById(R.id.footer1NowPlayingLayout);
		nowPlayingLayout.setOnClickListener(this);
		footerLayout = (LinearLayout) root.findViewById(R.id.footer1Layout);

		// The toggle starts unchecked until the bound service reports whether it is playing.
		playToggle.setChecked(false);

		
		updateFooterVisibility();
		
		return root;
	}

	private void updateFooterVisibility(){
		// Hides the footer when the service is not running or the footer is disabled. It shows the
		// footer only when the service is running, is bound and has metadata. Otherwise the
		// visibility is left as it was; for example, running but not yet bound matches neither
		// branch.
		if(!isServiceRunning() || !GarmeTiaApplication.isShowNowPlayingFooterFragment()){
			footerLayout.setVisibility(View.GONE);
		}
		
		
		// bound is tested before streamingService is dereferenced, so the short-circuit avoids
		// calling a service that has not connected yet.
		if(isServiceRunning() && bound && streamingService.getCurrentMetaData() != null){
			footerLayout.setVisibility(View.VISIBLE);
			
			if(streamingService.isPlaying()){
				playToggle.setChecked(true);
			}else{
				playToggle.setChecked(false);
			}
			
			
		}
	}
	
	public void setMetaData(MCStreamMetadata mcMetadata) {
		artistText.setText(mcMetadata.getArtistName());
		songTitleText.setText(mcMetadata.getSongTitle());
		cdText.setText(mcMetadata.getCD());
	}
	
	public void updateMetadata(){
		
		// Before the first connection, streamingService is null, so this yields null metadata and
		// nothing changes.
		MCStreamMetadata mcMetadata = streamingService == null ? null : streamingService.getCurrentMetaData();
		if (mcMetadata != null) {
			updateFooterVisibility();
			// With a null song ID, visibility is still refreshed, but the previous text stays on
			// screen.
			if (mcMetadata.getSongID() != null) {
				setMetaData(mcMetadata);
			}


		}
	}
	
	public void startedPlayback(){
		// Stores the channel so that a later play click or a successful sign-in can resume it.
		GarmeTiaApplication.setLastPlayingChannel(streamingService.getPlayingChannel());
		playToggle.setChecked(true);
		// Asks the host activity to rebuild its options menu.
		getActivity().supportInvalidateOptionsMenu();
	}
	
	public void stoppedPlayback(){
		playToggle.setChecked(false);
	}
	
	
	
	public void exceptionPlayback(){
		
		playToggle.setChecked(false);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.footer1PlayToggle:
			togglePlayback();
			break;
		case R.id.footer1NowPlayingLayout:
			openNowPlaying();
			break;
		}	
	}
	
	private void togglePlayback() {

		//Turn on audio
		if(playToggle.isChecked()){
			AnalyticsManager.startAudioChannelPlay();

			Intent serviceIntent = new Intent(getActivity(),GarmeTiaStreamingService.class );
			// The service is commanded through intent extras: a message code, plus the channel to
			// resume.
			serviceIntent.putExtra("serviceMessage", GarmeTiaStreamingService.MSG_RESUME_LISTENING);
			serviceIntent.putExtra("playingChannel", GarmeTiaApplication.getLastPlayingChannel());
			getActivity().startService(serviceIntent);	
					
			
		}
		// Stop playback
		else{

			// The playing channel is saved before stopping so a later resume can restart it.
			GarmeTiaApplication.setLastPlayingChannel(streamingService.getPlayingChannel());
			
			Intent serviceIntent = new Intent(getActivity(),GarmeTiaStreamingService.class);
			serviceIntent.putExtra("serviceMessage", GarmeTiaStreamingService.MSG_STOP_STREAM);
			getActivity().startService(serviceIntent);

		}
	}

	private void openNowPlaying() {
		// Set the current channel to the playing channel
		GarmeTiaApplication.setCurrentChannel((streamingService.getPlayingChannel()));
		// We want to open the audio player
		
		Intent nowPlaying = NowPlayingAudioActivity.createIntent(getActivity(), NowPlayingAudioActivity.class);

			// Sets the current channel first, then opens the audio screen with start_stream set to
			// true.
			nowPlaying.putExtra("start_stream", true);
			getActivity().startActivity(nowPlaying);

	}
	
	private void showMvpdSelection() {
		// Unchecks the toggle, then opens the sign-in screen for a result that comes back to
		// onActivityResult.
		playToggle.setChecked(false);
		Intent preLoginIntent = MVPDSelectionActivity.createIntent(getActivity(), MVPDSelectionActivity.class);
		startActivityForResult(preLoginIntent, GarmeTiaApplication.SIGN_IN_REQUEST_CODE);
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A successful sign-in sends the same resume intent as a play click; a cancelled sign-in
		// leaves the toggle unchecked from showMvpdSelection, and other request codes uncheck it
		// here.
		if (requestCode == GarmeTiaApplication.SIGN_IN_REQUEST_CODE) {
			if (resultCode == getActivity().RESULT_OK) {
				Intent serviceIntent = new Intent(getActivity(),GarmeTiaStreamingService.class );
				serviceIntent.putExtra("serviceMessage", GarmeTiaStreamingService.MSG_RESUME_LISTENING);
				serviceIntent.putExtra("playingChannel", GarmeTiaApplication.getLastPlayingChannel());
				getActivity().startService(serviceIntent);
			}
		} else {
			playToggle.setChecked(false);
		}

	}

}
