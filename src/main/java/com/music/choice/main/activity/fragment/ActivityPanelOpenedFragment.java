/*
 * Shows the opened state of an activity panel. It inflates a container layout, wires its panel
 * button to a PanelButtonClickListener built with this fragment, and on each resume makes sure a
 * carousel fragment and a related fragment are present. The hosting activity must implement
 * UnifiedExperienceActivityInterface; onAttach casts to it, and the public field holds it until
 * onDestroy. The instance is retained across configuration changes, so its fields outlive the
 * rebuilt view.
 */
package com.music.choice.main.activity.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.music.choice.R;
import com.music.choice.model.abs.UnifiedExperienceActivityInterface;

import unnamed.PanelButtonClickListener;

public class ActivityPanelOpenedFragment extends MCBaseFragment{

	ImageButton panelButton;
	
	public UnifiedExperienceActivityInterface activityInterface;

	/**
	 * Reassigned on every resume to whatever the fragment manager holds under the tag, so they
	 * track the registered instance rather than only ones made here.
	 */
	ActivityCarouselFragment carouselFragment = null;
	RelatedFragment relatedFragment = null;

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
				
		View rootView = inflater.inflate(R.layout.activity_panel_opened_fragment_container, container, false);
		
	    panelButton = (ImageButton)rootView.findViewById(R.id.openActivityPanelButton);
	    panelButton.setOnClickListener(new PanelButtonClickListener(this, null));

	    	    
		return rootView;
	}

	
	
	@Override
	public void onAttach(Activity activity){
		super.onAttach(activity);
		
		// Throws ClassCastException if the activity does not implement the interface; no message
		// is added here.
		activityInterface = (UnifiedExperienceActivityInterface) activity;
	}



	@Override
	public void onDestroy() {
		// Cleared before super so the fragment stops referencing the activity once it is
		// destroyed.
		activityInterface = null;
		super.onDestroy();
	}



	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		//retain fragment on config change
		setRetainInstance(true);
	}



	@Override
	public void onResume(){
		super.onResume();
		
		//add carousel and related fragments
		addCarouselFragment();
		addRelatedFragment();
		
	}
	@Override
	public void onPause(){
		super.onPause();

	}
	
/**
 * Looks the carousel up by tag first, so repeated resumes or a restored fragment manager do not
 * add a second copy; only when none is found is a new one added to
 * R.id.activity_carousel_container under that tag.
 */
private void addCarouselFragment(){
	
	FragmentManager fragmentManager = getFragmentManager();

	carouselFragment = (ActivityCarouselFragment)(fragmentManager.findFragmentByTag("carousel_fragment"));

	if(carouselFragment==null){
		

		carouselFragment = new ActivityCarouselFragment();

		// commitAllowingStateLoss lets the add proceed even after state has been saved, but the
		// add may then be lost if the activity is restored from that saved state.
		fragmentManager.beginTransaction().add(R.id.activity_carousel_container, carouselFragment, "carousel_fragment").commitAllowingStateLoss();

	}
	
}
	
/**
 * Same find-or-add steps as the carousel, with tag "related_fragment" and container
 * R.id.related_container.
 */
private void addRelatedFragment(){
		
		FragmentManager fragmentManager = getFragmentManager();
	
		relatedFragment = (RelatedFragment)(fragmentManager.findFragmentByTag("related_fragment"));
	
		if(relatedFragment==null){
			
	
			relatedFragment = new RelatedFragment();
	
			fragmentManager.beginTransaction().add(R.id.related_container, relatedFragment, "related_fragment").commitAllowingStateLoss();
	
		}
		
	}
	
}
