/*
 * Shows search as a frameless translucent dialog that keeps the typed query and builds row views
 * for artist and video hits. Clicking a row logs the search, both to analytics and as a request
 * carrying the query, then asks the host activity to open the content and dismiss the menu. The
 * host must be an MCFullActionBarActivity, which the fragment uses for dismissal, inflation,
 * modals and its spice manager. Static helpers let other code read or set the query and submit a
 * log entry for a given instance.
 */
package com.music.choice.main.activity.fragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.MCFullActionBarActivity;
import com.music.choice.model.garmetia.IconicImage;
import com.music.choice.model.garmetia.SearchHits;
import com.music.choice.request.LogSearchRequest;
import com.music.choice.request.LogSearchSubmittal;
import com.music.choice.utilities.AnalyticsManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

public class SearchMenuFragment extends DialogFragment implements OnClickListener {

	/**
	 * Assigned in onAttach; null until the fragment is attached.
	 */
	public MCFullActionBarActivity activity;
	public TextView titleText;
	public ImageView clearImage;
	public LinearLayout resultsLayout;
	public LinearLayout artistLayout;
	public LinearLayout videoLayout;
	/**
	 * Built in onCreate and shared by every image load. It caches in memory and on disk and
	 * honours EXIF orientation.
	 */
	private DisplayImageOptions imageOptions;

	EditText searchInput;
	LinearLayout backLayout;
	RelativeLayout dismissLayout;
	/**
	 * Mirrors the input text after every change, and its value is sent with each search log.
	 */
	private String searchQuery = "";

	public static SearchMenuFragment newInstance() {
		SearchMenuFragment f = new SearchMenuFragment();
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar);
		
