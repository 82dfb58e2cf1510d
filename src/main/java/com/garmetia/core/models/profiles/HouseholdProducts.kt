package com.garmetia.core.models.profiles

import android.os.Parcel
import android.os.Parcelable

import com.garmetia.core.constants.ProductType

data class HouseholdProducts(val ProductId: Int? = 0, val ProductName: String? = ""): Parcelable {

    /**
     * Reads in the same order writeToParcel writes: presence flag, then the id if the flag is
     * non-zero, then the name.
     */
    constructor(parcel: Parcel) : this(
            if(parcel.readInt() == 0) null
            else parcel.readInt(),
            parcel.readString()
    )

    /**
     * A null ProductId is still passed to ProductType.fromInt; whether it counts as a base product
     * depends on that lookup.
     */
    fun isBaseProduct() = ProductType.baseProducts.contains(ProductType.fromInt(this.ProductId))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag keeps null apart from 0. For example, id 5 is written as 1, 5, but null
        // is written as a single 0.
        ProductId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(ProductName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HouseholdProducts> {

        override fun createFromParcel(parcel: Parcel): HouseholdProducts {
            return HouseholdProducts(parcel)
        }

        override fun newArray(size: Int): Array<HouseholdProducts?> {
            return arrayOfNulls(size)
        }

    }
}
