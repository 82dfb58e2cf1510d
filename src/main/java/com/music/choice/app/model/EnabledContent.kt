/*
 * Carries a content type with its subtypes and parcels them by hand: writeToParcel writes the type
 * string, then the subtype count, then each subtype, and Creator reads them back in exactly that
 * order.
 */
package com.music.choice.app.model

import android.os.Parcel
import android.os.Parcelable

data class EnabledContent(
    val ContentType: String,
    val ContentSubTypes: List<ContentSubTypes>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ContentType)
        // The count tells createFromParcel how many subtype records follow; for example, 2 makes
        // its loop run with i going 2, 1, 0.
        parcel.writeInt(ContentSubTypes.size)
        ContentSubTypes.forEach { types ->
            types.writeToParcel(parcel, 0)
        }
    }

    class Creator : Parcelable.Creator<EnabledContent> {
        override fun createFromParcel(parcel: Parcel): EnabledContent {
            val contentType = parcel.readString()
            var i = parcel.readInt()
            var contentSubTypes = ArrayList<ContentSubTypes>(i)
            while (i != 0){
                val contentSubType = ContentSubTypes.CREATOR.createFromParcel(parcel)
                contentSubTypes.add(contentSubType)
                i = i - 1
            }
            // Throws if the type string read back was null.
            return EnabledContent(contentType!!, contentSubTypes)
        }

        override fun newArray(size: Int): Array<EnabledContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnabledContent> = Creator()
    }
}
