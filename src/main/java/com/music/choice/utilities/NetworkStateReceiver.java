/*
 * Turns connectivity broadcasts into start commands for the streaming service, tagged with a
 * message saying whether the network has come up or gone away. A connected NetworkInfo in the
 * extras sends the network-changed message; failing that, a set no-connectivity flag sends the
 * network-lost message. Any other broadcast, or one without extras, is ignored.
 */
package com.music.choice.utilities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.music.choice.utilities.service.GarmeTiaStreamingService;

/**
 * A receiver that notifies the 
 * streaming service when network 
 * connectivity is established or lost.
 *
 */
public class NetworkStateReceiver extends BroadcastReceiver {

	private static final String TAG = NetworkStateReceiver.class.getSimpleName();
	
	@Override
	public void onReceive(Context context, Intent intent) {
		
		Bundle bundle = intent.getExtras();
		
		if (bundle != null) {
			
			NetworkInfo networkInfo = (NetworkInfo)bundle.get(ConnectivityManager.EXTRA_NETWORK_INFO);
			
			if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
				
				Intent broadcast = new Intent(context, GarmeTiaStreamingService.class);
				broadcast.putExtra(GarmeTiaStreamingService.EXTRA_MESSAGE_TO_HANDLE, GarmeTiaStreamingService.MSG_NETWORK_CHANGED);
				// startService delivers the message in the start intent whether or not the service
				// is already running.
				context.startService(broadcast);
				
				
				
			} else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {
				
				Intent broadcast = new Intent(context,GarmeTiaStreamingService.class);
				broadcast.putExtra(GarmeTiaStreamingService.EXTRA_MESSAGE_TO_HANDLE, GarmeTiaStreamingService.MSG_NETWORK_LOST);
				context.startService(broadcast);
				
			}
			
		}
		
	}
	

}
