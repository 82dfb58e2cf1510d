/*
 * Activity that shows the audio now-playing screen. On landscape screens wide enough for the
 * unified experience, it also adds a social media bar, Facebook panels and a pair of open and
 * closed activity panels. onCreate reads the launch intent, and setupPanels runs on every resume
 * and configuration change. setupPanels creates each fragment once, adds it only when the fragment
 * manager has no fragment with its tag, then shows or hides it for the current screen. The fields
 * hold state that other code reads and writes through the interface getters and setters, such as
 * the act id, media id, channel id, selected post and stream flag.
 */
package com.music.choice.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;

import com.facebook.Session;
import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.fragment.ActivityPanelClosedFragment;
import com.music.choice.main.activity.fragment.ActivityPanelOpenedFragment;
import com.music.choice.main.activity.fragment.FullFacebookFragment;
import com.music.choice.main.activity.fragment.NowPlayingAudioFragment;
import com.music.choice.main.activity.fragment.SingleFacebookFragment;
import com.music.choice.main.activity.fragment.SocialMediaBarFragment;
import com.music.choice.model.abs.ChannelIdRequest;
import com.music.choice.model.abs.UnifiedExperienceActivityInterface;
import com.music.choice.model.facebook.Post;
import com.music.choice.utilities.AnalyticsManager;
import com.music.choice.utilities.service.GarmeTiaStreamingService;

public class NowPlayingAudioActivity extends MCFullActionBarActivity implements ChannelIdRequest,UnifiedExperienceActivityInterface {
	/**
	 * Intent extra key. handleIntent copies it into startStream, then strips it from the
	 * activity's intent so the same request is not read again.
	 */
	public static final String START_STREAM = "start_stream";
	/**
	 * These fragment fields stay null until setupPanels creates them, and only
	 * nowPlayingAudioFragment is created on every screen size.
	 */
	ActivityPanelOpenedFragment activityPanelOpened = null;
	ActivityPanelClosedFragment activityPanelClosed = null;
	SocialMediaBarFragment socialMediaBar = null;
	FullFacebookFragment fullFacebookPanel = null;
	SingleFacebookFragment singleFacebookPanel = null;
	NowPlayingAudioFragment nowPlayingAudioFragment = null;
	private GarmeTiaStreamingService garmeTiaStreamingService;
	/**
	 * Stays Unknown only until onCreate sets it to Audio after handling the intent.
	 */
	PlayerType playerType = PlayerType.Unknown;
	boolean startStream = false;
	boolean ueMode = false;
	/**
	 * Sentinel act id. handleIntent resets actId to it whenever the cached channelId differs from
	 * the application's current channel.
	 */
	private String actId = "INVALID_ACT_ID";
	private String currentMediaId = "INVALID_ACT_ID";
	/**
	 * Starts at -1 and changes only through getChannelId or setChannelId, so handleIntent compares
	 * against the last value read or set through those, not a live one.
	 */
	private int channelId = -1;
	/**
	 * Remembers which activity panel was last shown, so addActivityPanels restores that same panel
	 * after a resume or rotation.
	 */
	private boolean activityPanelClosedFlag = false;
	private Post selectedPost;
	private boolean facebookPanelVisible = true;

	/**
	 * setIntent must come first: handleIntent removes the extra through getIntent, which would
	 * otherwise still return the old intent.
	 */
	protected void onNewIntent(Intent newIntent) {
		setIntent(newIntent);
		handleIntent(newIntent);
	}

