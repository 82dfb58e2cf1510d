package com.music.choice.app.model

import android.os.Parcel
import android.os.Parcelable

data class FeaturedTab(
    val FeaturedCategories: List<FeaturedCategory>,
    val TabID: Int,
    val TabName: String,
    val TabUrl: String
    ): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            val n = FeaturedCategories.size
            // A count comes first so the reader knows how many categories follow. An empty list
            // writes just 0.
            writeInt(n)
            for (action in FeaturedCategories) {
                // Each category is written inline with no type marker, so reading must use
                // FeaturedCategory.CREATOR directly.
                action.writeToParcel(dest, flags)
            }
            writeInt(TabID)
            writeString(TabName)
            writeString(TabUrl)
        }
    }

    class Creator : Parcelable.Creator<FeaturedTab> {
        override fun createFromParcel(parcel: Parcel): FeaturedTab {
            return with(parcel) {
                // Reads the count, then exactly n categories from the same parcel, before any tab
                // field.
                val n = readInt()
                val categories = ArrayList<FeaturedCategory>(n)
                for (i in 0 until n) {
                    categories.add(FeaturedCategory.CREATOR.createFromParcel(parcel))
                }
                // The tab fields follow the list, in the order they were written.
                FeaturedTab(
                    FeaturedCategories = categories,
                    TabID = readInt(),
                    TabName = readString() as String,
                    TabUrl = readString() as String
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
