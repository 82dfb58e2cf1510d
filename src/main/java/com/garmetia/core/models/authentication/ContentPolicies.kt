/*
 * Holds three content-policy strings, which Gson maps from JSON and which travel between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR reads
 * them back in that same order.
 */
package com.garmetia.core.models.authentication

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class ContentPolicies(@SerializedName("VideoOnDemand") val videoOnDemand: String,
                           @SerializedName("VideoChannels") val videoChannels: String,
                           @SerializedName("AudioChannels") val audioChannels: String) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ContentPolicies> = object : Parcelable.Creator<ContentPolicies> {
            override fun createFromParcel(parcel: Parcel): ContentPolicies {
                // The reads must follow the write order in writeToParcel; a null string read here
                // makes the cast throw.
                return ContentPolicies(videoOnDemand = parcel.readString() as String,
                        videoChannels = parcel.readString() as String,
                        audioChannels = parcel.readString() as String)
            }

            override fun newArray(size: Int): Array<ContentPolicies?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // No file descriptors are held, so no special content flags are reported.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoOnDemand)
        dest.writeString(videoChannels)
        dest.writeString(audioChannels)
    }
}
