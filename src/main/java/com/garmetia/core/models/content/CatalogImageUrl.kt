/*
 * Holds an image URL with its height and width, read by Gson from either ImageUrl or LikenessUrl,
 * and written to Android parcels by hand. writeToParcel and Creator must keep the same field
 * order.
 */
package com.garmetia.core.models.content

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CatalogImageUrl(
    @SerializedName("Height") val height: Double,
    @SerializedName(value = "ImageUrl", alternate = ["LikenessUrl"]) val imageUrl: String,
    @SerializedName("Width") val width: Double
    ): Parcelable, Serializable {
    
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0
    /**
     * Order is double, string, double; createFromParcel reads them back in exactly this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(height)
        dest.writeString(imageUrl)
        dest.writeDouble(width)
    }

    companion object {
        /**
         * Android finds this static CREATOR field by name when rebuilding instances from a Parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<CatalogImageUrl> = CatalogImageUrl.Creator()
    }

    class Creator: Parcelable.Creator<CatalogImageUrl> {
        override fun createFromParcel(parcel: Parcel): CatalogImageUrl {
            // The null check is forced because imageUrl is non-null, so a null string throws here.
            return CatalogImageUrl(parcel.readDouble(), parcel.readString()!!, parcel.readDouble())
        }

        /**
         * Gives the framework a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<CatalogImageUrl?> {
            return arrayOfNulls<CatalogImageUrl>(size)
        }

    }
    
}
