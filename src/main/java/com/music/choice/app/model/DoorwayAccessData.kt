/*
 * Holds a doorway's catalog item together with where it was reached from (origin doorway, row and
 * tile positions) and lets it cross Android component boundaries as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel are a pair that must walk the fields in the same order, because a
 * parcel carries no field names. Nullable Int fields are written as a presence flag plus value,
 * while nullable strings use Parcel's own string encoding. EMPTY_DATA supplies a ready blank
 * instance.
 */
package com.music.choice.app.model

import android.os.Parcel
import android.os.Parcelable
import com.garmetia.core.models.content.CatalogContent

/**
 * Every field except doorway, doorwayId and doorwayPublishVersion overrides AccessData, and the
 * last four default to null so eleven-argument calls leave them unset.
 */
data class DoorwayAccessData(
    val doorway: CatalogContent?,
    override val doorwayName: String?,
    val doorwayId: String?,
    val doorwayPublishVersion: String?,
    override val doorwayOriginId: String?,
    override val doorwayOriginName: String?,
    override val doorwayOriginPublishVersion: String?,
    override val rowOriginId: String?,
    override val rowOriginName: String?,
    override val rowOriginIndex: Int?,
    override val tileOriginIndex: Int?,
    override val rowOriginContainerType: String? = null,
    override val tileOriginXIndex: Int? = null,
    override val tileOriginYIndex: Int? = null,
    override val rowOriginColumnCount: Int? = null
) : AccessData(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DoorwayAccessData> = object : Parcelable.Creator<DoorwayAccessData> {
            // Reads in writeToParcel's exact order. For each nullable Int, a 0 flag means null and
            // no value follows; otherwise the next int is the value, so a written 3 arrives as 1
            // then 3.
            override fun createFromParcel(parcel: Parcel): DoorwayAccessData = DoorwayAccessData(
                doorway = parcel.readSerializable() as CatalogContent?,
                doorwayName = parcel.readString(),
                doorwayId = parcel.readString(),
                doorwayPublishVersion = parcel.readString(),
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

            override fun newArray(size: Int): Array<DoorwayAccessData?> = arrayOfNulls(size)
        }

        /**
         * Eleven arguments: doorway and both origin indexes are null, the eight strings are blank,
         * and the four defaulted fields stay null.
         */
        val EMPTY_DATA = DoorwayAccessData(null, "", "", "", "", "", "", "", "", null, null)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(doorway)
        dest.writeString(doorwayName)
        dest.writeString(doorwayId)
        dest.writeString(doorwayPublishVersion)
        dest.writeString(doorwayOriginId)
        dest.writeString(doorwayOriginName)
        dest.writeString(doorwayOriginPublishVersion)
        dest.writeString(rowOriginId)
        dest.writeString(rowOriginName)
        // Nullable ints are written as a presence flag followed by the value
        rowOriginIndex?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        tileOriginIndex?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        // Sits between tileOriginIndex and tileOriginXIndex in both methods, and moving it in only
        // one would misalign every later read.
        dest.writeString(rowOriginContainerType)
        tileOriginXIndex?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        tileOriginYIndex?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        rowOriginColumnCount?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
    }
}
