package com.garmetia.core.models.authentication

import android.os.Parcel
import android.os.Parcelable

data class ContentPolicies(val VideoOnDemand: String,
                           val VideoChannels: String,
                           val AudioChannels: String) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ContentPolicies> = object : Parcelable.Creator<ContentPolicies> {
            override fun createFromParcel(parcel: Parcel): ContentPolicies {
                // Reads strings in the same order writeToParcel writes them; a null string fails
                // the cast.
                return ContentPolicies(VideoOnDemand = parcel.readString() as String,
                        VideoChannels = parcel.readString() as String,
                        AudioChannels = parcel.readString() as String)
            }

            override fun newArray(size: Int): Array<ContentPolicies?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags.
        return 0
    }

    /**
     * Write order must match createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(VideoOnDemand)
        dest.writeString(VideoChannels)
        dest.writeString(AudioChannels)
    }
}
