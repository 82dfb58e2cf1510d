/*
 * Describes one consumer profile that Room stores, Gson maps from JSON and Android passes around
 * as a Parcelable. Room and the parcel carry only the nine constructor properties, while Gson also
 * fills the ignored body properties. mergeWith updates a stored profile in place from a
 * ConsumerProfileDTO. The parcel constructor must read fields in exactly the order writeToParcel
 * writes them: five strings, an int flag, an int rating and a final string.
 */
package com.garmetia.core.room.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName
import com.garmetia.core.constants.ProductType
import com.garmetia.core.room.dtos.ConsumerProfileDTO

/**
 * Rows are keyed by consumerProfileId alone, so saving a profile with an existing id targets that
 * same row.
 */
@Entity(primaryKeys = ["ConsumerProfileId"])
data class ConsumerProfile(
        @ColumnInfo(name = "ConsumerProfileId") @SerializedName("ConsumerProfileId") val consumerProfileId: String,
        @ColumnInfo(name = "accountOwnerId") var accountOwnerId: String?,
        @ColumnInfo(name = "Avatar") @SerializedName("Avatar") var avatar: String?,
        @ColumnInfo(name = "DisplayName") @SerializedName("DisplayName") var displayName: String?,
        @ColumnInfo(name = "FavoritesLastSyncDate") @SerializedName("FavoritesLastSyncDate") var favoritesLastSyncDate: String? = null,
        @ColumnInfo(name = "HistoryLastSyncDate") @SerializedName("HistoryLastSyncDate") var historyLastSyncDate: String? = null,
        @ColumnInfo(name = "isLoggedIn") var isLoggedIn: Boolean = false,
        @ColumnInfo(name = "MaxTVRatingId") @SerializedName("MaxTVRatingId") var maxTVRatingId: Int = 0,
        //this retrieves from 2 possible name sources
        @SerializedName(value = "ProfileToken", alternate = ["Token"])
        var token: String?) : Parcelable {

    /**
     * Builds a profile from an id alone, with accountOwnerId, avatar, displayName and token null.
     * Sync dates stay null, isLoggedIn is false and maxTVRatingId is 0; token is passed by name so
     * the defaulted parameters before it can be skipped.
     */
    constructor(consumerProfileId: String) : this(consumerProfileId, null, null, null, token = null)

    // Fields of the profile record that the old onboarding screens read; Room and the parcel keep
    // none of them.
    @Ignore @SerializedName("Email") var email: String? = null
    /**
     * When this list is null, hasEntitledProductAsideFromBase returns false through its == true
     * check, and entries with a null productId never count.
     */
    @Ignore @SerializedName("Entitlements") var entitlements: List<ConsumerEntitlements>? = null
    @Ignore @SerializedName("ConsumerHouseholdId") var consumerHouseholdId: String? = null
    @Ignore @SerializedName("FirstName") var firstName: String? = null
    @Ignore @SerializedName("LastName") var lastName: String? = null
    @Ignore @SerializedName("DateOfBirth") var dateOfBirth: String? = null
    @Ignore @SerializedName("ChildAccount") var childAccount: Boolean = false
    @Ignore @SerializedName("RequirePinToSwitchProfile") var requirePinToSwitchProfile: Boolean = false
    @Ignore @SerializedName("EmailVerification") var emailVerification: Boolean = false
    @Ignore @SerializedName("NotifyEmailOption") var notifyEmailOption: Boolean = false
    @Ignore @SerializedName("ParentConsumerProfileId") var parentConsumerProfileId: String? = null
    @Ignore @SerializedName("ChildAccountVerificationDateTime") var childAccountVerificationDateTime: String? = null
    /**
     * Unlike the other ignored flags this one starts as true when the object is built through a
     * constructor.
     */
    @Ignore @SerializedName("SellPersonalData") var sellPersonalData: Boolean = true

    /**
     * True when one of the entitlements is a product other than the base one.
     */
    fun hasEntitledProductAsideFromBase(): Boolean =
        entitlements?.any { it.productId != null && it.productId != ProductType.BASE.value } == true


    /**
     * token is kept when the DTO has none. avatar and displayName are always overwritten, even
     * with null. A missing rating becomes 0.
     */
    fun mergeWith(dto: ConsumerProfileDTO) {
        // The null check means a DTO without a token cannot log the profile out of its stored
        // token.
        if (dto.token != null) {
            this.token = dto.token
        }
        this.avatar = dto.avatar
        this.displayName = dto.displayName
        // For example, a DTO whose maxTVRatingId is null stores 0, and one with 3 stores 3.
        this.maxTVRatingId = dto.maxTVRatingId ?: 0
    }

    /**
     * A null first string makes the !! throw a NullPointerException. Any non-zero int becomes
     * isLoggedIn true, and every ignored property comes back at its default.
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

    /**
     * isLoggedIn is written as 1 or 0 because the matching read turns the int back into a Boolean.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consumerProfileId)
        parcel.writeString(accountOwnerId)
        parcel.writeString(avatar)
        parcel.writeString(displayName)
        parcel.writeString(favoritesLastSyncDate)
        parcel.writeString(historyLastSyncDate)
        parcel.writeInt(if (isLoggedIn) 1 else 0)
        parcel.writeInt(maxTVRatingId)
        parcel.writeString(token)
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

            // Returns an array of the requested size holding only nulls, for the framework to
            // fill.
            override fun newArray(size: Int): Array<ConsumerProfile?> {
                return arrayOfNulls(size)
            }
        }
    }

}
