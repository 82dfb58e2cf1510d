/*
 * Maps integer product codes to product kinds, sorts them into base and SVOD groups, and carries a
 * kind through Android Parcels by its name; lookups that match nothing return UNKNOWN.
 */
package com.garmetia.core.constants

import android.os.Parcel
import android.os.Parcelable

enum class ProductType(val value: Int) : Parcelable {
    // Unknown Product
    UNKNOWN(-1),

    BASE(0),
    PLUS(1),
    KARAOKE(2),
    RELAX(3),
    AUDIO_ONLY(4),
    HOLIDAY_AND_AUDIO(5),
    HOLIDAY_ONLY(6),
    LOFI(7),
    COMMERCIAL(8);

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductType?> = object : Parcelable.Creator<ProductType?> {
            override fun createFromParcel(parcel: Parcel): ProductType {
                // The Parcel holds the name from writeToParcel; a null string fails at !! and an
                // unmatched name makes valueOf throw.
                return ProductType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ProductType?> {
                return arrayOfNulls(size)
            }
        }

        fun fromInt(value: Int?): ProductType {
            // A null input matches no code and yields UNKNOWN; 4 yields AUDIO_ONLY.
            return entries.find { it.value == value } ?: UNKNOWN
        }

        val baseProducts = listOf(
            BASE,
            AUDIO_ONLY,
            HOLIDAY_AND_AUDIO,
            COMMERCIAL,
        )

        val svodProducts = listOf(
            KARAOKE,
            RELAX,
            HOLIDAY_ONLY,
            LOFI,
        )

        /**
         * Builds a new list on each access, with svodProducts' members.
         */
        val addonProducts get() = listOf(KARAOKE, RELAX, HOLIDAY_ONLY, LOFI)

        fun isBaseProduct(productType: ProductType?): Boolean = baseProducts.contains(productType)

        fun isSvodProduct(productType: ProductType?): Boolean = svodProducts.contains(productType)

        /**
         * "7" yields LOFI; "abc" parses to null and yields UNKNOWN.
         */
        fun fromString(value: String): ProductType = entries.find { it.value == value.toIntOrNull() } ?: UNKNOWN
    }
}
