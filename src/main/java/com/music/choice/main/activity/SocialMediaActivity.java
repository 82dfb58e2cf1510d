/*
 * Base activity for sharing what the user is playing to Facebook. onCreate sets up the Facebook
 * SDK's active session, reusing, restoring or creating it and opening it at once if a cached token
 * was loaded. The status callback is attached only between onStart and onStop.
 * shareUsingNativeDialog posts through Facebook's native share dialog when it can be presented and
 * otherwise falls back to the web feed dialog. Both dialogs carry the same name, caption and link
 * strings, a landscape wallpaper or default picture, and a message built from the current stream
 * metadata. Metadata and wallpaper URLs are held in fields exposed through getters and setters.
 */
package com.music.choice.main.activity;

import android.os.Bundle;

import com.facebook.Session;
import com.facebook.Session.StatusCallback;
import com.facebook.SessionState;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.FacebookDialog.ShareDialogBuilder;
import com.facebook.widget.WebDialog;
import com.music.choice.R;
import com.music.choice.model.garmetia.MCStreamMetadata;
import com.music.choice.utilities.AnalyticsManager;

import unnamed.FacebookLoginState;
import unnamed.SocialMediaStatusCallback;

public class SocialMediaActivity extends MCFullActionBarActivity {

    /**
     * Set to FacebookLoggedOut in the constructor; nothing in this class reassigns it afterwards.
     */
    public FacebookLoginState facebookState;
    private MCStreamMetadata currentMetadata;
    private String wallpaperPortraitUrl;

    public MCStreamMetadata getCurrentMetadata()  {
        return this.currentMetadata;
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

    private String wallpaperLandscapeUrl;

    /**
     * The same instance is passed to restore and open requests and is added and removed in onStart
     * and onStop, so removal matches what was added.
     */
    private StatusCallback statusCallback = new SocialMediaStatusCallback(this, null);

    public SocialMediaActivity() {
        facebookState = FacebookLoginState.FacebookLoggedOut;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().getExtras();

        // The active session is reused if present; restore or creation runs only when there is
        // none.
        Session session = Session.getActiveSession();
        if (session == null) {
            if (savedInstanceState != null) {
                session = Session.restoreSession(this, null, statusCallback, savedInstanceState);
            }
            if (session == null) {
                session = new Session(this);
            }
            Session.setActiveSession(session);
            // A loaded cached token lets the session open without showing a login screen.
            if (session.getState().equals(SessionState.CREATED_TOKEN_LOADED)) {
                session.openForRead(new Session.OpenRequest(this).setCallback(statusCallback));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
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
        // Writes the session into the bundle that onCreate later gives to restoreSession after the
        // activity is recreated.
        Session.saveSession(Session.getActiveSession(), outState);
    }

    public void shareUsingNativeDialog() {
        ShareDialogBuilder shareDialogBuilder = new ShareDialogBuilder(this);
        // When the native dialog cannot be presented, the web feed dialog is used instead. That
        // dialog is built on the active session set up in onCreate.
        if (shareDialogBuilder.canPresent()) {
            shareDialogBuilder.setName(getString(R.string.dialog_name)).setCaption(getString(R.string.dialog_caption)).setDescription(buildShareMessage()).setLink(getString(R.string.dialog_link));
            // Only null triggers the default picture here, while the feed dialog also treats an
            // empty URL as missing.
            if (getWallpaperLandscapeUrl() != null) {
                shareDialogBuilder.setPicture(getWallpaperLandscapeUrl());
            } else {
                shareDialogBuilder.setPicture(getString(R.string.dialog_default_landscape_image));
            }

            FacebookDialog shareFacebookDialog = shareDialogBuilder.build();
            shareFacebookDialog.present();
        } else {
            // fall back to the web feed dialog
            shareUsingFeedDialog();
        }
    }

    private void shareUsingFeedDialog() {
        // The keys are the feed dialog's parameter names, and their values mirror the fields set
        // on the native builder.
        Bundle params = new Bundle();
        params.putString("name", getString(R.string.dialog_name));
        params.putString("caption", getString(R.string.dialog_caption));
        params.putString("description", buildShareMessage());
        params.putString("link", getString(R.string.dialog_link));
        if (getWallpaperLandscapeUrl() != null && !getWallpaperLandscapeUrl().isEmpty()) {
            params.putString("picture", getWallpaperLandscapeUrl());
        } else {
            params.putString("picture", getString(R.string.dialog_default_landscape_image));
        }

        WebDialog feedDialog = (
                new WebDialog.FeedDialogBuilder(this, Session.getActiveSession(), params))
                .build();
        feedDialog.show();
    }

    /**
     * Returns the default message unless metadata exists with a non-empty artist and title. For
     * content type "video" in any case, the result is: watching string + " Artist - \"Title\" " +
     * on-music-choice string. For any other type, it is: listening string + " Artist - \"Title\" "
     * + on-channel string + " " + unformatted channel name. The analytics share event is sent only
     * when this custom message is built, before any dialog is shown.
     */
    private String buildShareMessage() {
        String message = getString(R.string.dialog_default_message);
        if (!(this.getCurrentMetadata() == null || (this.getCurrentMetadata().getArtistName() == null || this.getCurrentMetadata().getSongTitle() == null || this.getCurrentMetadata().getArtistName().isEmpty() || this.getCurrentMetadata().getSongTitle().isEmpty()))) {
            StringBuilder sb = new StringBuilder();
            if (this.getCurrentMetadata().getContentType().equalsIgnoreCase("Video")) {
                sb.append(getString(R.string.dialog_watching));
                sb.append(" ").append(this.getCurrentMetadata().getArtistName()).append(" - \"").append(this.getCurrentMetadata().getSongTitle()).append("\" ").append(getString(R.string.dialog_onmusicchoice));
            } else {
                sb.append(getString(R.string.dialog_listening));
                sb.append(" ").append(this.getCurrentMetadata().getArtistName()).append(" - \"").append(this.getCurrentMetadata().getSongTitle()).append("\" ").append(getString(R.string.dialog_onchannel)).append(" ").append(this.getCurrentMetadata().getUnFormattedChannelName());
            }
            message = sb.toString();
            AnalyticsManager.shareToFacebook(this.getCurrentMetadata().getContentType(), this.getCurrentMetadata().getArtistName(), this.getCurrentMetadata().getSongTitle());
        }
        return message;
    }


}
