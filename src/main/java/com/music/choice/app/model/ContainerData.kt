/*
 * Holds what is needed to open a playlist container and writes it to a Parcel by hand. Reads in
 * the Creator follow the exact order of writeToParcel, ending with the nested DoorwayAccessData.
 */
package com.music.choice.app.model

import android.os.Parcel
import android.os.Parcelable

import com.garmetia.core.models.PlaylistType

data class ContainerData(
    val type: PlaylistType,
    val accessPoint: String,
    val id: String,
    val downloadsOnly: Boolean,
    val doorwayAccessData: DoorwayAccessData
) : Parcelable {
    class Creator : Parcelable.Creator<ContainerData> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            ContainerData(
                PlaylistType.valueOf(readString()!!),
                readString()!!,
                readString()!!,
                readInt() != 0,
                DoorwayAccessData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ContainerData?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(accessPoint)
        dest.writeString(id)
        dest.writeInt(if (downloadsOnly) 1 else 0)
        doorwayAccessData.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContainerData> = Creator()
    }
}
