package com.garmetia.core.room.entities

import android.os.Parcel
import android.os.Parcelable
import com.garmetia.core.models.content.CatalogContent
import java.io.Serializable

data class UserPlaylist(var ConsumerProfileId: String,
                        var ContentId: String,
                        var ContentType: String,
                        var ContentSubType: String,
                        var ContentName: String,
                        var Content: CatalogContent) : Serializable, Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeString(ConsumerProfileId)
        dest.writeString(ContentId)
        dest.writeString(ContentType)
        dest.writeString(ContentSubType)
        dest.writeString(ContentName)
        // Throws ClassCastException unless the CatalogContent instance implements Serializable.
        dest.writeSerializable(Content as Serializable)
    }

    class Creator : Parcelable.Creator<UserPlaylist>
    {
        override fun createFromParcel(parcel: Parcel): UserPlaylist
        {
            // Reads must follow writeToParcel's order exactly; a null string here throws through
            // the non-null assertion.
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
        // Android looks up CREATOR as a static field, which JvmField provides.
        @JvmField
        val CREATOR: Parcelable.Creator<UserPlaylist> = Creator()
    }
}
