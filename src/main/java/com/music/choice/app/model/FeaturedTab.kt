/*
 * Carries one tab and its categories, as parsed by Gson, and flattens it into a Parcel. It writes
 * a count, then each category inline through FeaturedCategory's own writer, then the id, name and
 * URL. The reader mirrors this order exactly, so a change to one side must be made to the other.
 */
package com.music.choice.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeaturedTab(
    @SerializedName("FeaturedCategories") val featuredCategories: List<FeaturedCategory>,
    @SerializedName("TabID") val tabID: Int,
    @SerializedName("TabName") val tabName: String,
    @SerializedName("TabUrl") val tabUrl: String
    ): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The count prefix tells the reader how many inline category records follow; for
            // example, two categories write 2 and then two three-field records.
            val n = featuredCategories.size
            writeInt(n)
            for (category in featuredCategories) {
                category.writeToParcel(dest, flags)
            }
            writeInt(tabID)
            writeString(tabName)
            writeString(tabUrl)
        }
    }

    class Creator : Parcelable.Creator<FeaturedTab> {
        override fun createFromParcel(parcel: Parcel): FeaturedTab {
            return with(parcel) {
                val n = readInt()
                val categories = ArrayList<FeaturedCategory>(n)
                for (i in 0 until n) {
                    categories.add(FeaturedCategory.CREATOR.createFromParcel(parcel))
                }
                // Named arguments are evaluated in source order, so tabID is read only after every
                // category has been consumed.
                FeaturedTab(
                    featuredCategories = categories,
                    tabID = readInt(),
                    tabName = readString() as String,
                    tabUrl = readString() as String
                )
            }
        }

        override fun newArray(size: Int): Array<FeaturedTab?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FeaturedTab> = Creator()
    }
}