	private void handleIntent(Intent intent) {
		Bundle bundle = intent.getExtras();
		// Without extras, startStream keeps its previous value rather than being reset to false.
		if (bundle != null) {
			startStream = bundle.getBoolean(START_STREAM, false);
		}
		if (channelId != GarmeTiaApplication.getCurrentChannel()) {
			setActId("INVALID_ACT_ID");
		}
		// Sent for every intent handled, including the first one from onCreate.
		sendBroadcast(new Intent("com.music.choice.REFRESH_ACTIVITY_PANEL"));
		getIntent().removeExtra(START_STREAM);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Passing null skips restoring saved fragments. Every fragment is added fresh by the tag
		// checks in setupPanels.
		super.onCreate(null);
		setContentView(R.layout.now_playing_audio_layout);
		handleIntent(getIntent());
		// Fixed to Audio here; it changes only if setPlayerType is called.
		playerType = PlayerType.Audio;
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume. Fragments are added only when their tag is missing, so repeated
		// calls just re-apply show and hide.
		setupPanels();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Orientation feeds isScreenSizeUeCapable, so rerunning setupPanels switches between the
		// unified and plain layouts. Rotating a wide screen to portrait hides every side panel.
		configureDrawer();
		invalidateOptionsMenu();
		setupPanels();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an active Facebook session receives the result; with none, the result goes to the
		// superclass alone.
		if (Session.getActiveSession() != null) {
			Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
		}
	}

	/**
	 * Each fragment is created at most once and kept across calls, so switching between modes
	 * hides fragments instead of recreating them. The analytics view start is sent on every call,
	 * which includes each resume and configuration change.
	 */
	private void setupPanels() {
		if (this.nowPlayingAudioFragment == null) {
			this.nowPlayingAudioFragment = new NowPlayingAudioFragment();
		}
		addNowPlayingFragment();
		if (isScreenSizeUeCapable()) {
			AnalyticsManager.sendViewStart("Now Playing Audio UE");
			if (fullFacebookPanel == null) {
				fullFacebookPanel = new FullFacebookFragment();
			}
			if (activityPanelOpened == null) {
				activityPanelOpened = new ActivityPanelOpenedFragment();
			}
			if (activityPanelClosed == null) {
				activityPanelClosed = new ActivityPanelClosedFragment();
			}
			if (socialMediaBar == null) {
				socialMediaBar = new SocialMediaBarFragment();
			}
			setUeMode(true);
			addSocialMediaBar();
			// Activity panels appear only when the application reports related content; otherwise
			// they stay hidden even in unified mode.
			if (hasRelated()) {
				addActivityPanels();
			} else {
				hideActivityPanels();
			}
		} else {
			// On narrow or portrait screens the side fragments are null if unified mode never ran,
			// and each hide helper checks for that.
			AnalyticsManager.sendViewStart("Now Playing Audio");
			setUeMode(false);
			hideActivityPanels();
			hideSocialMediaBar();
			hideFacebookPanel();
			hideSingleSelectedPost();
		}
	}

