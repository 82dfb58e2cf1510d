package com.music.choice.model.abs;

import android.content.Context;

import com.music.choice.model.facebook.Post;
import com.music.choice.utilities.service.GarmeTiaStreamingService;

/**
 * Interface for Unified Experience Activity
 * Provides methods about the UE state
 *
 */
public interface UnifiedExperienceActivityInterface {

    /**
     * Placeholder values returned when no act id or media id is set
     */
    String INVALID_ACT_ID = "INVALID_ACT_ID";
    String INVALID_MEDIA_ID = "INVALID_ACT_ID";

    /**
     * Get the current media id (used for Youtube videos)
     *
     * @return INVALID_MEDIA_ID if there is no master id
     */
    String getCurrentMediaID();

    /**
     * Set the current media id (used for Youtube videos)
     *
     * @param mediaID - the Youtube Video ID
     */
    void setCurrentMediaID(String mediaID);

    /**
     * Get the current act id (Used for non youtube videos)
     *
     * @return INVALID_ACT_ID if there is no act id
     */
    String getActId();

    /**
     * Set the current act id (used for Non Youtube videos)
     *
     * @param actId - actId
     */
    void setActId(String actId);

    /**
     * Set the matching selected Post that the user selected from the Social panel
     * Depending on type, we want the UE Fragment to respond differently
     *
     * @param post Post
     */
    void setSelectedPost(Post post);

    /**
     * Get the current Post that the user selected from the Social panel
     * Relevant for picture or 'other' types that should be super-imposed over the videos playing
     *
     * @return Post
     */
    Post getSelectedPost();

    /**
     * Find out if the app is actively in a UE mode, this is accessible so that other
     * classes can respond accordingly if we are in UE mode
     *
     * @return true if we are in UE mode
     */
    boolean isUeMode();

    /**
     * Set whether or not we are in UE mode, this is accessible so that other
     * classes can respond accordingly if we are in UE mode
     *
     * @param ueMode true if UE mode is currently active
     */
    void setUeMode(boolean ueMode);

    /**
     * Determine if the Channel is eligible to have related or not
     *
     * @return true if the the BaseActivity has related channels
     */
    boolean hasRelated();

    /**
     * The player types supported by Music Choice
     */
    enum PlayerType {
        /**
         * Adding or reordering constants changes their ordinal() values, which matters to anything
         * that stores or compares ordinals.
         */
        Audio, Vod, VideoChannel, Play, Unknown
    }
    /**
     * Set the player type we are currently in
     * @param playerType type of player
     */
    void setPlayerType(PlayerType playerType);

    /**
     * Get the player type that we set for this application
     *
     * @return the PlayerType enum value
     */
    PlayerType getPlayerType();

    /**
     * Get the current context that is invoking this
     *
     * @return Context
     */
    Context getContext();

    /**
     * Find out if the current device is eligible to run in UE mode
     *
     * @return true if it is tablet / large screen size
     */
    boolean isScreenSizeUeCapable();

    /**
     * Set the selected post and popup the appropriate widget that will allow the user
     * to Zoom in and see the full image that was referenced by the Post, this is only valid
     * for picture types
     *
     * @param post Post that contains the picture url
     */
    void showSingleSelectedPost(Post post);

    /**
     * Activity should close show the selected post if it is shown
     */
    void hideSingleSelectedPost();

    /**
     * Determines whether the current channel that we are in has additional channel
     * information i.e. depending on if it is a VIDEO channel or AUDIO channel the
     * implementation of this will return in invocation of information for the current channel
     *
     * @return true if in a channel that has information to be displayed, false otherwise
     */
    boolean hasChannelInfo();

    /**
     * The getter and setter pair lets the streaming service be attached to the activity after
     * creation, so callers must allow for it not being set yet.
     */
    GarmeTiaStreamingService getGarmeTiaStreamingService();

    void setGarmeTiaStreamingService(GarmeTiaStreamingService garmeTiaStreamingService);

    /**
     * Open and close come in pairs, as do show and hide for the Facebook panel below.
     */
    void openActivityPanel();
    void closeActivityPanel();

    void showFacebookPanel();
    void hideFacebookPanel();
}
