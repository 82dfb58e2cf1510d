/*
 * Handles the channel-category response for the swipeable channel drawer, which setupChannelDrawer
 * requests. On success it stores the categories in the activity. If the layout has the drawer's
 * expandable list, it builds a ChannelCategoryAdapter over the stored hierarchy and the activity's
 * DrawerLayout, then attaches it with a group click listener. It writes the activity's
 * hierarchyList and hierarchyAdapter fields directly. A failure is only logged, and the drawer
 * list stays unbound.
 */
package com.music.choice.main.activity;

import android.util.Log;
import android.widget.ExpandableListView;

import com.music.choice.R;
import com.music.choice.main.activity.adapter.ChannelCategoryAdapter;
import com.music.choice.model.garmetia.ChannelCategory;
import com.music.choice.model.garmetia.ChannelHierarchyResponse;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.util.ArrayList;

import unnamed.ChannelGroupClickListener;

public class MCFullActionBarActivity$ChannelDrawerRequestListener implements RequestListener<ChannelHierarchyResponse> {
	
	public final MCFullActionBarActivity activity;
	private final String tag;

	protected MCFullActionBarActivity$ChannelDrawerRequestListener(MCFullActionBarActivity activity) {
		this.activity = activity;
		this.tag = MCFullActionBarActivity$ChannelDrawerRequestListener.class.getSimpleName();
	}
	
	@Override	
	public void onRequestFailure(SpiceException e) {
		Log.e(tag, "Error getting Channel List: " + e);
		
	}
	
	@Override
	public void onRequestSuccess(ChannelHierarchyResponse response) {
		
		ArrayList<ChannelCategory> categories = response.getCategories();
		// Runs before this listener creates a new adapter, so the refresh inside
		// setChannelHierarchy reaches only an adapter left from an earlier load.
		activity.setChannelHierarchy(categories);
		
		
		activity.hierarchyList = (ExpandableListView) activity.findViewById(R.id.drawer_menu_hierarchy);
		
		// When the current layout has no drawer_menu_hierarchy view, the categories are still
		// stored but nothing is bound.
		if( activity.hierarchyList != null) {
				activity.hierarchyAdapter = new ChannelCategoryAdapter(
						activity, 
						activity.getChannelHierarchy(), /* data */
						activity.mDrawer /* parent DrawerLayout */
					);
				
				activity.hierarchyList.setAdapter(activity.hierarchyAdapter);
				
		        activity.hierarchyList.setOnGroupClickListener(new ChannelGroupClickListener(this));
		}
	}
}
