package com.music.choice.app.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MarketingPackageBundleDetails(
        val Description: String,
        val Items: List<String>,
        val Price: String
) : Parcelable {

    /**
     * Returns 0; only strings and a string list, no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


}
