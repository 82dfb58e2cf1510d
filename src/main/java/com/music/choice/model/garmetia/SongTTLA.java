/*
 * Holds the now-playing record of a song on a channel, parsed from a JSON string by
 * createFromJSONString. Every field starts with a default ("", -1 or 0) that survives when its key
 * is absent from the JSON. The getters and setters read and replace those fields directly, and
 * getGduration and setGduration map to the GOIDDuration value. A parse failure is logged and
 * becomes a null result rather than an exception.
 */
package com.music.choice.model.garmetia;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

public class SongTTLA {
    private static final String TAG = SongTTLA.class.getName();

    @SerializedName("ChannelName")
    private String channelName = "";
    @SerializedName("ChannelNumber")
    private Integer channelNumber = -1;
    @SerializedName("SongId")
    private String songId = "";
    @SerializedName(value = "Artist")
    private String artist = "";
    @SerializedName(value = "Title")
    private String title = "";
    @SerializedName(value = "Album")
    private String album = "";
    @SerializedName(value = "Extra")
    private String extra = "";
    @SerializedName(value = "GOID")
    private long goid = 0;
    @SerializedName(value = "GOIDDuration")
    private int goidDuration = 0;
    @SerializedName(value = "BlockType")
    private String blockType = "";
    @SerializedName("EpisodeId")
    private int episodeId = 0;
    @SerializedName(value = "ThemeId")
    private int themeId = 0;
    @SerializedName(value = "ThemeName")
    private String themeName = "";
    @SerializedName(value = "Duration")
    private long duration = 0;
    @SerializedName(value = "StartDatetime")
    private String startDatetime = "";

    /**
     * Gson uses this no-arg constructor, so the field initializers above run before the JSON
     * values are applied. That is what keeps the defaults for missing keys.
     */
    public SongTTLA() {}

    public static SongTTLA createFromJSONString(String json) {
        SongTTLA result;
        try {
            // getBytes and InputStreamReader both use the platform default charset, so the bytes
            // are decoded with the same charset they were encoded in. A null json throws
            // NullPointerException here, outside the catch. An empty string makes Gson return null
            // without reaching the catch.
            result = new Gson().fromJson(new InputStreamReader(new ByteArrayInputStream(json.getBytes())), SongTTLA.class);
        } catch (JsonParseException e) {
            Log.e(TAG, "Unable to parse JSON TTLA:" + json + " error=" + e.getMessage());
            result = null;
        }
        return result;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public Integer getChannelNumber() {
        return channelNumber;
    }

    public void setChannelNumber(Integer channelNumber) {
        this.channelNumber = channelNumber;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getStartDatetime() {
        return startDatetime;
    }

    public void setStartDatetime(String startDatetime) {
        this.startDatetime = startDatetime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(int episodeId) {
        this.episodeId = episodeId;
    }

    public String getBlockType() {
        return blockType;
    }

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public long getGoid() {
        return goid;
    }

    public void setGoid(long goid) {
        this.goid = goid;
    }

    /**
     * Although it is named Gduration, this reads and writes goidDuration, which Gson fills from
     * GOIDDuration.
     */
    public int getGduration() {
        return goidDuration;
    }

    public void setGduration(int gduration) {
        this.goidDuration = gduration;
    }
}
