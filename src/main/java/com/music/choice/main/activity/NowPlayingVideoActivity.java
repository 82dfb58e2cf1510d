/*
 * Hosts a video player and, on large landscape screens, a side layout made of a social media bar,
 * an activity panel in open and closed forms, and a full feed panel, all as support-library
 * fragments. Each intent sets the media id and origin. Each resume or configuration change runs
 * setupPanels, which looks fragments up by tag, reuses the ones that exist, and shows or hides
 * each group based on isScreenSizeUeCapable and the maximized flag. The player fragment calls
 * maximizeVideoFragment and shrinkVideoFragment to enter and leave fullscreen. panelClosed
 * remembers which form of the activity panel to show when panels come back. The channel accessors
 * and isStartStream return fixed values.
 */
package com.music.choice.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.WindowManager;

import com.facebook.Session;
import com.music.choice.R;
import com.music.choice.main.activity.fragment.ActivityPanelClosedFragment;
import com.music.choice.main.activity.fragment.ActivityPanelOpenedFragment;
import com.music.choice.main.activity.fragment.FullFacebookFragment;
import com.music.choice.main.activity.fragment.NowPlayingVideoFragment;
import com.music.choice.main.activity.fragment.NowPlayingVideoFragment.NowPlayingVideoFragmentCallbacks;
import com.music.choice.main.activity.fragment.SingleFacebookFragment;
import com.music.choice.main.activity.fragment.SocialMediaBarFragment;
import com.music.choice.model.abs.ChannelIdRequest;
import com.music.choice.model.abs.UnifiedExperienceActivityInterface;
import com.music.choice.model.facebook.Post;
import com.music.choice.utilities.AnalyticsManager;
import com.music.choice.utilities.AuthenticationManager;
import com.music.choice.utilities.service.GarmeTiaStreamingService;

public class NowPlayingVideoActivity extends MCFullActionBarActivity implements NowPlayingVideoFragmentCallbacks, ChannelIdRequest, UnifiedExperienceActivityInterface {

    private static final String TAG = NowPlayingVideoActivity.class.getSimpleName();

    /**
     * Extras keys read by handleIntent; SearchActivity uses both when it starts this screen.
     */
    public static final String VIDEO_CURRENT_MEDIA_ID = "video_current_media_id";
    public static final String ORIGINATING_SCREEN = "originating_screen";
    /**
     * Placeholder that stays in place until an intent with extras supplies a media id.
     */
    private String currentMediaId = "INVALID_ACT_ID";
    private String originatingScreen = "";

    NowPlayingVideoFragment videoFragment;
    /**
     * Set by setupPanels; maximizeVideoFragment and shrinkVideoFragment touch the side panels only
     * while it is true.
     */
    boolean ueMode = false;
    boolean maximized = false;
    /**
     * Stays Unknown until the first handleIntent, which runs from onCreate, sets it to Vod.
     */
    UnifiedExperienceActivityInterface.PlayerType playerType = UnifiedExperienceActivityInterface.PlayerType.Unknown;

    private String actId = "INVALID_ACT_ID";
    private Post selectedPost;

    ActivityPanelOpenedFragment activityPanelOpened = null;
    ActivityPanelClosedFragment activityPanelClosed = null;
    SocialMediaBarFragment socialMediaBar = null;
    FullFacebookFragment fullFacebookFragment = null;
    SingleFacebookFragment singleFacebookFragment = null;
    private GarmeTiaStreamingService streamingService;
    /**
     * Remembers the last form chosen for the activity panel, so addActivityPanels and
     * restorePanels reopen it in that form.
     */
    private boolean panelClosed = false;
    private boolean facebookPanelVisible = true;

    @Override
    protected void onNewIntent(Intent newIntent) {
        // setIntent makes later getIntent calls return this newest intent instead of the one that
        // created the activity.
        this.setIntent(newIntent);
        this.handleIntent(newIntent);
    }

