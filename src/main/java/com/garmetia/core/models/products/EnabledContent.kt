/*
 * Pairs a content type with its allowed sub types and answers whether a type and sub type pair is
 * supported. The parcel holds the type, a 1 or 0 presence flag, then a count and each
 * ContentSubTypes record.
 */
package com.garmetia.core.models.products

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.models.content.CatalogContent

data class EnabledContent(@SerializedName("ContentType") val contentType:String?, @SerializedName("ContentSubTypes") val contentSubTypes:List<ContentSubTypes>?):Parcelable {

    companion object {
        @JvmField
        val CREATOR = object:Parcelable.Creator<EnabledContent> {

            override fun createFromParcel(parcel:Parcel):EnabledContent {

                val contentType = parcel.readString()

                // A leading 0 marks a null sub type list, otherwise the size and entries follow
                val contentSubTypes = if(parcel.readInt() == 0)
                    null
                else {
                    // Each entry is a full contentSubTypes record, read in the same order they
                    // were written.
                    val size = parcel.readInt()

                    ArrayList<ContentSubTypes>(size).also {

                        for(index in 0..<size)
                            it.add(ContentSubTypes.CREATOR.createFromParcel(parcel))
                    }
                }

                return EnabledContent(contentType, contentSubTypes)

            }

            override fun newArray(size:Int):Array<EnabledContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents():Int {
        return 0
    }

    override fun writeToParcel(dest:Parcel, flags:Int) {

        dest.writeString(contentType)

        contentSubTypes?.let {

            dest.writeInt(1)
            dest.writeInt(it.size)

            for(contentSubType in it)
                contentSubType.writeToParcel(dest, flags)

            // Returning here skips the trailing 0, so a present list writes only the 1 flag.
            return
        }

        dest.writeInt(0)
    }

    /**
     * Delegates using the catalog item's contentType and contentSubType fields.
     */
    fun supports(content:CatalogContent):Boolean {
        return supports(content.contentType, content.contentSubType)
    }

    fun supports(contentType:String, contentSubType:String?):Boolean {

        // The type match ignores case, and a null contentType on this object never matches.
        if(!this.contentType.equals(contentType, true))
            return false

        // With no sub type, only the type is checked, so supports("X", null) is true whenever the
        // types match.
        if(contentSubType == null)
            return true

        // A container doorway passes even when the sub type list is null or lacks it. This
        // comparison is case-sensitive, unlike the others.
        if(contentType == com.garmetia.core.constants.ContentType.CONTAINER.value && contentSubType == ContentSubType.DOORWAY.value)
            return true

        // A null list supports no specific sub type; otherwise the first case-insensitive name
        // match returns true.
        contentSubTypes?.let {

            for(subType in it) {

                if(subType.contentSubType.equals(contentSubType, true))
                    return true
            }
        }

        return false
    }
}
