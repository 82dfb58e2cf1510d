package com.music.choice.model.abs;

/**
 *
 * Interface to define the properties that the object needs to
 * know for Adaptive bit rate streaming
 *
 */
public interface ChannelIdRequest {

    /**
     * The Channel ID that corresponds to a VOD session
     */
    int VOD_ID = -10;

    /**
     * A VOD session reports VOD_ID (-10) here, so not every returned id is a real channel.
     */
    int getChannelId();
    String getChannelName();

    /**
     * Whether or not define a new channel when we are resuming, either based on stream status or
     * clicking a stream associated with the one they were just on
     *
     * @param startStream true to start stream
     */
    void setStartStream(boolean startStream);

    /**
     * Whether or not to define a new channel when we are resuming, either based on stream status or
     * clicking a stream associated with the one they were just on
     *
     * @return true if we should define stream on resume
     */
    boolean isStartStream();

    void setChannelId(int channelId);

    /**
     * Determine if we have related list
     * @return true if there is a related list
     */
    boolean hasRelated();

    boolean isLinkEnabled();
}
