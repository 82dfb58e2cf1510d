/*
 * Holds one content sub type with its optional category list. It is parceled as a string followed
 * by a string list, and createFromParcel reads both back in that same order.
 */
package com.garmetia.core.models.products

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ContentSubTypes(@SerializedName("ContentSubType") val contentSubType: String,
                           @SerializedName("Categories") val categories: List<String>?):
        Parcelable {

    companion object {
        @JvmField
        val CREATOR = object:Parcelable.Creator<ContentSubTypes> {

            override fun createFromParcel(parcel:Parcel):ContentSubTypes {

                // The !! throws if a null string was written here, which writeToParcel never does
                // because the property is non-null.
                val contentSubType = parcel.readString()!!
                // Null when a null categories list was written.
                val categories = parcel.createStringArrayList()

                return ContentSubTypes(contentSubType, categories)
            }

            override fun newArray(size:Int):Array<ContentSubTypes?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents():Int {
        return 0
    }

    override fun writeToParcel(dest:Parcel, flags:Int) {
        dest.writeString(contentSubType)
        // This is written after the sub type string so that it lines up with the reader's order.
        dest.writeStringList(categories)
    }
}