	private void addNowPlayingFragment() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		// The tag lookup keeps a second copy from being added on later calls. The transaction is
		// still committed, empty in that case.
		if (fragmentManager.findFragmentByTag("now_playing_audio_fragment") == null) {
			fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
			fragmentTransaction.add(R.id.actionbar_search_fragment_bar, nowPlayingAudioFragment, "now_playing_audio_fragment");

		}
		// commitAllowingStateLoss avoids the exception a plain commit throws once instance state
		// has been saved.
		fragmentTransaction.commitAllowingStateLoss();
		showNowPlayingFragment();
	}

	private void addSocialMediaBar() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		if (fragmentManager.findFragmentByTag("social_panel") == null) {
			fragmentTransaction.setCustomAnimations(R.anim.slide_in_top, R.anim.slide_out_top, R.anim.slide_in_top, R.anim.slide_out_top);
			fragmentTransaction.add(R.id.nowplaying_bar_fragment_bar, socialMediaBar, "social_panel");

		}
		fragmentTransaction.commitAllowingStateLoss();
		showSocialMediaBar();
	}

	private void addActivityPanels() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		// Both panels share one container and are added in the same transaction.
		// activityPanelClosedFlag then decides which one shows; for example, a panel closed before
		// rotation is closed again afterwards.
		if (fragmentManager.findFragmentByTag("activity_open") == null) {
			fragmentTransaction.setCustomAnimations(R.anim.slide_in_bot, R.anim.slide_out_bot, R.anim.slide_in_bot, R.anim.slide_out_bot);
			fragmentTransaction.add(R.id.nowplaying_activity_fragment_bar, activityPanelOpened, "activity_open");
		}
		if (fragmentManager.findFragmentByTag("activity_closed") == null) {
			fragmentTransaction.add(R.id.nowplaying_activity_fragment_bar, activityPanelClosed, "activity_closed");
		}
		fragmentTransaction.commitAllowingStateLoss();
		if (activityPanelClosedFlag) {
			closeActivityPanel();
		} else {
			openActivityPanel();
		}
	}

	@Override
	public void showFacebookPanel() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		// Needs fullFacebookPanel from the unified branch of setupPanels. The first call adds the
		// panel, which makes it visible. Later calls find it by tag and show the instance that
		// hideFacebookPanel hid.
		if (fragmentManager.findFragmentByTag("facebook_panel") == null) {
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.setCustomAnimations(R.anim.slide_in_bot, R.anim.slide_out_bot, R.anim.slide_in_bot, R.anim.slide_out_bot);
			fragmentTransaction.add(R.id.nowplaying_full_fragment_bar, fullFacebookPanel, "facebook_panel");
			fragmentTransaction.commitAllowingStateLoss();
		} else {
			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			fragmentTransaction.setCustomAnimations(R.anim.slide_in_bot, R.anim.slide_out_bot, R.anim.slide_in_bot, R.anim.slide_out_bot);
			facebookPanelVisible = true;
			fragmentTransaction.show(fullFacebookPanel);
			fragmentTransaction.commitAllowingStateLoss();
		}

	}

	@Override
	public void hideFacebookPanel() {
		if (fullFacebookPanel != null) {
			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			fragmentTransaction.hide(fullFacebookPanel);
			fragmentTransaction.commitAllowingStateLoss();
		}
		// The social bar is asked to initialize again whenever the Facebook panel is hidden, even
		// if that panel was never added.
		if (socialMediaBar != null) {
			socialMediaBar.initializeBar();
		}
	}

	@Override
	public void showSingleSelectedPost(Post post) {
		setSelectedPost(post);
		// A new single-post fragment is built on each call from the post id, and it replaces
		// whatever occupies the Facebook panel container.
		singleFacebookPanel = SingleFacebookFragment.newInstance(post.getId());
		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction.replace(R.id.nowplaying_full_fragment_bar, singleFacebookPanel);
		// The back stack entry lets the back key undo the replace, and hideSingleSelectedPost pops
		// it. A plain commit is used here, so this method must run before instance state is saved.
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();
	}

	@Override
	public void hideSingleSelectedPost() {
		if (singleFacebookPanel != null) {
			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.remove(singleFacebookPanel);
			fragmentTransaction.commitAllowingStateLoss();
			// Pops the back stack entry that showSingleSelectedPost added.
			fragmentManager.popBackStack();
		}
	}

	@Override
	public void openActivityPanel() {
		// On screens that are not unified-capable the call does nothing and leaves the flag
		// unchanged.
		if (isScreenSizeUeCapable()) {
			this.activityPanelClosedFlag = false;
			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			fragmentTransaction.hide(activityPanelClosed);
			// setCustomAnimations affects only operations added after it, so the hide above is not
			// animated but the show below is.
			fragmentTransaction.setCustomAnimations(R.anim.slide_in_bot, R.anim.slide_out_bot);
			fragmentTransaction.show(activityPanelOpened);
			fragmentTransaction.commitAllowingStateLoss();
		}
	}

	@Override
	public void closeActivityPanel() {
		// Unlike openActivityPanel there is no screen-size check, and both panel fragments must
		// already have been created by setupPanels.
		this.activityPanelClosedFlag = true;
		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction.hide(activityPanelOpened);
		fragmentTransaction.setCustomAnimations(R.anim.slide_in_bot, R.anim.slide_out_bot);
		fragmentTransaction.show(activityPanelClosed);
		fragmentTransaction.commitAllowingStateLoss();
	}

	private void hideActivityPanels() {
		// Both panels are created together in setupPanels, so on a device that never ran unified
		// mode this does nothing.
		if (activityPanelOpened != null && activityPanelClosed != null) {
			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			fragmentTransaction.setCustomAnimations(R.anim.slide_in_bot, R.anim.slide_out_bot);
			fragmentTransaction.hide(activityPanelOpened);
			fragmentTransaction.hide(activityPanelClosed);
			fragmentTransaction.commitAllowingStateLoss();
		}
	}

	private void showNowPlayingFragment() {
		if (nowPlayingAudioFragment != null) {
			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			fragmentTransaction.show(nowPlayingAudioFragment);
			fragmentTransaction.commitAllowingStateLoss();
		}
	}

	private void showSocialMediaBar() {
		if (socialMediaBar != null) {
			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			fragmentTransaction.show(socialMediaBar);
			fragmentTransaction.commitAllowingStateLoss();
		}
	}

	private void hideSocialMediaBar() {
		if (socialMediaBar != null) {
			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			fragmentTransaction.hide(socialMediaBar);
			fragmentTransaction.commitAllowingStateLoss();
		}
	}

	public boolean isLinkEnabled() {
		return false;
	}

	@Override
	public boolean isStartStream() {
		return startStream;
	}

	@Override
	public void setStartStream(boolean startStream) {
		this.startStream = startStream;
	}

	@Override
	public PlayerType getPlayerType() {
		return playerType;
	}

	@Override
	public void setPlayerType(PlayerType playerType) {
		this.playerType = playerType;
	}

	@Override
	public String getActId() {
		return actId;
	}

	@Override
	public void setActId(String actId) {
		this.actId = actId;
	}

	@Override
	public String getCurrentMediaID() {
		return currentMediaId;
	}

	@Override
	public void setCurrentMediaID(String currentMediaID) {
		this.currentMediaId = currentMediaID;
	}

	@Override
	public boolean hasChannelInfo() {
		return true;
	}

	@Override
	public boolean hasRelated() {
		// Read from the application on every call, not cached.
		return GarmeTiaApplication.getHasRelated();
	}

	@Override
	public boolean isScreenSizeUeCapable() {
		// Dividing pixels by density gives density-independent pixels, not inches. The screen
		// qualifies only in landscape, with its shorter side above the sw_size_ue_capable integer.
		// For example, 2560x1600 px at density 2.0 gives 1280x800, which qualifies when that
		// integer is below 800. Any portrait screen fails, because the width must exceed the
		// height.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		float yInches = metrics.heightPixels / metrics.density;
		float xInches = metrics.widthPixels / metrics.density;
		float smallestWidth = Math.min(xInches, yInches);
		return (xInches > yInches && smallestWidth > getResources().getInteger(R.integer.sw_size_ue_capable));
	}

	@Override
	public boolean isUeMode() {
		return this.ueMode;
	}

	@Override
	public void setUeMode(boolean ueMode) {
		this.ueMode = ueMode;
	}

	@Override
	public int getChannelId() {
		// Each call refreshes the cached channelId from the application, and handleIntent later
		// compares against this value.
		this.channelId = GarmeTiaApplication.getCurrentChannel();
		return this.channelId;
	}

	@Override
	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public String getChannelName() {
		return "NONE";
	}

	@Override
	public void setSelectedPost(Post mSelectedPost) {
		this.selectedPost = mSelectedPost;
	}

	@Override
	public Post getSelectedPost() {
		return this.selectedPost;
	}

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	public GarmeTiaStreamingService getGarmeTiaStreamingService() {
		// Null until setGarmeTiaStreamingService is called; this class does not set it any other
		// way.
		return this.garmeTiaStreamingService;
	}

	@Override
	public void setGarmeTiaStreamingService(GarmeTiaStreamingService garmeTiaStreamingService) {
		this.garmeTiaStreamingService = garmeTiaStreamingService;
	}
}
