/*
 * Holds one now-playing snapshot. The no-argument constructor leaves every String empty and both
 * numbers zero. The eleven-argument constructor sets all fields at once. There are no setters, so
 * a change means building a new object.
 */
package com.music.choice.model.garmetia;

/**
 * What is playing now, for an audio channel (from the stream's StreamTitle) or a video (from its
 * TTLA): shown by the now-playing screens, the footer and the notification.
 */
public class MCStreamMetadata {

    /**
     * The Strings start as "" so that an object made with the no-argument constructor returns ""
     * rather than null from each getter. The full constructor can still store null if a null is
     * passed.
     */
    private String artistName = "";
    private String songTitle = "";
    private String channelName = "";
    private String extra = "";
    /**
     * channelNumber and goid default to 0 when the no-argument constructor is used.
     */
    private int channelNumber;
    private String songID = "";
    private String cd = "";
    private long goid;
    private String blockType = "";
    private String unFormattedChannelName = "";
    private String contentType = "";

    public MCStreamMetadata() {
    }

    /**
     * Parameters follow the field order. Most are Strings, so swapping two neighbouring String
     * arguments still compiles and silently stores them in the wrong fields.
     */
    public MCStreamMetadata(String artistName, String songTitle, String channelName, String extra, int channelNumber,
                            String songID, String cd, long goid, String blockType, String unFormattedChannelName,
                            String contentType) {
        this.artistName = artistName;
        this.songTitle = songTitle;
        this.channelName = channelName;
        this.extra = extra;
        this.channelNumber = channelNumber;
        this.songID = songID;
        this.cd = cd;
        this.goid = goid;
        this.blockType = blockType;
        this.unFormattedChannelName = unFormattedChannelName;
        this.contentType = contentType;
    }

    public String getArtistName() {
        return artistName;
    }

    public String getSongTitle() {
        return songTitle;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getExtra() {
        return extra;
    }

    public int getChannelNumber() {
        return channelNumber;
    }

    public String getSongID() {
        return songID;
    }

    /**
     * The album ("CD") line.
     */
    public String getCD() {
        return cd;
    }

    public long getGoid() {
        return goid;
    }

    public String getBlockType() {
        return blockType;
    }

    public String getUnFormattedChannelName() {
        return unFormattedChannelName;
    }

    /**
     * "Audio" or "Video".
     */
    public String getContentType() {
        return contentType;
    }
}
