/*
 * Describes one channel as Gson reads it from JSON; it can also be built from a VideoResult or
 * passed between Android components as a Parcelable. The Parcel constructor and writeToParcel must
 * use the same field order: name, channelId, type, landingImage, row, sortOrder, ratingId, then a
 * three-flag boolean array. imageUrl and unbrandedChannelName are not in the parcel, so a restored
 * Channel has both null.
 */
package com.music.choice.model.garmetia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Channel implements Parcelable {

    @SerializedName("Name")
    protected String name;

    @SerializedName("ChannelID")
    private Integer channelId;

    @SerializedName("Type")
    private String type;

    @SerializedName("LandingImage")
    private String landingImage;

    @SerializedName("HasBlockProgramming")
    private boolean hasBlockProgramming;

    @SerializedName("LinkEnabled")
    private boolean linkEnabled;

    @SerializedName("ImageUrl")
    private String imageUrl;

    @SerializedName("RowNumber")
    private Integer row;

    @SerializedName("SortOrder")
    private Integer sortOrder;

    @SerializedName("TvRatingId")
    private int ratingId;

    @SerializedName("HasRelated")
    private boolean hasRelated;

    /**
     * Reads in exactly the order writeToParcel writes, so a change to one side must be mirrored in
     * the other.
     */
    private Channel(Parcel in) {
        this.name  = in.readString();
        this.channelId = in.readInt();
        this.type = in.readString();
        this.landingImage = in.readString();
        this.row = in.readInt();
        this.sortOrder = in.readInt();
        this.ratingId = in.readInt();

        // The length must equal the written array's, since readBooleanArray throws on a length
        // mismatch.
        boolean [] booleans = new boolean[3];
        in.readBooleanArray(booleans);
        this.hasBlockProgramming = booleans[0];
        this.linkEnabled = booleans[1];
        this.hasRelated = booleans[2];
    }

    public Channel() {
    }

    /**
     * Apart from name, images and rating, this sets fixed values: channelId -1, type "Video", row
     * and sortOrder 0, and hasRelated true.
     */
    public Channel(VideoResult videoResult){
        this.name = videoResult.getCompWorkId().toString();
        this.channelId = -1;
        this.type = "Video";
        this.landingImage = videoResult.getImageUrl();
        this.linkEnabled = false;
        this.imageUrl = videoResult.getImageUrl();
        this.hasBlockProgramming = false;
        this.ratingId = videoResult.getRatingId();
        this.row = 0;
        this.sortOrder = 0;
        this.hasRelated = true;
    }


    public String getName() {
        return name;
    }

    /**
     * Unboxes channelId, so a null from JSON throws NullPointerException here; getRow behaves the
     * same.
     */
    public int getChannelId() {
        return channelId;
    }

    /**
     * Falls back to imageUrl when LandingImage was absent.
     */
    public String getLandingImage() {
        return (landingImage != null) ? landingImage : imageUrl;
    }

    public String getType() {
        return type;
    }

    public boolean isHasBlockProgramming() {
        return hasBlockProgramming;
    }

    public boolean isLinkEnabled() {
        return linkEnabled;
    }

    public String getImageURL() {
        return landingImage;
    }

    public int getRow(){
        return row;
    }

    public int getRatingId(){
        return ratingId;
    }

    public boolean hasRelated(){
        return hasRelated;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // writeInt unboxes channelId, row and sortOrder, so each must be non-null before
        // parceling.
        dest.writeInt(channelId);
        dest.writeString(type);
        dest.writeString(landingImage);
        dest.writeInt(row);
        dest.writeInt(sortOrder);
        dest.writeInt(ratingId);

        boolean [] booleans = new boolean[3];
        booleans[0] = hasBlockProgramming;
        booleans[1] = linkEnabled;
        booleans[2] = hasRelated;
        dest.writeBooleanArray(booleans);
    }

    public static final Parcelable.Creator<Channel> CREATOR = new

            Creator<Channel>() {
                @Override
                public Channel createFromParcel(Parcel in) {
                    return new Channel(in);
                }

                @Override
                public Channel[] newArray(int size) {
                    return new Channel[size];
                }
            };

    /**
     * Computes and caches name with every "MC " removed on the first call, so "MC Hits" gives
     * "Hits". name must be non-null then, and later changes to name are not reflected.
     */
    public String getUnbrandedChannelName() {
        if (unbrandedChannelName == null)
        {
            unbrandedChannelName = name.replace("MC ","");
        }
        return unbrandedChannelName;
    }

    private String unbrandedChannelName;
}
