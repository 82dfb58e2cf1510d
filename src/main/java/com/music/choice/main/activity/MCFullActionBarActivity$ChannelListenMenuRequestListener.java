/*
 * Stores the channel categories for the listen-menu layout, where the drawer is locked closed,
 * without building any list or adapter. A failure is only logged.
 */
package com.music.choice.main.activity;

import android.util.Log;

import com.music.choice.model.garmetia.ChannelCategory;
import com.music.choice.model.garmetia.ChannelHierarchyResponse;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.util.ArrayList;

public class MCFullActionBarActivity$ChannelListenMenuRequestListener implements RequestListener<ChannelHierarchyResponse> {
	
	final MCFullActionBarActivity activity;
	private final String tag;

	protected MCFullActionBarActivity$ChannelListenMenuRequestListener(MCFullActionBarActivity newActivity) {
		this.activity = newActivity;
		// Log entries from this listener carry ChannelDrawerRequestListener's class name as their
		// tag.
		this.tag = MCFullActionBarActivity$ChannelDrawerRequestListener.class.getSimpleName();
	}
	
	@Override	
	public void onRequestFailure(SpiceException e) {
		Log.e(tag, "Error getting Channel List: " + e);
		
	}
	
	@Override
	public void onRequestSuccess(ChannelHierarchyResponse response) {
		ArrayList<ChannelCategory> categories = response.getCategories();
		// If an adapter was built earlier, setChannelHierarchy also asks it to refresh.
		activity.setChannelHierarchy(categories);
		
	}
}