		imageOptions =  new DisplayImageOptions.Builder()
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.build();
		
		
	}

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        
		// Sends the view-start analytics event each time the view is created.
		AnalyticsManager.sendViewStart("Listen Menu");
		
		// This two-argument inflate attaches the layout to container when container is non-null.
		View root = inflater.inflate(R.layout.fragment_search_menu, container);

		dismissLayout = (RelativeLayout) root.findViewById(R.id.searchMenuDismissLayout);
		dismissLayout.setOnClickListener(this);
		backLayout = (LinearLayout) root.findViewById(R.id.searchMenuBack);
		backLayout.setOnClickListener(this);

		
		searchInput = (EditText) root.findViewById(R.id.searchMenuInputText);
		
		searchInput.addTextChangedListener(createSearchTextWatcher());
		
		titleText = (TextView) root.findViewById(R.id.searchMenuTitle);
		clearImage = (ImageView) root.findViewById(R.id.searchMenuClear);
		clearImage.setOnClickListener(this);
		
		resultsLayout = (LinearLayout) root.findViewById(R.id.searchMenuResultsLayout);
		videoLayout = (LinearLayout) root.findViewById(R.id.searchMenuResultsVideos);
		artistLayout = (LinearLayout) root.findViewById(R.id.searchMenuResultsArtist);
		return root;
    }
	
	@Override
	public void onAttach(Activity activityIn) {
		super.onAttach(activityIn);
		activity = (MCFullActionBarActivity) activityIn;
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Installed on each resume, replacing the previous listener. Back is consumed on both key
		// down and key up, but dismissal runs only on key up, so one press dismisses once.
		getDialog().setOnKeyListener(new DialogInterface.OnKeyListener(){
		     @Override
		     public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		         if ((keyCode ==  android.view.KeyEvent.KEYCODE_BACK)) {
		        	 if (event.getAction() == KeyEvent.ACTION_UP) {
		        		 activity.dismissSearchMenu(); 
		        	 }
		        	 return true;
		         }
		         return false;
		     }
		});
	}
	
	public static String getSearchQuery(SearchMenuFragment shareMenuFragment) {
		return shareMenuFragment.searchQuery;
	}

	/**
	 * Returns the value it was given.
	 */
	public static String setSearchQuery(SearchMenuFragment shareMenuFragment, String searchQuery) {
		shareMenuFragment.searchQuery = searchQuery;
		return searchQuery;
	}	
	
	
	public static void submitSearchLog(SearchMenuFragment shareMenuFragment, String theAction, String name, Long assetId, String vnid) {
		
		shareMenuFragment.logSearch(theAction, name, assetId, vnid);
	}
			
	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.searchMenuDismissLayout:
			activity.dismissSearchMenu();
			break;

		case R.id.searchMenuClear:
			// Setting the text fires the watcher, so searchQuery is reset along with the field.
			searchInput.setText("");
			break;
		
		}
	}
	
	private TextWatcher createSearchTextWatcher(){
		
		return new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// s holds the whole current text, not just the change, so searchQuery always
				// matches the field.
				searchQuery = s.toString();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				 
				
			}
		};
	}

	public View generateArtistSearchResultLayout(SearchHits result) {
		final View resultLayout;
		LayoutInflater vi = LayoutInflater.from(activity);

		resultLayout = vi.inflate(R.layout.search_menu_artist_item, null);
		ArtistHolder holder = new ArtistHolder(resultLayout);

		holder.resultLayout.setOnClickListener(createArtistClickListener(result));


		holder.artistNameText.setText(result.getActName());
	
		// Starts from the hit's own image URL; any iconic image with width 324 overrides it, and
		// the last match wins. For example, widths 100, 324 and 324 select the third URL.
		String albumImageUrl = result.getImageUrl();
		if(result.getIconicImages() != null && result.getIconicImages().size() > 0){
			for(IconicImage image : result.getIconicImages()){
				if(image.getWidth().intValue() == 324){
					albumImageUrl = image.getImageUrl();
				}
			}
		}
		ImageLoader.getInstance().displayImage(albumImageUrl, holder.albumImage,imageOptions);

		return resultLayout;
	}
	
	
	public View generateVideoSearchResultLayout(SearchHits result){
		final View resultLayout;
		LayoutInflater vi = LayoutInflater.from(activity);

		resultLayout = vi.inflate(R.layout.search_menu_video_item, null);
		VideoHolder holder = new VideoHolder(resultLayout);
		holder.videoArtistNameText.setText(result.getActName());
		holder.videoTitleNameText.setText("\""+result.getTitle()+"\"");
		// With a non-empty iconic list, every 324-width image is loaded into the same view and the
		// last request wins; if none matches, no image is loaded. The hit's own URL is used only
		// when the list is null or empty.
		if(result.getIconicImages() != null && result.getIconicImages().size() > 0){
			for(IconicImage image : result.getIconicImages()){
				if(image.getWidth().intValue() == 324){
					ImageLoader.getInstance().displayImage(image.getImageUrl(), holder.videoImage,imageOptions);
				}
			}
		}else{
			ImageLoader.getInstance().displayImage(result.getImageUrl(), holder.videoImage,imageOptions);
		}

		// A restricted rating gets the block icon, a click that shows only a modal, and an alpha
		// parsed from a string resource; other hits open the video.
		if (GarmeTiaApplication.getRestrictionManager().isAssetRestricted(result.getRatingId())) {
			holder.videoRestrictedIndicatorImage.setImageResource(R.drawable.icon_parental_block);
			holder.resultLayout.setOnClickListener(createRestrictedClickListener());
			holder.resultLayout.setAlpha(Float.parseFloat(activity.getString(R.string.ONE_TWENTY_FIFTH_ALPHA)));
		}else{
			holder.resultLayout.setOnClickListener(createVideoClickListener(result));
		}
		
		return resultLayout;
	}

	private OnClickListener createArtistClickListener(final SearchHits result) {
		return new OnClickListener() {

			@Override
			public void onClick(View view) {
				
				AnalyticsManager.startSearchResultClick(result.getID());
				// For artists, the logged name is the act ID as text; the content ID and vnid both
				// come from getId.
				logSearch("GO_TO_ARTIST_UE", String.valueOf(result.getActId()), result.getId(), String.valueOf(result.getId()));
				activity.unifiedExperienceForActId(result.getActId());
				activity.dismissSearchMenu();
			}
			
		};
	}
	
	private OnClickListener createVideoClickListener(final SearchHits result) {
		return new OnClickListener() {

			@Override
			public void onClick(View view) {
				AnalyticsManager.startSearchResultClick(result.getID());
				// For videos, the logged name is the asset ID as text; the request and vnid use
				// getId, as for artists.
				logSearch("GO_TO_VIDEO_UE", String.valueOf(result.getAssetId()), result.getId(), String.valueOf(result.getId()));
				activity.showUnifiedExperience(result.getId());
				activity.dismissSearchMenu();
			}
			
		};
	}
	
	
	private OnClickListener createRestrictedClickListener() {
		return new OnClickListener() {

			@Override
			public void onClick(View view) {
				activity.showModal(activity.getString(R.string.restricted_title), activity.getString(R.string.restricted_message));
			}
			
		};
	}
	/**
	 * Records the button press in analytics, then sends the content ID and the current query
	 * through the activity's spice manager without a cache key.
	 */
	private void logSearch(String buttonType, String contentName, Long contentId, String vnid){
		
			AnalyticsManager.buttonPress(buttonType, contentName, null);
		
		LogSearchSubmittal searchSubmittal = new LogSearchSubmittal(contentId, searchQuery);
		LogSearchRequest logSearchRequest = new LogSearchRequest(vnid, searchSubmittal);
		LogSearchRequestListener logSearchRequestListener = new LogSearchRequestListener();
		
		activity.getSpiceManager().execute(logSearchRequest, logSearchRequestListener);
	
	}
	
	/**
	 * Both callbacks are empty, so the outcome of a log request is discarded.
	 */
	private final class LogSearchRequestListener implements RequestListener<String> {
		

		@Override
		public void onRequestFailure(SpiceException spiceException) {
			
		}

		@Override
		public void onRequestSuccess(String response) {
			
		}

	}
	
	/**
	 * Looks up the row's child views once, at construction, so the row-building code can fill them
	 * directly.
	 */
	private static class ArtistHolder {

        public View resultLayout;
        ImageView albumImage;
        TextView artistNameText;
        
        public ArtistHolder(View srcView) {
        	resultLayout=srcView;
        	
        	artistNameText =(TextView) srcView.findViewById(R.id.searchArtistName);
        	albumImage =(ImageView) srcView.findViewById(R.id.searchArtistAlbumImage);

        }

    }
	private static class VideoHolder {

        public View resultLayout;
        ImageView videoRestrictedIndicatorImage;
        ImageView videoImage;
        TextView videoArtistNameText;
        TextView videoTitleNameText;
        
        
        public VideoHolder(View srcView) {
        	resultLayout=srcView;
        	
        	videoArtistNameText =(TextView) srcView.findViewById(R.id.searchVideoArtistName);
        	videoTitleNameText =(TextView) srcView.findViewById(R.id.searchVideoTitle);
        	videoRestrictedIndicatorImage =(ImageView) srcView.findViewById(R.id.searchVideoRestrictedIndicator);
        	videoImage =(ImageView) srcView.findViewById(R.id.searchVideoImage);

        }

    }


}
