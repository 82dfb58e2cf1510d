/*
 * Holds one playlist entry for a consumer profile and lets Android pass it between components as a
 * Parcel. writeToParcel writes the five strings and then the content, and Creator reads them back
 * in exactly that order, so the two methods must change together.
 */
package com.garmetia.core.room.entities

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.garmetia.core.models.content.CatalogContent
import java.io.Serializable

data class UserPlaylist(@SerializedName("ConsumerProfileId") var consumerProfileId: String,
                        @SerializedName("ContentId") var contentId: String,
                        @SerializedName("ContentType") var contentType: String,
                        @SerializedName("ContentSubType") var contentSubType: String,
                        @SerializedName("ContentName") var contentName: String,
                        @SerializedName("Content") var content: CatalogContent) : Serializable, Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeString(consumerProfileId)
        dest.writeString(contentId)
        dest.writeString(contentType)
        dest.writeString(contentSubType)
        dest.writeString(contentName)
        // The content travels through Java serialization rather than field by field, which needs
        // CatalogContent to be Serializable.
        dest.writeSerializable(content)
    }

    class Creator : Parcelable.Creator<UserPlaylist>
    {
        override fun createFromParcel(parcel: Parcel): UserPlaylist
        {
            // The non-null assertions hold for parcels written by writeToParcel, since every
            // string property is non-null.
            return UserPlaylist(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readSerializable() as CatalogContent)
        }

        override fun newArray(size: Int): Array<UserPlaylist?>
        {
            return arrayOfNulls(size)
        }
    }

    companion object
    {
        // JvmField exposes CREATOR as a static field, which the Parcelable lookup requires.
        @JvmField
        val CREATOR: Parcelable.Creator<UserPlaylist> = Creator()
    }
}
