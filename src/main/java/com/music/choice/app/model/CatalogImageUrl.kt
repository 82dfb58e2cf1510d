/*
 * An image link with Double width and height; Gson fills ImageUrl from either the ImageUrl key or
 * the LikenessUrl key.
 */
package com.music.choice.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
data class CatalogImageUrl(
    val Height: Double,
    @SerializedName(value="ImageUrl", alternate=["LikenessUrl"]) val ImageUrl: String,
    val Width: Double
) : Parcelable, Serializable
