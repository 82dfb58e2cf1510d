/*
 * Carries the doorway, row and tile position a product was reached from, so it can be passed
 * between Android components as a Parcelable. writeToParcel writes each field in a fixed order,
 * and Creator.createFromParcel reads them back in that same order. Strings are written directly.
 * Each nullable Int is written as a presence flag followed by its value. Any field added or
 * reordered must change both sides identically, or every later read shifts.
 */
package com.music.choice.app.model

import android.os.Parcel
import android.os.Parcelable

data class ProductAccessData(
        override val doorwayName : String?,
        val productType : Int?,
        override val doorwayOriginId : String?,
        override val doorwayOriginName : String?,
        override val doorwayOriginPublishVersion : String?,
        override val rowOriginId : String?,
        override val rowOriginName : String?,
        override val rowOriginIndex : Int?,
        override val tileOriginIndex : Int?,
        override val rowOriginContainerType : String?,
        override val tileOriginXIndex : Int?,
        override val tileOriginYIndex : Int?,
        override val rowOriginColumnCount : Int?

) : AccessData(), Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProductAccessData> = Creator()
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags : Int) {
        parcel.apply {
            writeString(doorwayName)

            // Nullable Int encoding: null writes only 0, while a value writes 1 and then the
            // value. For example, productType 5 writes 1, 5, and null writes 0.
            if (productType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(productType)
            }
            writeString(doorwayOriginId)
            writeString(doorwayOriginName)
            writeString(doorwayOriginPublishVersion)
            writeString(rowOriginId)
            writeString(rowOriginName)

            if (rowOriginIndex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(rowOriginIndex)
            }

            if (tileOriginIndex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(tileOriginIndex)
            }

            // This string sits between the tileOriginIndex and tileOriginXIndex pairs, matching
            // where createFromParcel reads it.
            writeString(rowOriginContainerType)

            if (tileOriginXIndex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(tileOriginXIndex)
            }

            if (tileOriginYIndex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(tileOriginYIndex)
            }

            if (rowOriginColumnCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(rowOriginColumnCount)
            }
        }
    }

    class Creator : Parcelable.Creator<ProductAccessData> {

        override fun createFromParcel(parcel: Parcel): ProductAccessData {
            // Named arguments are evaluated in the order written, so the reads consume the parcel
            // in writeToParcel's sequence. The flag readInt runs first, and a 0 flag skips reading
            // a value.
            return ProductAccessData(
                    doorwayName = parcel.readString(),
                    productType = if (parcel.readInt() == 0) null else parcel.readInt(),
                    doorwayOriginId = parcel.readString(),
                    doorwayOriginName = parcel.readString(),
                    doorwayOriginPublishVersion = parcel.readString(),
                    rowOriginId = parcel.readString(),
                    rowOriginName = parcel.readString(),
                    rowOriginIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
                    tileOriginIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
                    rowOriginContainerType = parcel.readString(),
                    tileOriginXIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
                    tileOriginYIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
                    rowOriginColumnCount = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ProductAccessData?> {
            return arrayOfNulls(size)
        }
    }
}
