/*
 * Immutable pair of a stream URL and a channel id that can pass between Android components as a
 * Parcelable through CREATOR.
 */
package com.music.choice.model.garmetia;

import android.os.Parcel;
import android.os.Parcelable;

import com.music.choice.model.abs.URLStreamData;

public class MCStreamData implements URLStreamData {

    private final String streamUrl;
    private final int channelId;
    public MCStreamData(String streamUrl, int channelId) {
        this.streamUrl = streamUrl;
        this.channelId = channelId;
    }

    @Override
    public String getStreamURL() {
        return streamUrl;
    }

    public int getChannelId() { return channelId;  }

    /**
     * Reads the URL and then the id, the same order writeToParcel writes them, so both sides must
     * change together.
     */
    private MCStreamData(Parcel in) {
        this.streamUrl = in.readString();
        this.channelId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes through the getters, so the parcel holds exactly what getStreamURL and
        // getChannelId return.
        dest.writeString(getStreamURL());
        dest.writeInt(getChannelId());
    }

    /**
     * Android calls this to rebuild instances through the private Parcel constructor.
     */
    public static final Parcelable.Creator<MCStreamData> CREATOR = new

            Creator<MCStreamData>() {
                @Override
                public MCStreamData createFromParcel(Parcel in) {
                    return new MCStreamData(in);
                }

                @Override
                public MCStreamData[] newArray(int size) {
                    return new MCStreamData[size];
                }
            };
}