    private void handleIntent(Intent intent) {
        // Each intent resets the player type to Vod, overwriting anything set through
        // setPlayerType.
        playerType = UnifiedExperienceActivityInterface.PlayerType.Vod;
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Bundle.getString returns null for a missing key, so extras without these keys leave
            // the fields null rather than the placeholders. With no extras at all, both previous
            // values remain.
            currentMediaId = extras.getString(VIDEO_CURRENT_MEDIA_ID);
            originatingScreen = extras.getString(ORIGINATING_SCREEN);
        }
        // Sent for every intent, including the first one handled from onCreate, so receivers of
        // this action refresh each time.
        sendBroadcast(new Intent("com.music.choice.REFRESH_ACTIVITY_PANEL"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_now_playing_video);

        this.handleIntent(getIntent());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume after onCreate has handled the intent, so the screen-size check
        // reflects the current display.
        setupPanels();
    }

    @Override
    public void onPause() {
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
        configureDrawer();
        this.invalidateOptionsMenu();

        // A rotation can change the answer of isScreenSizeUeCapable, so the panels are set up
        // again. Existing fragments are reused rather than duplicated.
        setupPanels();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result also goes to the active Facebook session after the base class handles it.
        Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Runs on every resume and every configuration change, so each fragment is null-checked and
     * reused instead of rebuilt. The video fragment must exist before addVideoFragment, which
     * adds it by reference.
     */
    private void setupPanels() {
        if (videoFragment == null) {
            videoFragment = new NowPlayingVideoFragment();
        }
        // Runs in both branches, so the player is added or shown whatever the screen size.
        addVideoFragment();

        if (isScreenSizeUeCapable()) {
            AnalyticsManager.sendViewStart("Now Playing Audio UE");
            if (fullFacebookFragment == null) {
                fullFacebookFragment = new FullFacebookFragment();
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

            // The UE fragments above must exist before addSocialMediaBar and addActivityPanels run, since
            // those add them by reference.
            setUeMode(true);

            // While maximized, nothing is re-added or re-shown, so a resume or rotation during
            // fullscreen leaves the video uncovered. hasRelated always returns true, so
            // addActivityPanels is the branch taken.
            if (isMaximized() == false) {
                addSocialMediaBar();
                if (hasRelated()) {
                    addActivityPanels();
                } else {
                    hideActivityPanels();
                }
            }
        } else {
            // The hide calls below do nothing for fragments that were never created, because each
            // one checks for null. After rotating from landscape, they hide the panels that
            // already exist.
            AnalyticsManager.sendViewStart("Now Playing Audio");
            setUeMode(false);
            hideActivityPanels();
            hideSocialMediaBar();
            hideFacebookPanel();
        }
    }

    private void addVideoFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction videoTransaction = fm.beginTransaction();
        // Looking up by tag adopts a fragment the FragmentManager restored after recreation,
        // instead of adding a second copy. The freshly built field instance is then replaced.
        Fragment currentVideoFragment = fm.findFragmentByTag("now_playing_video_fragment");
        if (currentVideoFragment == null) {
            videoTransaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_down, R.anim.slide_in_up, R.anim.slide_out_down);
            videoTransaction.add(R.id.channel, videoFragment, "now_playing_video_fragment");
        } else {
            videoFragment = (NowPlayingVideoFragment) currentVideoFragment;
        }
        // commitAllowingStateLoss does not throw when state has already been saved. This method
        // can run from a configuration change, where that may be the case.
        videoTransaction.commitAllowingStateLoss();

        // Shows the fragment even when it already existed, undoing any earlier hide.
        showVideoFragment();
    }

