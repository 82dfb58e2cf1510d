package com.music.choice.app.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MarketingDetails(
        val ByLine: String,
        val CallToActionActivity: String,
        val CallToActionDescription: String,
        val Heading: String,
        val PreviewHeadline: String,
        val PreviewActivity: String,
        val PreviewVideoUrl: String,
        val Description: String,
        val PlanActivity: String,
        val Logo: String,
        val LogoETV: String
)  : Parcelable {

    /**
     * Returns 0 because every property is a String, so no file descriptor is written into the
     * Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

}
