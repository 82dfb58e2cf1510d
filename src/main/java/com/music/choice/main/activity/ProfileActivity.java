/*
 * Shows the profile screen for creating or editing a profile, and closes with an alert when there
 * is no network. Whether a profile exists decides two things: the action bar, which is either a
 * drop-down between this screen and SignInActivity or a plain title, and the analytics view name
 * sent on start and stop.
 */
package com.music.choice.main.activity;

import android.os.Bundle;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.utilities.AnalyticsManager;

public class ProfileActivity extends MCBaseActivity {

    private static final String TAG = ProfileActivity.class.getSimpleName();

    private boolean editMode = false;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isNetworkConnected(this) == false) {
            // When offline, no layout or action bar is set up. The user is alerted and the
            // activity closes.
            alertUserCloseActivityAfter(getString(R.string.network_failure));
        } else {

            setContentView(R.layout.fragment_profile);

            if (GarmeTiaApplication.getHasProfile() == false) {
                // Only the label of the second entry depends on isMVPDTVE. Both variants map their
                // entries to the same two classes in the same order.
                if (GarmeTiaApplication.isMVPDTVE() == true) {
                    configureActionBarDropDownNav(new String[]{
                            "Create Profile",
                            "Connect Profile"}, new Class<?>[]{
                            ProfileActivity.class, SignInActivity.class});
                } else {
                    configureActionBarDropDownNav(new String[]{
                            "Create Profile",
                            "Sign In"}, new Class<?>[]{
                            ProfileActivity.class, SignInActivity.class});
                }

            } else {
                configureActionBar(R.string.title_activity_profile);
            }
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // editMode is captured here, so onStop sends the stop event for the same view name even if
        // a profile is created in between.
        if (GarmeTiaApplication.getHasProfile() == true) {
            editMode = true;
            AnalyticsManager.sendViewStart("Edit Profile");
        } else {
            editMode = false;
            AnalyticsManager.sendViewStart("Create Profile");
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        if (editMode) {
            AnalyticsManager.sendViewStop("Edit Profile");
        } else {
            AnalyticsManager.sendViewStop("Create Profile");
        }
    }
}