    private void addSocialMediaBar() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction socialMediaTransaction = fm.beginTransaction();
        // Uses the same tag lookup as addVideoFragment. The bar lives in the search_layout
        // container.
        Fragment currentSocialFragment = fm.findFragmentByTag("social_panel");
        if (currentSocialFragment == null) {
            socialMediaTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_right);
            socialMediaTransaction.add(R.id.search_layout, socialMediaBar, "social_panel");
        } else {
            socialMediaBar = (SocialMediaBarFragment) currentSocialFragment;
        }
        socialMediaTransaction.commitAllowingStateLoss();

        showSocialMediaBar();
    }

    private void addActivityPanels() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction activityPanelTransaction = fragmentManager.beginTransaction();
        // The open and closed panels go into the same support_layout container in one transaction.
        // Each form is added only if its tag is not found.
        Fragment currentOpenFragment = fragmentManager.findFragmentByTag("activity_open");
        if (currentOpenFragment == null) {
            activityPanelTransaction.setCustomAnimations(R.anim.slide_open_close_in_right, R.anim.slide_open_close_out_right, R.anim.slide_open_close_in_right, R.anim.slide_open_close_out_right);
            activityPanelTransaction.add(R.id.support_layout, activityPanelOpened, "activity_open");
        } else {
            activityPanelOpened = (ActivityPanelOpenedFragment) currentOpenFragment;
        }
        Fragment currentClosedFragment = fragmentManager.findFragmentByTag("activity_closed");
        if (currentClosedFragment == null) {
            activityPanelTransaction.add(R.id.support_layout, activityPanelClosed, "activity_closed");
        } else {
            activityPanelClosed = (ActivityPanelClosedFragment) currentClosedFragment;
        }
        activityPanelTransaction.commitAllowingStateLoss();

        // Both forms are now attached. panelClosed decides which one is shown, and the other is
        // hidden.
        if (panelClosed) {
            closeActivityPanel();
        } else {
            openActivityPanel();
        }
    }

    @Override
    public void showFacebookPanel() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment currentFacebookFragment = fragmentManager.findFragmentByTag("facebook_panel");

        // The first call adds the panel, which requires fullFacebookFragment to have been built by
        // the large-screen branch of setupPanels. Later calls adopt and show the tagged instance.
        if (currentFacebookFragment == null) {
            FragmentTransaction addFullFacebook = fragmentManager.beginTransaction();
            addFullFacebook.setCustomAnimations(R.anim.slide_open_close_in_right, R.anim.slide_open_close_out_right, R.anim.slide_open_close_in_right, R.anim.slide_open_close_out_right);
            addFullFacebook.add(R.id.app_layout, fullFacebookFragment, "facebook_panel");
            addFullFacebook.commitAllowingStateLoss();
        } else {
            fullFacebookFragment = (FullFacebookFragment) currentFacebookFragment;
            FragmentTransaction showFacebookTransaction = getSupportFragmentManager().beginTransaction();
            showFacebookTransaction.setCustomAnimations(R.anim.slide_open_close_in_right, R.anim.slide_open_close_out_right, R.anim.slide_open_close_in_right, R.anim.slide_open_close_out_right);
            facebookPanelVisible = true;
            showFacebookTransaction.show(fullFacebookFragment);
            showFacebookTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void hideFacebookPanel() {
        if (fullFacebookFragment != null) {
            FragmentTransaction hideFacebookTransaction = getSupportFragmentManager().beginTransaction();
            hideFacebookTransaction.hide(fullFacebookFragment);
            hideFacebookTransaction.commitAllowingStateLoss();
        }
        // The social bar is re-initialized even when no full panel existed to hide.
        if (socialMediaBar != null) {
            socialMediaBar.initializeBar();
        }
    }

    @Override
    public void showSingleSelectedPost(Post post) {
        setSelectedPost(post);
        // Each call builds a new fragment for the post id and stores the post through
        // setSelectedPost.
        singleFacebookFragment = SingleFacebookFragment.newInstance(post.getId());

        FragmentTransaction showSingleFbPost = getSupportFragmentManager().beginTransaction();
        // replace removes whatever occupies app_layout, such as the full panel. The back-stack
        // entry lets Back or hideSingleSelectedPost reverse it. This plain commit throws if state
        // was already saved, unlike the other transactions here.
        showSingleFbPost.replace(R.id.app_layout, singleFacebookFragment);
        showSingleFbPost.addToBackStack(null);
        showSingleFbPost.commit();
    }

    @Override
    public void hideSingleSelectedPost() {
        if (singleFacebookFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction hideSingleFbTransaction = fragmentManager.beginTransaction();
            // Removes the post view, then pops the entry pushed by showSingleSelectedPost, which
            // reverses the replace and restores the earlier content.
            hideSingleFbTransaction.remove(singleFacebookFragment);
            hideSingleFbTransaction.commitAllowingStateLoss();
            fragmentManager.popBackStack();
        }
    }

    @Override
    public void openActivityPanel() {
        // On screens below the large-screen size, nothing happens and panelClosed keeps its value.
        if (isScreenSizeUeCapable()) {
            panelClosed = false;
            FragmentTransaction openActivityPanelTransaction = getSupportFragmentManager().beginTransaction();
            openActivityPanelTransaction.hide(activityPanelClosed);
            // Custom animations apply only to operations added after the call. The closed form
            // therefore disappears immediately, and only the open form slides in.
            openActivityPanelTransaction.setCustomAnimations(R.anim.slide_open_close_in_right, R.anim.slide_open_close_out_right);
            openActivityPanelTransaction.show(activityPanelOpened);
            openActivityPanelTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void closeActivityPanel() {
        // Unlike openActivityPanel, this runs without a screen-size check. As above, the hide is
        // immediate and only the show is animated.
        panelClosed = true;
        FragmentTransaction openActivityPanelTransaction = getSupportFragmentManager().beginTransaction();
        openActivityPanelTransaction.hide(activityPanelOpened);
        openActivityPanelTransaction.setCustomAnimations(R.anim.slide_open_close_in_right, R.anim.slide_open_close_out_right);
        openActivityPanelTransaction.show(activityPanelClosed);
        openActivityPanelTransaction.commitAllowingStateLoss();
    }

    private void hideActivityPanels() {
        // Both forms must exist. Before the first large-screen setup they are null and this does
        // nothing.
        if (activityPanelOpened != null && activityPanelClosed != null) {
            FragmentTransaction hideActivityPanelTransaction = getSupportFragmentManager().beginTransaction();
            // Here the animations are set before both hides, so both forms slide out.
            hideActivityPanelTransaction.setCustomAnimations(R.anim.slide_open_close_in_right, R.anim.slide_open_close_out_right);
            hideActivityPanelTransaction.hide(activityPanelOpened);
            hideActivityPanelTransaction.hide(activityPanelClosed);
            hideActivityPanelTransaction.commitAllowingStateLoss();
        }
    }

    private void showVideoFragment() {
        if (videoFragment != null) {
            FragmentTransaction showSelectedTransaction = getSupportFragmentManager().beginTransaction();
            showSelectedTransaction.show(videoFragment);
            showSelectedTransaction.commitAllowingStateLoss();
        }
    }

    private void showSocialMediaBar() {
        if (socialMediaBar != null) {
            FragmentTransaction showSocialTransaction = getSupportFragmentManager().beginTransaction();
            showSocialTransaction.show(socialMediaBar);
            showSocialTransaction.commitAllowingStateLoss();
        }
    }

    private void hideSocialMediaBar() {
        if (socialMediaBar != null) {
            FragmentTransaction hideSocialTransaction = getSupportFragmentManager().beginTransaction();
            hideSocialTransaction.hide(socialMediaBar);
            hideSocialTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Called by maximizeVideoFragment. restorePanels undoes it for shrinkVideoFragment.
     */
    private void hidePanels() {
        hideActivityPanels();
        hideSocialMediaBar();
    }

    private void restorePanels() {
        // Reopens the activity panel in its remembered form before showing the social bar again.
        if (panelClosed) {
            closeActivityPanel();
        } else {
            openActivityPanel();
        }
        showSocialMediaBar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean ret = false;
        switch (menuItem.getItemId()) {
            case R.id.action_exit:
                // The base class handles the exit item first, but its result is discarded because
                // this case always returns true.
                ret = super.onOptionsItemSelected(menuItem);
                // Away from home, the fragment in the channel container is cast to the player and
                // paused only if it is attached and still playing.
                if (!AuthenticationManager.isHome()) {
                    FragmentManager fm = getSupportFragmentManager();
                    NowPlayingVideoFragment playingFragment = (NowPlayingVideoFragment) fm.findFragmentById(R.id.channel);
                    if (playingFragment.isAdded()) {
                        if (!playingFragment.isPaused) {
                            playingFragment.pausePlayback();
                        }
                    }
                }
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(menuItem);
                break;
        }

        return ret;
    }

    @Override
    public String getCurrentMediaID() {
        return currentMediaId;
    }

    @Override
    public void setCurrentMediaID(String mediaId) {
        currentMediaId = mediaId;
    }

    @Override
    public String getOriginatingScreen() {
        return originatingScreen;
    }

    @Override
    public void maximizeVideoFragment() {
        // Set before anything else so a resume or rotation while fullscreen skips re-showing the
        // panels in setupPanels.
        setMaximized(true);
        // Hides the native action bar. The fullscreen window flag below also hides the status bar.
        this.getActionBar().hide();

        if (isUeMode()) {
            hidePanels();
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void shrinkVideoFragment() {
        // Cleared first so setupPanels shows the panels again on a later resume.
        setMaximized(false);
        this.getActionBar().show();

        if (isUeMode()) {
            restorePanels();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public boolean isScreenSizeUeCapable() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Pixels are divided by density to get dips. For example, 2560x1600 pixels at density 2.0
        // gives 1280x800 dips, so screenSize is 800.
        float deviceHeightInDips = metrics.heightPixels / metrics.density;
        float deviceWidthInDips = metrics.widthPixels / metrics.density;

        float screenSize = Math.min(deviceWidthInDips, deviceHeightInDips);

        int ueTabletMinSize = getResources().getInteger(R.integer.ue_tablet_min_value);

        boolean ret = false;

        // Only landscape qualifies. The same screen in portrait, 800x1280 dips, returns false even
        // though its smaller side is unchanged. In landscape, the smaller side must strictly
        // exceed ue_tablet_min_value: with a value of 600, 800 passes but 600 would not.
        if (deviceWidthInDips>deviceHeightInDips) {
            if (screenSize >ueTabletMinSize){
                ret = true;
            }
        }

        return ret;
    }

    @Override
    public boolean isUeMode() {
        return ueMode;
    }

    @Override
    public void setUeMode(boolean ueMode) {
        this.ueMode = ueMode;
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
    public void setSelectedPost(Post post) {
        selectedPost = post;
    }

    @Override
    public Post getSelectedPost() {
        return selectedPost;
    }


    public boolean isMaximized() {
        return maximized;
    }

    public void setMaximized(boolean maximized) {
        this.maximized = maximized;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public GarmeTiaStreamingService getGarmeTiaStreamingService() {
        return streamingService;
    }

    @Override
    public void setGarmeTiaStreamingService(GarmeTiaStreamingService garmeTiaStreamingService) {
        streamingService = garmeTiaStreamingService;
    }

    @Override
    public boolean hasRelated() {
        return true;
    }

    /**
     * Fixed answers: startStream is always false, and setting it is ignored.
     */
    @Override
    public boolean isStartStream() {
        return false;
    }

    @Override
    public void setStartStream(boolean startStream) {

    }

    @Override
    public String getActId() {
        return actId;
    }

    @Override
    public void setActId(String actId) {
        this.actId = actId;
    }

    /**
     * No channel information is held, so callers get false, 0 and null, and setChannelId is
     * ignored.
     */
    @Override
    public boolean hasChannelInfo() {
        return false;
    }

    @Override
    public int getChannelId() {
        return 0;
    }

    @Override
    public void setChannelId(int channelId) {

    }

    @Override
    public String getChannelName() {
        return null;
    }

    @Override
    public boolean isLinkEnabled() {
        return false;
    }
}
