/*
 * Links the channel drawer to the action bar's home icon through the support-library toggle, using
 * ic_drawer as the indicator. It also reports drawer visibility to analytics: opening starts a
 * "Channel Drawer" view and closing stops it.
 */
package com.music.choice.main.activity;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.music.choice.R;
import com.music.choice.utilities.AnalyticsManager;

public class MCFullActionBarActivity$CustomActionBarDrawerToggle extends ActionBarDrawerToggle {
	final MCFullActionBarActivity activity;
	
	/**
	 * setupChannelDrawer passes the same activity as both the owner and the host Activity.
	 */
	public MCFullActionBarActivity$CustomActionBarDrawerToggle(MCFullActionBarActivity actionBarActivity, Activity activity, DrawerLayout drawerLayout) {
		super(
					activity, /* host Activity */
					drawerLayout, /* DrawerLayout object */
				    R.drawable.ic_drawer,  /* nav drawer image to replace 'Up' caret */
				    R.string.title_listen_menu,  /* "open drawer" description for accessibility */
				    R.string.drawer_close  /* "close drawer" description for accessibility */
		);
		
		this.activity = actionBarActivity;
		
	}
	
	@Override
    public void onDrawerClosed(View view) {
        // The superclass call runs first so the toggle's indicator state is updated before the
        // analytics event is sent.
        super.onDrawerClosed(view);
        
    	AnalyticsManager.sendViewStop("Channel Drawer");
    }

    @Override
    public void onDrawerOpened(View drawerView) {
    	super.onDrawerOpened(drawerView);
    	
    	AnalyticsManager.sendViewStart("Channel Drawer");
    }
}
