/*
 * Parcelable artist channel record: writeToParcel writes the eleven properties in declaration
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order
 * to rebuild an equal instance.
 */
package com.music.choice.app.model

import android.os.Parcel
import android.os.Parcelable

data class ArtistChannel(
    val ActID: Int,
    val ChannelID: Int,
    val ImageUrl: String?,
    val Name: String,
    val TvRating: String,
    val TvRatingId: Int,
    val Type: String,
    var ActName: String?,
    val ContentId: String,
    val ContentType: String,
    val ContentSubType: String
) : Parcelable {
    /**
     * Reads must match writeToParcel's order and types exactly; ImageUrl and ActName may be null,
     * while every other string uses !! and throws if a null arrives.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Reordering or adding a write here requires the same change in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ActID)
        parcel.writeInt(ChannelID)
        parcel.writeString(ImageUrl)
        parcel.writeString(Name)
        parcel.writeString(TvRating)
        parcel.writeInt(TvRatingId)
        parcel.writeString(Type)
        parcel.writeString(ActName)
        parcel.writeString(ContentId)
        parcel.writeString(ContentType)
        parcel.writeString(ContentSubType)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework uses this CREATOR to rebuild instances and to allocate typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<ArtistChannel> {
        override fun createFromParcel(parcel: Parcel): ArtistChannel {
            return ArtistChannel(parcel)
        }

        override fun newArray(size: Int): Array<ArtistChannel?> {
            return arrayOfNulls(size)
        }
    }
}
