/*
 * Describes one product entitlement, parsed from JSON by Gson and passed between Android
 * components as a Parcelable. The supports overloads decide whether the entitlement covers a
 * catalog item, by asking each enabled-content entry, or a product type, by comparing ids.
 * writeToParcel and CREATOR must write and read the fields in the same order with the same null
 * markers, or unparceling misaligns.
 */
package com.garmetia.core.room.entities

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.products.EnabledContent

data class ConsumerEntitlements(
    @SerializedName("ProductId") val productId: Int? = 0,
    @SerializedName("ProductName") val productName: String? = "",
    @SerializedName("EnabledContent") val enabledContent: List<EnabledContent>? = emptyList(),
    val MSOId: Int? = 0,
    val TrialSku: String? = "",
    val PaidSku: String? = "",
) : Parcelable {

    /**
     * Returns true at the first enabled-content entry that supports the item. A null or empty list
     * yields false.
     */
    fun supports(content: CatalogContent): Boolean {
        enabledContent?.forEach {
            if (it.supports(content))
                return true
        }
        return false
    }

    /**
     * Matches only on productId equal to productType.value.
     */
    fun supports(productType: ProductType): Boolean {
        return productId == productType.value
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable Int is written as a presence flag, followed by the value only when it is
        // present. For example, productId 5 writes 1 then 5, while null writes just 0.
        if (productId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(productId)
        }

        dest.writeString(productName)

        // The list is written as a flag, then its size, then each entry in order, so
        // createFromParcel can rebuild it with the same count.
        if (enabledContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(enabledContent.size)
            for (i in 0 until enabledContent.size)
                enabledContent[i].writeToParcel(dest, flags)
        }

        if (MSOId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(MSOId)
        }
        dest.writeString(TrialSku)
        dest.writeString(PaidSku)
    }

    companion object CREATOR : Parcelable.Creator<ConsumerEntitlements> {
        override fun createFromParcel(parcel: Parcel): ConsumerEntitlements {
            // Reads the presence flag first and reads the value only when the flag is nonzero,
            // mirroring writeToParcel.
            val productId: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val name: String? = parcel.readString()
            val enabledContent: MutableList<EnabledContent>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val data: MutableList<EnabledContent> = ArrayList(size)
                for (i in 0 until size) {
                    data.add(EnabledContent.CREATOR.createFromParcel(parcel))
                }
                data
            }
            val msoId: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val trialSku: String? = parcel.readString()
            val paidSku: String? = parcel.readString()
            return ConsumerEntitlements(
                productId,
                name,
                enabledContent,
                msoId,
                trialSku,
                paidSku
            )
        }

        override fun newArray(size: Int): Array<ConsumerEntitlements?> {
            return arrayOfNulls(size)
        }
    }

}
