/*
 * Holds a named cluster of channels with an optional image and a sort order, and moves it through
 * a Parcel by hand. writeToParcel and Creator.createFromParcel must use the same field order: the
 * channel count, each channel, then cluster, imageUrl and SortOrder.
 */
package com.music.choice.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

import com.garmetia.core.models.content.CatalogContent

data class ChannelCluster(
    @SerializedName("Channels") var channels: List<CatalogContent>,
    @SerializedName("Cluster") val cluster: String,
    @SerializedName("ImageUrl") val imageUrl: String?,
    val SortOrder: Int
) : Parcelable {
    class Creator : Parcelable.Creator<ChannelCluster> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            ChannelCluster(
                mutableListOf<CatalogContent>().apply {
                    // The count written first tells how many channels to read back; the list is
                    // rebuilt as mutable.
                    repeat(readInt()) {
                        // Each channel goes in as a Serializable, so CatalogContent must implement
                        // Serializable.
                        add(readSerializable() as CatalogContent)
                    }
                },
                readString()!!,
                readString(),
                readInt()
            )
        }

        override fun newArray(size: Int): Array<ChannelCluster?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        channels.size.let { count ->
            dest.writeInt(count)
            channels.forEach { dest.writeSerializable(it) }
        }
        dest.writeString(cluster)
        dest.writeString(imageUrl)
        dest.writeInt(SortOrder)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when it unparcels.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelCluster> = Creator()
    }
}
