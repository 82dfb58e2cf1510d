/*
 * Holds one category entry that Gson fills from the ImageUrl, TabCategoryID and TabCategoryName
 * JSON keys. It moves through an Android Parcel by writing and reading those three fields in one
 * fixed order.
 */
package com.music.choice.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeaturedCategory(@SerializedName("ImageUrl") val imageUrl: String, @SerializedName("TabCategoryID") val tabCategoryID: Int, @SerializedName("TabCategoryName") val tabCategoryName: String): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(imageUrl)
            writeInt(tabCategoryID)
            writeString(tabCategoryName)
        }
    }

    class Creator : Parcelable.Creator<FeaturedCategory> {
        override fun createFromParcel(parcel: Parcel): FeaturedCategory {
            return with(parcel) {
                // readString can return null, and the cast to String then throws, so the parcel
                // must hold two non-null strings around the int, in the order image URL, id, name.
                val category = FeaturedCategory(
                    imageUrl = readString() as String,
                    tabCategoryID = readInt(),
                    tabCategoryName = readString() as String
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
