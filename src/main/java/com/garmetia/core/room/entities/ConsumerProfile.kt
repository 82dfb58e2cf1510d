package com.garmetia.core.room.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import com.garmetia.core.room.dtos.ConsumerProfileDTO

/**
 * Rows are keyed by ConsumerProfileId alone, so saving a profile with an existing id targets that
 * same row.
 */
@Entity(primaryKeys = ["ConsumerProfileId"])
data class ConsumerProfile(
        @ColumnInfo(name = "ConsumerProfileId") val ConsumerProfileId: String,
        @ColumnInfo(name = "accountOwnerId") var accountOwnerId: String?,
        @ColumnInfo(name = "Avatar") var Avatar: String?,
        @ColumnInfo(name = "DisplayName") var DisplayName: String?,
        @ColumnInfo(name = "FavoritesLastSyncDate") var FavoritesLastSyncDate: String? = null,
        @ColumnInfo(name = "HistoryLastSyncDate") var HistoryLastSyncDate: String? = null,
        @ColumnInfo(name = "isLoggedIn") var isLoggedIn: Boolean = false,
        @ColumnInfo(name = "MaxTVRatingId") var MaxTVRatingId: Int = 0,
        //this retrieves from 2 possible name sources
        @SerializedName(value = "ProfileToken", alternate = ["Token"])
        var Token: String?) : Parcelable {



    /**
     * Token is kept when the DTO has none. Avatar and DisplayName are always overwritten, even
     * with null. A missing rating becomes 0.
     */
    fun mergeWith(dto: ConsumerProfileDTO) {
        if (dto.token != null) {
            this.Token = dto.token
        }
        this.Avatar = dto.avatar
        this.DisplayName = dto.displayName
        this.MaxTVRatingId = dto.maxTVRatingId ?: 0
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. Reordering either side
     * shifts every later value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ConsumerProfileId)
        parcel.writeString(accountOwnerId)
        parcel.writeString(Avatar)
        parcel.writeString(DisplayName)
        parcel.writeString(FavoritesLastSyncDate)
        parcel.writeString(HistoryLastSyncDate)
        // Parcel has no boolean write here, so true is stored as 1 and false as 0. Any nonzero
        // value reads back as true.
        parcel.writeInt(if (isLoggedIn) 1 else 0)
        parcel.writeInt(MaxTVRatingId)
        parcel.writeString(Token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsumerProfile> = object : Parcelable.Creator<ConsumerProfile> {
            override fun createFromParcel(parcel: Parcel): ConsumerProfile {
                return ConsumerProfile(parcel)
            }

            override fun newArray(size: Int): Array<ConsumerProfile?> {
                return arrayOfNulls(size)
            }
        }
    }

}
