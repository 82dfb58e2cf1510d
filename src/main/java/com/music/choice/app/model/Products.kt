/*
 * Flattens a product with its packages and enabled content into an Android Parcel and reads it
 * back through Creator. Each list is written as a count followed by its entries, with the id and
 * name in between. The read side must use the same order as writeToParcel.
 */
package com.music.choice.app.model

import android.os.Parcel
import android.os.Parcelable

data class Products(val Packages: List<Packages>, val ProductId:Int, val ProductName:String, val EnabledContent:List<EnabledContent>): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Packages come first; for example, two packages write 2 followed by both entries, and
        // only then the id.
        parcel.writeInt(this.Packages.size)
        this.Packages.forEach {
            it.writeToParcel(parcel,0)
        }

        parcel.writeInt(ProductId)
        parcel.writeString(ProductName)
        // The enabled content list is last, as a count and then each entry, so it can be empty.
        parcel.writeInt(this.EnabledContent.size)
        this.EnabledContent.forEach {
            it.writeToParcel(parcel,0)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Products> = Creator()
    }

    class Creator : Parcelable.Creator<Products> {
        override fun createFromParcel(parcel: Parcel): Products {
          // Kotlin runs constructor arguments left to right: the packages block, readInt,
          // readString and then the content block match the write order, so the arguments must not
          // be reordered.
          return Products(ArrayList<Packages>().also { list ->
              val size = parcel.readInt()

              for (i in 0 until size)
              {
                  list.add(Packages.CREATOR.createFromParcel(parcel))
              }
          },parcel.readInt(),parcel.readString()!!,
              ArrayList<EnabledContent>().also { content ->
                  val size = parcel.readInt()

                  for (i in 0 until size)
                  {
                      content.add(EnabledContent.CREATOR.createFromParcel(parcel))
                  }
              })
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<Products?> {
            return arrayOfNulls(size)
        }


    }

}
