/*
 * Carries a product id and name from JSON and across Android components as a Parcelable, and tells
 * whether the id maps to a base product type.
 */
package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

import com.garmetia.core.constants.ProductType

data class HouseholdProducts(@SerializedName("ProductId") val productId: Int? = 0, @SerializedName("ProductName") val productName: String? = ""): Parcelable {

    /**
     * Reads the layout writeToParcel produces: a presence flag, the id only when that flag is
     * non-zero, then the name.
     */
    constructor(parcel: Parcel) : this(
            if(parcel.readInt() == 0) null
            else parcel.readInt(),
            parcel.readString()
    )

    /**
     * A null productId is still passed to ProductType.fromInt; whether it counts as a base product
     * depends on that lookup.
     */
    fun isBaseProduct() = ProductType.baseProducts.contains(ProductType.fromInt(this.productId))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only the flag 0, so the reader skips the value int and restores null.
        productId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(productName)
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
