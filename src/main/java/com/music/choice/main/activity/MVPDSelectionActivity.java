/*
 * Activity that shows the MVPD selection layout only when a network connection exists, and reports
 * view start and view stop to analytics under the same view name.
 */
package com.music.choice.main.activity;

import android.os.Bundle;

import com.music.choice.R;
import com.music.choice.main.activity.fragment.MVPDSelectionFragment$LaunchBrowserRequest;
import com.music.choice.utilities.AnalyticsManager;

public class MVPDSelectionActivity extends MCBaseActivity implements MVPDSelectionFragment$LaunchBrowserRequest {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without a network the action bar and layout are never set up. The user gets the
		// network-required message through the alert helper instead.
		if (!isNetworkConnected(this)) {
			this.alertUserCloseActivityAfter(this.getString(R.string.application_requires_network));
		} else {
            this.configureActionBar(R.string.select_mvpd_title);
			setContentView(R.layout.mvpd_operation_fragment_layout);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		AnalyticsManager.sendViewStart("MVPD Selection");
	}

	@Override
	public void onStop() {
		super.onStop();
		AnalyticsManager.sendViewStop("MVPD Selection");
	}
}
