/*
 * Carries an image URL with its height and width and implements Parcelable so it can be passed
 * between Android components. The parcel constructor must read the fields in the same order that
 * writeToParcel writes them: height, URL, width.
 */
package com.music.choice.app.model

import android.os.Parcel
import android.os.Parcelable

data class IconicImageUrl(
    val Height: Float,
    val LikenessUrl: String,
    val Width: Float
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(Height)
        parcel.writeString(LikenessUrl)
        parcel.writeFloat(Width)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IconicImageUrl> {
        override fun createFromParcel(parcel: Parcel): IconicImageUrl {
            return IconicImageUrl(parcel)
        }

        override fun newArray(size: Int): Array<IconicImageUrl?> {
            return arrayOfNulls(size)
        }
    }
}
