package com.garmetia.core.models.products

import android.os.Parcel
import android.os.Parcelable

data class MSO(
    val IconURL: String? = null,
    val MSOCredentialTypeID: Int? = null,
    val MSOHomepage: String? = null,
    val MSOID: Int? = null,
    val MSOIdentifier: String? = null,
    val MSOName: String? = null,
    val PlatformID: Int? = null,
    val Products: List<Product>? = null,
    val Rank: Int? = null,
    val RegionID: Int? = null,
    val SupportsIPAuth: Boolean? = null,
    val SupportsNoAuth: Boolean? = null,
    var SupportsOTTAuth: Boolean? = null,
    val SupportsPassThroughAuth: Boolean? = null,
    val SupportsTVEAuth: Boolean? = null,
    var TVEMaximumSessionInMinutes: Int? = null,
    var RestoreSubscription: Boolean = false
) : Parcelable {
    companion object {
        /**
         * Shared instance with only the name and flag set; every other field is null. Changes to
         * its var properties are seen by every user.
         */
        val RESTORE_SUBSCRIPTION = MSO(MSOName = "Restore Subscription", RestoreSubscription = true)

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

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the private constructor's read order exactly. A nullable Int or
     * Boolean is written as a flag (0 for null, 1 for present) followed by the value only when
     * present, so moving one field shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(IconURL)
        val tmp0Value: Int = if (MSOCredentialTypeID == null) 0 else 1
        dest.writeInt(tmp0Value)
        if (MSOCredentialTypeID != null) {
            val innerValue: Int = MSOCredentialTypeID
            dest.writeInt(innerValue)
        }
        dest.writeString(MSOHomepage)
        // For example, MSOID = 42 writes 1 then 42, while a null MSOID writes only 0.
        val tmp1Value: Int = if (MSOID == null) 0 else 1
        dest.writeInt(tmp1Value)
        if (MSOID != null) {
            val innerValue: Int = MSOID
            dest.writeInt(innerValue)
        }
        dest.writeString(MSOIdentifier)
        dest.writeString(MSOName)
        val tmp2Value: Int = if (PlatformID == null) 0 else 1
        dest.writeInt(tmp2Value)
        if (PlatformID != null) {
            val innerValue: Int = PlatformID
            dest.writeInt(innerValue)
        }
        val tmp3Value: Int = if (Products == null) 0 else 1
        dest.writeInt(tmp3Value)
        // The list is written as flag, size, then each Product in its own parcel form. An empty
        // list writes flag 1 and size 0 and reads back as an empty list, not null.
        if (Products != null) {
            val list: List<Product> = Products
            dest.writeInt(list.size)

            for (entry0: Product in list) {
                entry0.writeToParcel(dest, flags)
            }
        }

        val tmp4Value: Int = if (Rank == null) 0 else 1
        dest.writeInt(tmp4Value)
        if (Rank != null) {
            val innerValue: Int = Rank
            dest.writeInt(innerValue)
        }
        val tmp5Value: Int = if (RegionID == null) 0 else 1
        dest.writeInt(tmp5Value)
        if (RegionID != null) {
            val innerValue: Int = RegionID
            dest.writeInt(innerValue)
        }
        val tmp6Value: Int = if (SupportsIPAuth == null) 0 else 1
        dest.writeInt(tmp6Value)
        if (SupportsIPAuth != null) {
            val innerValue: Boolean = SupportsIPAuth
            dest.writeInt(if (innerValue) 1 else 0)
        }
        val tmp7Value: Int = if (SupportsNoAuth == null) 0 else 1
        dest.writeInt(tmp7Value)
        if (SupportsNoAuth != null) {
            val innerValue: Boolean = SupportsNoAuth
            dest.writeInt(if (innerValue) 1 else 0)
        }
        val tmp8Value: Int = if (SupportsOTTAuth == null) 0 else 1
        dest.writeInt(tmp8Value)
        if (SupportsOTTAuth != null) {
            // SupportsOTTAuth is a var, so the null check above does not smart-cast it and the
            // non-null assertion is needed.
            val innerValue: Boolean = SupportsOTTAuth!!
            dest.writeInt(if (innerValue) 1 else 0)
        }
        val tmp9Value: Int = if (SupportsPassThroughAuth == null) 0 else 1
        dest.writeInt(tmp9Value)
        if (SupportsPassThroughAuth != null) {
            val innerValue: Boolean = SupportsPassThroughAuth
            dest.writeInt(if (innerValue) 1 else 0)
        }
        val tmp10Value: Int = if (SupportsTVEAuth == null) 0 else 1
        dest.writeInt(tmp10Value)
        if (SupportsTVEAuth != null) {
            val innerValue: Boolean = SupportsTVEAuth
            dest.writeInt(if (innerValue) 1 else 0)
        }
        val tmp11Value: Int = if (TVEMaximumSessionInMinutes == null) 0 else 1
        dest.writeInt(tmp11Value)
        if (TVEMaximumSessionInMinutes != null) {
            // TVEMaximumSessionInMinutes is a var, so it needs the same non-null assertion as
            // SupportsOTTAuth.
            val innerValue: Int = TVEMaximumSessionInMinutes!!
            dest.writeInt(innerValue)
        }
        // RestoreSubscription is non-null, so it has no presence flag and is written as 1 or 0.
        dest.writeInt(if (RestoreSubscription) 1 else 0)
    }
}
