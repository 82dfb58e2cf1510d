/*
 * Manages the Facebook session used for sharing. onCreate restores or creates the active session,
 * one status callback stays attached between onStart and onStop, and activity results and saved
 * state are passed on to the session. Sharing starts from a one-option chooser; picking the option
 * makes sure the session is open, then shows the native share dialog or, when that cannot be
 * presented, a web feed dialog. facebookState is set to the pending goal before each session open
 * or permission request. The share text is built from the current stream metadata.
 */
package com.music.choice.main.activity.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.WebDialog;
import com.music.choice.R;
import com.music.choice.model.garmetia.MCStreamMetadata;
import com.music.choice.utilities.AnalyticsManager;

import java.util.Arrays;
import java.util.List;

import unnamed.ShareCancelListener;
import unnamed.ShareOptionListener;
import unnamed.FacebookState;
import unnamed.SessionStatusCallback;

public class SocialMediaFragment extends MCBaseFragment {
	public static final List<String> READ_PERMISSIONS = Arrays.asList("basic_info","read_stream","user_likes","user_status","user_photos","user_videos","friends_status","friends_photos","friends_videos");
	/**
	 * The publish set that SingleFacebookFragment compares with the session's permissions and that
	 * requestPublishPermission asks for.
	 */
	public static final List<String> PUBLISH_PERMISSIONS = Arrays.asList("publish_actions");
	private MCStreamMetadata metadata;
	private String wallpaperLandscapeUrl;
	private String wallpaperPortraitUrl;
	private String actIdUrl;
	/**
	 * A single instance, so the object added in onStart is the same one removed in onStop.
	 */
	private Session.StatusCallback statusCallback = new SessionStatusCallback(this);
	public FacebookState facebookState = FacebookState.FacebookLoggedOut;

	public MCStreamMetadata getCurrentMetadata(){
		return this.metadata;
	}

	void setCurrentMetadata(MCStreamMetadata metadata){
		this.metadata = metadata;
	}

	public String getWallpaperPortraitUrl() {
		return wallpaperPortraitUrl;
	}

	public void setWallpaperPortraitUrl(String wallpaperPortraitUrl) {
		this.wallpaperPortraitUrl = wallpaperPortraitUrl;
	}

	public String getWallpaperLandscapeUrl() {
		return wallpaperLandscapeUrl;
	}

	public void setWallpaperLandscapeUrl(String wallpaperLandscapeUrl) {
		this.wallpaperLandscapeUrl = wallpaperLandscapeUrl;
	}

	public String getActIdUrl() {
		return actIdUrl;
	}

