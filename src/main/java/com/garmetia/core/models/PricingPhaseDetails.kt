/*
 * Holds one pricing phase's price, billing period, currency, cycle count and recurrence mode, and
 * moves it across Android Parcels. writeToParcel writes the fields in a fixed order and puts a 0/1
 * flag before each nullable number. Creator reads them back in that same order, so the two must
 * always change together.
 */
package com.garmetia.core.models

import android.os.Parcel
import android.os.Parcelable

data class PricingPhaseDetails(
        val formattedPrice: String?,
        val billingPeriod: String?,
        val priceAmountMicros: Long?,
        val priceCurrencyCode: String?,
        val billingCycleCount: Int?,
        val recurrenceMode: Int?
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(formattedPrice)
        dest.writeString(billingPeriod)

        // Parcel has no null marker for primitives, so a flag int comes first: 0 means null and no
        // value follows, 1 means the long comes next.
        if (priceAmountMicros == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(priceAmountMicros)
        }

        dest.writeString(priceCurrencyCode)

        if (billingCycleCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(billingCycleCount)
        }

        if (recurrenceMode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(recurrenceMode)
        }
    }

    /**
     * None of the fields is a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PricingPhaseDetails> {
        override fun createFromParcel(parcel: Parcel): PricingPhaseDetails {
            // Kotlin evaluates arguments left to right, so each readInt flag is read just before
            // its value, matching the write order.
            return PricingPhaseDetails(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PricingPhaseDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PricingPhaseDetails> = Creator()
    }
}
