/*
 * Flattens a product into an Android Parcel and rebuilds it from one, so it can travel between
 * components. writeToParcel writes the name, the id, the marketing details, then the package count
 * and each package, and Creator reads them back in that same order. The two methods must change
 * together, because a Parcel holds no field names and any mismatch shifts every later read.
 */
package com.music.choice.app.model

import com.garmetia.core.models.products.MarketingDetails
import android.os.Parcel
import android.os.Parcelable

data class Product(val ProductName:String, val ProductId:Int, val MarketingDetails: MarketingDetails, val Packages: List<Packages>):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(ProductName)
      parcel.writeInt(ProductId)
       this.MarketingDetails.writeToParcel(parcel,0)
        // The count goes before the packages so the reader knows how many entries to rebuild; an
        // empty list writes just 0.
        parcel.writeInt(this.Packages.size)
        this.Packages.forEach {
            it.writeToParcel(parcel,0)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }

    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {

            // Arguments run left to right, so the reads follow the write order; readString()!!
            // throws if no name was written.
            return Product(parcel.readString()!!,parcel.readInt(), MarketingDetails.CREATOR.createFromParcel(parcel), ArrayList<Packages>().also { list ->
                val size = parcel.readInt()

                for (i in 0 until size)
                {
                    list.add(
                        Packages.CREATOR.createFromParcel(parcel)
                    )
                }
            })

        }

        /**
         * Supplies the null-filled array that the Parcelable contract asks for.
         */
        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }


    }

}
