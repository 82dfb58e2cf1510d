/*
 * Carries an image URL with its float width and height, which Gson reads from capitalized JSON
 * keys.
 */
package com.garmetia.core.models.content

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the code that writes and reads these fields through a Parcel.
 */
@Parcelize
data class IconicImageUrl(
        @SerializedName("Height") val height: Float,
        @SerializedName("LikenessUrl") val likenessUrl: String,
        @SerializedName("Width") val width: Float
) : Parcelable
