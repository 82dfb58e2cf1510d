package com.garmetia.core.models.content

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CatalogImageUrl(
    val Height: Double,
    @SerializedName(value = "ImageUrl", alternate = ["LikenessUrl"]) val ImageUrl: String,
    val Width: Double
    ): Parcelable, Serializable {
    
    override fun describeContents() = 0
    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(Height)
        dest.writeString(ImageUrl)
        dest.writeDouble(Width)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CatalogImageUrl> = CatalogImageUrl.Creator()
    }

    class Creator: Parcelable.Creator<CatalogImageUrl> {
        override fun createFromParcel(parcel: Parcel): CatalogImageUrl {
            // The null check is forced because ImageUrl is non-null, so a null string throws here.
            return CatalogImageUrl(parcel.readDouble(), parcel.readString()!!, parcel.readDouble())
        }

        override fun newArray(size: Int): Array<CatalogImageUrl?> {
            return arrayOfNulls<CatalogImageUrl>(size)
        }

    }
    
}
