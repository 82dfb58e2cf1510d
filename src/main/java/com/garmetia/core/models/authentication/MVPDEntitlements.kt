/*
 * Wraps optional content policies as a Parcelable. writeToParcel and the Creator must stay in
 * step: each writes or reads an int presence flag before the nested ContentPolicies data.
 */
package com.garmetia.core.models.authentication

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class MVPDEntitlements(@SerializedName("ContentPolicies") val contentPolicies: ContentPolicies?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Zero marks absent policies; one means policy data follows, and the reader relies on this
        // order.
        if (contentPolicies == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contentPolicies.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<MVPDEntitlements> {
        override fun createFromParcel(source: Parcel): MVPDEntitlements {
            // Any nonzero flag means ContentPolicies data follows.
            val presenceFlag = source.readInt()
            return MVPDEntitlements(
                    if (presenceFlag == 0) null else ContentPolicies.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<MVPDEntitlements?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MVPDEntitlements> = Creator()
    }
}
