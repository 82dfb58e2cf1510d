/*
 * Room entity for a profile's playlist entry that can also travel through a Parcel: writeToParcel
 * writes five strings and then the serialized CatalogContent, and the Creator rebuilds the object
 * from them, exposed through the CREATOR field.
 */
package com.music.choice.app.room.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.music.choice.app.model.CatalogContent
import java.io.Serializable

/**
 * Keyed on ConsumerProfileId alone, so the table holds at most one row per profile.
 */
@Entity
data class UserPlaylist(
    @PrimaryKey (autoGenerate = false)
    var ConsumerProfileId: String,
    var ContentId: String,
    var ContentType: String,
    var ContentSubType: String,
    var ContentName: String,
    var Content: CatalogContent
): Serializable, Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ConsumerProfileId)
        parcel.writeString(ContentId)
        parcel.writeString(ContentType)
        parcel.writeString(ContentSubType)
        parcel.writeString(ContentName)
        parcel.writeSerializable(Content)
    }

    // Reads the fields back in the order writeToParcel wrote them
    class Creator : Parcelable.Creator<UserPlaylist> {
        override fun createFromParcel(parcel: Parcel): UserPlaylist {
            // Each readString is forced non-null with !!, so a parcel carrying a null string
            // throws NullPointerException.
            return UserPlaylist(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as CatalogContent
            )
        }

        override fun newArray(size: Int): Array<UserPlaylist?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPlaylist> = Creator()
    }
}
