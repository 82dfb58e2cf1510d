/*
 * Describes one scheduled show block from JSON: a guide id, a description, a block type, a theme
 * and an image. It also has three times, each held both as a Date parsed by Gson and as the raw
 * string from the same reply.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Show {
    @SerializedName("GuideID")
    private Integer guideId;
    @SerializedName("Description")
    private String description;
    /**
     * This is protected rather than private, so subclasses can read or set it directly.
     */
    @SerializedName("BlockType")
    protected String blockType;
    @SerializedName("ThemeName")
    private String themeName;
    @SerializedName("ImageURL")
    private String imageUrl;
    /**
     * Gson converts these Date fields with the date format of the Gson instance doing the parsing,
     * so text in another format fails the parse. The matching String fields below keep the text as
     * sent.
     */
    @SerializedName("PreSubmitTime")
    private Date preSubmitTime;
    @SerializedName("StartTime")
    private Date startTime;
    @SerializedName("EndTime")
    private Date endTime;
    @SerializedName("PreSubmitTimeString")
    private String preSubmitTimeString;
    @SerializedName("StartTimeString")
    private String startTimeString;
    @SerializedName("EndTimeString")
    private String endTimeString;

    public Integer getGuideId() {
        return guideId;
    }

    public String getBlockType() {
        return blockType;
    }

    public String getDescription() {
        return description;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Date getPreSubmitTime() {
        return preSubmitTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getPreSubmitTimeString() {
        return preSubmitTimeString;
    }

    public String getStartTimeString() {
        return startTimeString;
    }

    public String getEndTimeString() {
        return endTimeString;
    }
}
