/*
 * Holds a product's marketing text, logo and media links, and an optional list of benefits. Gson
 * reads it from JSON with the PascalCase keys named in each @SerializedName, and it is Parcelable
 * so it can travel between Android components. Only backgroundImageUrl and benefits are declared
 * nullable.
 */
package com.garmetia.core.models.products

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and CREATOR from the constructor properties, so adding or
 * reordering a property here changes the parcel format with no other edits.
 */
@Parcelize
data class MarketingDetails(
        @SerializedName("ByLine") val byLine: String,
        @SerializedName("CallToActionActivity") val callToActionActivity: String,
        @SerializedName("CallToActionDescription") val callToActionDescription: String,
        @SerializedName("Heading") val heading: String,
        @SerializedName("PreviewHeadline") val previewHeadline: String,
        @SerializedName("PreviewActivity") val previewActivity: String,
        @SerializedName("PreviewVideoUrl") val previewVideoUrl: String,
        @SerializedName("Description") val description: String,
        @SerializedName("PlanActivity") val planActivity: String,
        @SerializedName("Logo") val logo: String,
        @SerializedName("LogoETV") val logoETV: String,
        @SerializedName("BackgroundImageUrl") val backgroundImageUrl: String?,
        @SerializedName("Benefits") val benefits: List<String>?
)  : Parcelable {

    /**
     * Returns 0 because every property is a String or a String list, so no file descriptor is
     * written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

}
