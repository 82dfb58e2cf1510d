/*
 * Describes an image by URL and size and flattens it into a Parcel for passing between Android
 * components. Unlike IconicImageUrl, the URL comes first, so writeToParcel and the parcel
 * constructor must both keep the order string, height, width.
 */
package com.music.choice.app.model

import android.os.Parcel
import android.os.Parcelable

data class ImageUrl(
    val ImageUrl: String,
    val Height: Float,
    val Width: Float
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ImageUrl)
        parcel.writeFloat(Height)
        parcel.writeFloat(Width)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageUrl> {
        override fun createFromParcel(parcel: Parcel): ImageUrl {
            return ImageUrl(parcel)
        }

        override fun newArray(size: Int): Array<ImageUrl?> {
            return arrayOfNulls(size)
        }
    }
}
