package com.music.choice.app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcels the three fields in a fixed order; the Creator must read them back in exactly that
 * order.
 */
data class FeaturedCategory(val ImageUrl: String, val TabCategoryID: Int, val TabCategoryName: String): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(ImageUrl)
            writeInt(TabCategoryID)
            writeString(TabCategoryName)
        }
    }

    class Creator : Parcelable.Creator<FeaturedCategory> {
        override fun createFromParcel(parcel: Parcel): FeaturedCategory {
            return with(parcel) {
                // Reads string, int, string to match writeToParcel. If a null string is read, the
                // cast to String throws instead of producing null.
                val category = FeaturedCategory(
                    ImageUrl = readString() as String,
                    TabCategoryID = readInt(),
                    TabCategoryName = readString() as String
                )
                category
            }
        }

        override fun newArray(size: Int): Array<FeaturedCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FeaturedCategory> = Creator()
    }

}
