/*
 * Carries an authorization result: a maximum rating id, optional entitlements, a success flag and
 * a description. Parcels are written by hand. writeToParcel writes the rating, a presence flag
 * followed by the entitlements, the success flag as an int, and the description. The Creator must
 * read them back in that same order. Three computed flags compare each content policy with the
 * approved key, and the companion holds fixed success and failure instances.
 */
package com.garmetia.core.models.authentication

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

/**
 * The key used to mark service as approved.
 */
private const val APPROVED_STATUS = "APPROVE"

/**
 * The response from AuthZ
 */
data class AuthZResponse(
    val MaxRatingID: Int,
    val MVPDEntitlements: MVPDEntitlements?,
    var Success: Boolean,
    var Description: String?
) : Parcelable {
    companion object {
        /**
         * Fixed success value with rating 6 and every content policy argument set to the approved
         * key.
         */
        val SUCCESSFUL_AUTHZ_RESPONSE =
            AuthZResponse(
                6,
                MVPDEntitlements(
                    ContentPolicies(
                        APPROVED_STATUS,
                        APPROVED_STATUS,
                        APPROVED_STATUS
                    )
                ),
                Success = true,
                Description = "Success"
            )

        /**
         * Fixed failure value; with no entitlements, the null-safe chains make all three
         * entitlement flags false.
         */
        val UNSUCCESSFUL_AUTHZ_RESPONSE =
            AuthZResponse(
                MaxRatingID = 0,
                MVPDEntitlements = null,
                Success = false,
                Description = null
            )

        @JvmField
        val CREATOR: Parcelable.Creator<AuthZResponse> = Creator()
    }

    class Creator : Parcelable.Creator<AuthZResponse> {
        override fun createFromParcel(parcel: Parcel): AuthZResponse {
            // The second int is the presence flag, so entitlements are read only when it is
            // nonzero, which keeps the later reads aligned.
            return AuthZResponse(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else MVPDEntitlements.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AuthZResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(MaxRatingID)
        // A leading flag marks whether the entitlements follow
        if (MVPDEntitlements == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            MVPDEntitlements.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (Success) 1 else 0)
        parcel.writeString(Description)
    }

    /**
     * Any null in the chain gives null, which never equals the key; uppercasing with Locale.ROOT
     * lets approve match APPROVE.
     */
    val isEntitledToAudioChannels: Boolean
        get() = MVPDEntitlements?.contentPolicies?.audioChannels?.uppercase(Locale.ROOT) ==
            APPROVED_STATUS

    val isEntitledToVideoChannels: Boolean
        get() = MVPDEntitlements?.contentPolicies?.videoChannels?.uppercase(Locale.ROOT) ==
            APPROVED_STATUS

    val isEntitledToVideoOnDemand: Boolean
        get() = MVPDEntitlements?.contentPolicies?.videoOnDemand?.uppercase(Locale.ROOT) ==
            APPROVED_STATUS
}
