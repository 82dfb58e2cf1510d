/*
 * Makes a provider record that Gson fills from the JSON keys in the annotations, and lets it
 * travel through an Android Parcel. writeToParcel and the private Parcel constructor must handle
 * the 17 properties in the same order. If one step is added, dropped or moved on only one side,
 * every later read gets the wrong value. Nested products are written by Product's own
 * writeToParcel and read back with Product.CREATOR. MSOID has no annotation, so Gson matches it by
 * its field name.
 */
package com.garmetia.core.models.products

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class MSO(
    @SerializedName("IconURL") val iconURL: String? = null,
    @SerializedName("MSOCredentialTypeID") val msoCredentialTypeID: Int? = null,
    @SerializedName("MSOHomepage") val msoHomepage: String? = null,
    val MSOID: Int? = null,
    @SerializedName("MSOIdentifier") val msoIdentifier: String? = null,
    @SerializedName("MSOName") val msoName: String? = null,
    @SerializedName("PlatformID") val platformID: Int? = null,
    @SerializedName("Products") val products: List<Product>? = null,
    @SerializedName("Rank") val rank: Int? = null,
    @SerializedName("RegionID") val regionID: Int? = null,
    @SerializedName("SupportsIPAuth") val supportsIPAuth: Boolean? = null,
    @SerializedName("SupportsNoAuth") val supportsNoAuth: Boolean? = null,
    @SerializedName("SupportsOTTAuth") var supportsOTTAuth: Boolean? = null,
    @SerializedName("SupportsPassThroughAuth") val supportsPassThroughAuth: Boolean? = null,
    @SerializedName("SupportsTVEAuth") val supportsTVEAuth: Boolean? = null,
    @SerializedName("TVEMaximumSessionInMinutes") var tveMaximumSessionInMinutes: Int? = null,
    @SerializedName("RestoreSubscription") var restoreSubscription: Boolean = false
) : Parcelable {
    companion object {
        /**
         * This fixed instance has only a name and restoreSubscription set to true, and every other
         * field is null. Because MSO is a data class, equality compares all fields, so any
         * instance with these same values equals it.
         */
        val RESTORE_SUBSCRIPTION = MSO(msoName = "Restore Subscription", restoreSubscription = true)

        @JvmField
        val CREATOR: Parcelable.Creator<MSO> = object : Parcelable.Creator<MSO> {
            override fun createFromParcel(source: Parcel): MSO = MSO(source)
            override fun newArray(size: Int): Array<MSO?> = arrayOfNulls(size)
        }
    }

    // Nullable values are stored as a presence flag (0 or 1) followed by the value.
    private constructor(source: Parcel) : this(
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else {
            // The count is the size written just before the items by writeToParcel. Each Product
            // is then read inline with CREATOR, matching the direct product.writeToParcel calls,
            // so no class name comes before an item.
            val count = source.readInt()
            ArrayList<Product>(count).apply { repeat(count) { add(Product.CREATOR.createFromParcel(source)) } }
        },
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt(),
        source.readInt() != 0
    )

    /**
     * 0 means no file descriptors are part of the flattened content.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeString and readString carry null themselves, so String fields need no
        // presence flag.
        dest.writeString(iconURL)
        // For example, msoCredentialTypeID = 5 writes 1 and then 5, while null writes only 0. On
        // read, the 0 makes the constructor skip the value read.
        dest.writeInt(if (msoCredentialTypeID == null) 0 else 1)
        if (msoCredentialTypeID != null) {
            dest.writeInt(msoCredentialTypeID)
        }
        dest.writeString(msoHomepage)
        dest.writeInt(if (MSOID == null) 0 else 1)
        if (MSOID != null) {
            dest.writeInt(MSOID)
        }
        dest.writeString(msoIdentifier)
        dest.writeString(msoName)
        dest.writeInt(if (platformID == null) 0 else 1)
        if (platformID != null) {
            dest.writeInt(platformID)
        }
        // A list of two products writes 1, then 2, then the fields of each product in order. An
        // empty list writes 1 and then 0.
        dest.writeInt(if (products == null) 0 else 1)
        if (products != null) {
            dest.writeInt(products.size)

            for (product: Product in products) {
                product.writeToParcel(dest, flags)
            }
        }

        dest.writeInt(if (rank == null) 0 else 1)
        if (rank != null) {
            dest.writeInt(rank)
        }
        dest.writeInt(if (regionID == null) 0 else 1)
        if (regionID != null) {
            dest.writeInt(regionID)
        }
        // Booleans take two ints: true writes 1, 1; false writes 1, 0; null writes just 0. The
        // constructor turns any nonzero second int into true.
        dest.writeInt(if (supportsIPAuth == null) 0 else 1)
        if (supportsIPAuth != null) {
            dest.writeInt(if (supportsIPAuth) 1 else 0)
        }
        dest.writeInt(if (supportsNoAuth == null) 0 else 1)
        if (supportsNoAuth != null) {
            dest.writeInt(if (supportsNoAuth) 1 else 0)
        }
        dest.writeInt(if (supportsOTTAuth == null) 0 else 1)
        if (supportsOTTAuth != null) {
            // supportsOTTAuth is a var, so the null check above does not smart-cast it and the
            // non-null assertion is needed.
            dest.writeInt(if (supportsOTTAuth!!) 1 else 0)
        }
        dest.writeInt(if (supportsPassThroughAuth == null) 0 else 1)
        if (supportsPassThroughAuth != null) {
            dest.writeInt(if (supportsPassThroughAuth) 1 else 0)
        }
        dest.writeInt(if (supportsTVEAuth == null) 0 else 1)
        if (supportsTVEAuth != null) {
            dest.writeInt(if (supportsTVEAuth) 1 else 0)
        }
        dest.writeInt(if (tveMaximumSessionInMinutes == null) 0 else 1)
        if (tveMaximumSessionInMinutes != null) {
            // tveMaximumSessionInMinutes is a var, so it needs the same non-null assertion as
            // supportsOTTAuth.
            dest.writeInt(tveMaximumSessionInMinutes!!)
        }
        // restoreSubscription is non-null, so it has no presence flag and is written as 1 or 0.
        dest.writeInt(if (restoreSubscription) 1 else 0)
    }
}
