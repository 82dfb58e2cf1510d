/*
 * Shows a bar with a share toggle that opens or closes the host activity's Facebook panel,
 * colouring the bar blue while the panel is open. Closing also hides any single selected post. A
 * configuration change resets the toggle and the colour.
 */
package com.music.choice.main.activity.fragment;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import com.music.choice.R;
import com.music.choice.model.abs.UnifiedExperienceActivityInterface;
import com.music.choice.utilities.robospice.RequestConstants;

public class SocialMediaBarFragment extends MCBaseFragment implements View.OnClickListener, RequestConstants {

	UnifiedExperienceActivityInterface unifiedActivity;
	ToggleButton shareToggle;
	View facebookBar;

	public SocialMediaBarFragment() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View v = inflater.inflate(R.layout.fragment_mediabar, container, false);
		shareToggle = (ToggleButton) v.findViewById(R.id.shareToggleButton);
		shareToggle.setOnClickListener(this);
		facebookBar = v.findViewById(R.id.facebookBarView);
		return v;
	}
	

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
        initializeBar();
	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		unifiedActivity = (UnifiedExperienceActivityInterface) activity;
	}


	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.shareToggleButton:        	 
			openFacebookPanel();
			break;
		}
	}


	
    public void initializeBar(){
    	// Resets only the toggle and the colour and calls nothing on the activity, so the panel
    	// itself is left as it is.
    	shareToggle.setChecked(false);
		facebookBar.setBackgroundColor(getResources().getColor(R.color.facebook_main_back));
    }
	
	
	public void openFacebookPanel(){
			// A ToggleButton flips before its click listener runs, so isChecked already holds the
			// new state here.
			if(shareToggle.isChecked()){
				facebookBar.setBackgroundColor(getResources().getColor(R.color.facebook_blue));
				unifiedActivity.showFacebookPanel();
			}else{
				facebookBar.setBackgroundColor(getResources().getColor(R.color.facebook_main_back));
				unifiedActivity.hideFacebookPanel();
				unifiedActivity.hideSingleSelectedPost();
			}
	}

}
