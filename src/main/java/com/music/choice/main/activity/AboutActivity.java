/*
 * Shows the About screen. onCreate sets the layout and title and adds a VersionFragment into the
 * version_fragment container. onStart and onStop send analytics view start and stop events around
 * it.
 */
package com.music.choice.main.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.music.choice.R;
import com.music.choice.main.activity.fragment.VersionFragment;
import com.music.choice.utilities.AnalyticsManager;

public class AboutActivity extends MCBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		configureActionBar(R.string.about);
		// Only on a fresh start; after recreation the fragment manager restores the fragment it
		// already holds, so adding again would stack a second copy.
		if (savedInstanceState == null) {
			addVersionFragment();
		}
	}

	protected void addVersionFragment() {
		VersionFragment fragment = new VersionFragment();
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.add(R.id.version_fragment, fragment);
		ft.commitAllowingStateLoss();
	}

	@Override
	public void onStart() {
		super.onStart();
		AnalyticsManager.sendViewStart("About");
	}

	@Override
	public void onStop() {
		super.onStop();
		AnalyticsManager.sendViewStop("About");
	}

}