	public void setActIdUrl(String actIdUrl) {
		this.actIdUrl = actIdUrl;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Session session = Session.getActiveSession();
		// Builds a session only when none is active: restored from saved state if possible,
		// otherwise created new. A session holding a cached token (CREATED_TOKEN_LOADED) is then
		// opened for read.
		if (session == null) {        	
			if (savedInstanceState != null) {
				session = Session.restoreSession(getActivity(), null, statusCallback, savedInstanceState);
			}
			if (session == null) {
				session = new Session(getActivity());
			}
			Session.setActiveSession(session);
			if (session.getState().equals(SessionState.CREATED_TOKEN_LOADED)) {
			    session.openForRead(new Session.OpenRequest(this).setCallback(statusCallback));
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// onCreate always leaves an active session set, so the lifecycle methods use it directly.
		Session.getActiveSession().addCallback(statusCallback);
	}

	@Override
	public void onStop() {
		super.onStop();
		Session.getActiveSession().removeCallback(statusCallback);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Session.saveSession(Session.getActiveSession(), outState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes login and permission results on so the session can finish an open or permission
		// request started with this fragment.
		Session.getActiveSession().onActivityResult(getActivity(), requestCode, resultCode, data);
	}

	/**
	 * An open session goes straight to sharing. A closed session, or a failed login, sets
	 * FacebookPosting and opens a new active session with the login UI allowed. Any other state,
	 * such as CREATED, opens the existing session for read. A null session does nothing.
	 */
	void ensureShareSession() {
		Session session = Session.getActiveSession();
		if (session != null){
			SessionState state = session.getState();
			switch(state){
			case OPENED:
				shareUsingNativeDialog();
				break;
			case OPENED_TOKEN_UPDATED:
				shareUsingNativeDialog();
				break;
			case CLOSED_LOGIN_FAILED:
				facebookState = FacebookState.FacebookPosting;
				Session.openActiveSession(getActivity(), true, statusCallback);
				break;
			case CLOSED:
				facebookState = FacebookState.FacebookPosting;
				Session.openActiveSession(getActivity(), true, statusCallback);
				break;
			default:
				facebookState = FacebookState.FacebookPosting;
				session.openForRead(new Session.OpenRequest(this).setCallback(statusCallback));
				break;
			}
		}
	}

	/**
	 * Uses the same split by state as ensureShareSession. An open session asks for
	 * PUBLISH_PERMISSIONS at once; any other state opens the session first. Every branch sets
	 * FacebookRequestingPublish.
	 */
	public void requestPublishPermission(){
		//check session state
		Session session = Session.getActiveSession();
		if (session != null){
			SessionState state = session.getState();
			switch(state){
			case OPENED:
				facebookState = FacebookState.FacebookRequestingPublish;
				Session.NewPermissionsRequest publishRequest = new Session.NewPermissionsRequest(this, PUBLISH_PERMISSIONS);
				publishRequest.setCallback(statusCallback);
				session.requestNewPublishPermissions(publishRequest);               
				break;
			case OPENED_TOKEN_UPDATED:
				facebookState = FacebookState.FacebookRequestingPublish;
				publishRequest = new Session.NewPermissionsRequest(this, PUBLISH_PERMISSIONS);
				publishRequest.setCallback(statusCallback);
				session.requestNewPublishPermissions(publishRequest);
				break;
			case CLOSED_LOGIN_FAILED:
				facebookState = FacebookState.FacebookRequestingPublish;
				Session.openActiveSession(getActivity(), true, statusCallback);
				break;
			case CLOSED:
				facebookState = FacebookState.FacebookRequestingPublish;
				Session.openActiveSession(getActivity(), true, statusCallback);
				break;
			default:
				facebookState = FacebookState.FacebookRequestingPublish;
				session.openForRead(new Session.OpenRequest(this).setCallback(statusCallback));
				break;
			}
		}
	}

	public void shareUsingNativeDialog() {
		FacebookDialog.ShareDialogBuilder builder = new FacebookDialog.ShareDialogBuilder(getActivity());
		// canPresent is false when the native share dialog is unavailable, for example when the
		// Facebook app is not installed; the web feed dialog then carries the same fields.
		if (builder.canPresent()) {
			builder.setName(getString(R.string.facebook_streaming_listing));
			builder.setCaption(getString(R.string.facebook_hq_hd));
			builder.setDescription(buildShareDescription());
			builder.setLink(getString(R.string.prop_Sharing_MC_LINK));
			String act_idImageUrl = getActIdUrl();
			// The act id image is preferred, with the logo resource used when no act id URL is
			// set.
			if (act_idImageUrl != null) {
				builder.setPicture(act_idImageUrl);
			} else {
				builder.setPicture(getString(R.string.facebook_picture_logo));
			}
			FacebookDialog shareDialog = builder.build();
			shareDialog.present();
		}else{
			shareUsingWebDialog();
		}
	}

	private void shareUsingWebDialog() {
		Bundle params = new Bundle();
		params.putString("name", getString(R.string.facebook_streaming_listing));
		params.putString("caption", getString(R.string.facebook_hq_hd));
		params.putString("description", buildShareDescription());
		params.putString("link", getString(R.string.prop_Sharing_MC_LINK));
		if (getActIdUrl() != null) {
			params.putString("picture", getActIdUrl());
		} else {
			params.putString("picture", getString(R.string.facebook_picture_logo));
		}
		WebDialog feedDialog = (new WebDialog.FeedDialogBuilder(getActivity(), Session.getActiveSession(), params)).build();
		feedDialog.show();
	}

	public void alertUserSocialShare() {
		AnalyticsManager.buttonPress("Button Press", "Share", null);
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
		alertDialog.setTitle(getString(R.string.dialog_share_title));
		// Only one item is added to the list, so index 0 is the only choice the option listener
		// can report.
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(),  android.R.layout.select_dialog_item);
		arrayAdapter.add(getString(R.string.facebook_dialog_title));
		alertDialog.setNegativeButton(getString(R.string.btn_cancel), new ShareCancelListener(this));
		alertDialog.setAdapter(arrayAdapter, new ShareOptionListener(this));
		alertDialog.show();
	}

	/** Accessor for the share dialog's listener. */
	public static void shareResultFor(SocialMediaFragment fragment, int which) {
		fragment.onShareResult(which);
	}

	/**
	 * Only index 0, the single Facebook entry, starts sharing; any other value is ignored.
	 */
	private void onShareResult(int which){
		switch (which) {
		case 0:
			ensureShareSession();
			break;
		}
	}

	/**
	 * Returns the plain default string unless the metadata has a non-empty artist and title. For
	 * video the text is the watching string, a space, then Artist - "Song", then the closing
	 * string. Other content reads the listening string, a space, Artist - "Song", the "on" string,
	 * a space and the channel name. A share is logged to analytics each time a description is
	 * built from metadata.
	 */
	private String buildShareDescription(){
		String description = getString(R.string.facebook_music_choice);
		if (getCurrentMetadata() != null) {
			if (getCurrentMetadata().getArtistName() != null && getCurrentMetadata().getSongTitle() != null) {
				if (!getCurrentMetadata().getArtistName().isEmpty() && !getCurrentMetadata().getSongTitle().isEmpty()) {
					StringBuilder tempString = new StringBuilder();
					if (getCurrentMetadata().getContentType().equalsIgnoreCase("Video")) {                            
						tempString.append(getString(R.string.facebook_watching)); //1
						tempString.append(" "); //2
						tempString.append(getCurrentMetadata().getArtistName()); //3
						tempString.append(" - \""); //4
						tempString.append(getCurrentMetadata().getSongTitle()); //5
						tempString.append("\" "); //6
						tempString.append(getString(R.string.facebook_on_music_choice)); //7 
					} else {
						tempString.append(getString(R.string.facebook_listening)); //1
						tempString.append(" "); //2
						tempString.append(getCurrentMetadata().getArtistName()); //3
						tempString.append(" - \""); //4
						tempString.append(getCurrentMetadata().getSongTitle()); //5
						tempString.append("\" "); //6
						tempString.append(getString(R.string.facebook_on)); //7
						tempString.append(" "); //8
						tempString.append(getCurrentMetadata().getUnFormattedChannelName()); //9              	
					}
					AnalyticsManager.shareToFacebook(getCurrentMetadata().getContentType(),getCurrentMetadata().getArtistName(),getCurrentMetadata().getSongTitle());
					description = tempString.toString();
				}
			}
		}
		return description;
	}


}
