/*
 * Current playback data read by Gson: four display lines, song, episode and guide ids, a
 * block-programming flag and type, a description and a time to live.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

public class NowPlaying {

    @SerializedName("Line1")
    private String line1;

    @SerializedName("Line2")
    protected String line2;

    @SerializedName("Line3")
    private String line3;

    @SerializedName("Line4")
    private String line4;

    /**
     * A wrapper type, so getTimeToLive returns null when the key is absent.
     */
    @SerializedName("TimeToLive")
    private Long timeToLive;

    @SerializedName("SongID")
    private String songId;

    /**
     * Primitive fields stay false or 0 when their key is missing, so a 0 id cannot be told apart
     * from an absent one.
     */
    @SerializedName("IsBlockProgramming")
    private boolean blockProgramming;

    @SerializedName("EpisodeID")
    private int episodeId;

    @SerializedName("Description")
    private String description;

    @SerializedName("GuideId")
    private int guideId;

    @SerializedName("BlockType")
    protected String blockType;

    public String getLine1(){
        return this.line1;
    }
    public String getLine2(){
        return this.line2;
    }
    public String getLine3(){
        return this.line3;
    }
    public String getLine4(){
        return this.line4;
    }
    public Long getTimeToLive(){
        return this.timeToLive;
    }

    public String getSongID(){ return this.songId; }

    public boolean isBlockPrograming(){ return this.blockProgramming; }

    public int getEpisodeId(){ return this.episodeId; }

    public String getDescription(){ return this.description;}

    public int getGuideId(){ return this.guideId; }

    public String getBlockType(){ return this.blockType; }


}
