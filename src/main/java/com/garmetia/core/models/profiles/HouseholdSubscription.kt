/*
 * Models one household subscription parsed from JSON through Gson field names and passed between
 * Android components as a Parcelable. Product queries scan the optional products list and treat a
 * null list as containing nothing, while isActive maps the raw state string through
 * SubscriptionStateEnum. writeToParcel and CREATOR.createFromParcel form a matched pair: each
 * nullable number or boolean goes out as a presence flag followed by its value, and the reader
 * must consume fields in exactly the written order or every later field shifts.
 */
package com.garmetia.core.models.profiles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.products.Product

/**
 * Three states count as active, so a subscription pending downgrade or cancellation still reads as
 * active; every other state gives false.
 */
fun SubscriptionStateEnum.isActive() = listOf(SubscriptionStateEnum.ACTIVE,
                                              SubscriptionStateEnum.PENDING_DOWNGRADE,
                                              SubscriptionStateEnum.PENDING_CANCELED).contains(this)

data class HouseholdSubscription(
    @SerializedName("BillingPartnerId")
    val billingPartnerId: Int? = 0,

    @SerializedName("ParentHouseholdSubscriptionId")
    val parentHouseholdSubscriptionId: String?,

    @SerializedName("BillingAccountId")
    val billingAccountId: String?,

    @SerializedName("BillingPartnerSkuAssigned")
    val billingPartnerSkuAssigned: String?,

    @SerializedName("Enabled")
    val enabled: Boolean? = true,

    @SerializedName("EndDate")
    val endDate: String? = "",

    @SerializedName("Deleted")
    val deleted: Boolean? = false,

    @SerializedName("Description")
    var description: String? = "",

    @SerializedName("HouseholdId")
    val householdId: String? = "",

    @SerializedName("HouseholdSubscriptionId")
    val householdSubscriptionId: String? = "",

    @SerializedName("MSOID")
    val msoId: Int? = 0,

    @SerializedName("PaidStartDate")
    val paidStartDate: String? = "",

    @SerializedName("Products")
    val products: List<Product>? = emptyList(),

    @SerializedName("RemainingTrialDays")
    val remainingTrialDays: Int? = 0,

    @SerializedName("SubscriptionSkuId")
    val subscriptionSkuId: Int? = 0,

    @SerializedName("SubscriptionStatus")
    val subscriptionStatus: String? = "",

    @SerializedName("SubscriptionState")
    val subscriptionStateString: String?,

    @SerializedName("SubscriptionStateId")
    val subscriptionStateId: String? = "",

    @SerializedName("TPAPSkuAssigned")
    val tpapSkuAssigned: String? = "",

    @SerializedName("TrialEndDate")
    val trialEndDate: String? = "",

    @SerializedName("TrialStartDate")
    val trialStartDate: String? = ""

) : Parcelable {

    // Recomputed on each read from subscriptionStateString via SubscriptionStateEnum.fromString,
    // so it follows whatever that lookup makes of the string.
    val isActive: Boolean
        get() = SubscriptionStateEnum.fromString(subscriptionStateString).isActive()

    /**
     * True if any product reports itself as a base product
     */
    fun includesBaseProduct(): Boolean = products?.any {
        // Delegates the test to each Product's own isBaseProduct; the includesBaseProduct property
        // below instead checks productType against ProductType.baseProducts directly.
        it.isBaseProduct()
    } ?: false

    /**
     * True if the user has any product matching a [baseProducts] product type value
     */
    val includesBaseProduct: Boolean
        get() = products?.any {
            // A null products list yields false through the elvis fallback; an empty list also
            // yields false because any finds nothing.
            it.productType in ProductType.baseProducts
        } ?: false

    /**
     * True if any product is neither a base product nor of unknown type
     */
    val hasAddOns: Boolean
        get() {
            // Example: products typed [a base type, UNKNOWN] give false; adding one product of any
            // other type makes the result true.
            val nonLinkedTypes = ProductType.baseProducts + listOf(ProductType.UNKNOWN)
            return products?.any {
                it.productType !in nonLinkedTypes
            } ?: false
        }

    /**
     * Retrieves the description of a given [ProductType]
     * @param productType The product type to match
     * @return The product description, nullable
     */
    fun packageDescription(productType: ProductType): String? = productType.takeIf {
        // Returns the subscription-wide description, not one per product: any matching product
        // unlocks the same string, and no match gives null.
        contains(productType)
    }?.let {
        description
    }

    /**
     * Retrieves the remaining trial days for a given [ProductType]
     * @param productType The product type to match
     * @return The number of trial days remaining, nullable
     */
    fun remainingTrialDaysForProduct(productType: ProductType): Int? = productType.takeIf {
        // Same gate as packageDescription: the single remainingTrialDays value is returned for any
        // contained type, and null when the type is absent.
        contains(productType)
    }?.let {
        remainingTrialDays
    }

    /**
     * Checks if the household subscription contains a specific [ProductType].
     * @param productType The product type to match
     * @return True if the product type is found, false otherwise
     */
    fun contains(productType: ProductType): Boolean = products?.any {
            // Compares productType by equality, so the first match ends the scan; a null products
            // list gives false.
            it.productType == productType
        } ?: false

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable Int or Boolean is written as a flag, 0 for null or 1 for present, then the
    // value, with Booleans stored as 1 or 0. Example: enabled = false writes 1 then 0, which the
    // reader turns back into false. Strings go straight through writeString, which carries null
    // itself.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (billingPartnerId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(billingPartnerId)
        }
        dest.writeString(parentHouseholdSubscriptionId)
        dest.writeString(billingAccountId)
        dest.writeString(billingPartnerSkuAssigned)
        if (enabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (enabled) 1 else 0)
        }
        dest.writeString(endDate)
        if (deleted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (deleted) 1 else 0)
        }
        dest.writeString(description)
        dest.writeString(householdId)
        dest.writeString(householdSubscriptionId)
        if (msoId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(msoId)
        }
        dest.writeString(paidStartDate)
        // The list is written as flag, size, then each product in order, which createFromParcel
        // reads back with Product.CREATOR.
        if (products == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(products.size)
            for (i in 0..<products.size) {
                // Each product serialises itself into the same parcel, so its own field order
                // becomes part of this layout.
                products.get(i).writeToParcel(dest, flags)
            }
        }
        if (remainingTrialDays == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(remainingTrialDays)
        }
        if (subscriptionSkuId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subscriptionSkuId)
        }
        dest.writeString(subscriptionStatus)
        dest.writeString(subscriptionStateString)
        dest.writeString(subscriptionStateId)
        dest.writeString(tpapSkuAssigned)
        dest.writeString(trialEndDate)
        dest.writeString(trialStartDate)
    }

    // @JvmField exposes CREATOR as a static field, which is where Android looks for a Parcelable's
    // creator.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HouseholdSubscription> = object : Parcelable.Creator<HouseholdSubscription> {
            override fun createFromParcel(parcel: Parcel): HouseholdSubscription {
                // Reads must follow writeToParcel's order field by field; the flag read first
                // decides whether a value int follows.
                val billingPartnerId = if ((parcel.readInt() == 0)) null else parcel.readInt()
                val parentHouseholdSubscriptionId = parcel.readString()
                val billingAccountId = parcel.readString()
                val billingPartnerSkuAssigned = parcel.readString()
                val enabled = if ((parcel.readInt() == 0)
                ) null
                else (parcel.readInt() != 0)
                val endDate = parcel.readString()
                val deleted = if ((parcel.readInt() == 0)
                ) null
                else (parcel.readInt() != 0)
                val description = parcel.readString()
                val householdId = parcel.readString()
                val householdSubscriptionId = parcel.readString()
                val msoId = if ((parcel.readInt() == 0)) null else parcel.readInt()
                val paidStartDate = parcel.readString()
                // Stays null when the flag is 0, so a null list survives the round trip distinct
                // from an empty one.
                var products: ArrayList<Product>? = null
                if ((parcel.readInt() != 0)) {
                    val size = parcel.readInt()
                    products = ArrayList<Product>(size)
                    for (i in 0..<size) {
                        products.add(Product.CREATOR.createFromParcel(parcel))
                    }
                }
                val remainingTrialDays = if ((parcel.readInt() == 0)) null else parcel.readInt()
                val subscriptionSkuId = if ((parcel.readInt() == 0)) null else parcel.readInt()
                val subscriptionStatus = parcel.readString()
                val subscriptionStateString = parcel.readString()
                val subscriptionStateId = parcel.readString()
                val tpapSkuAssigned = parcel.readString()
                val trialEndDate = parcel.readString()
                val trialStartDate = parcel.readString()
                // Arguments are positional and must follow the primary constructor's parameter
                // order.
                return HouseholdSubscription(
                    billingPartnerId,
                    parentHouseholdSubscriptionId,
                    billingAccountId,
                    billingPartnerSkuAssigned,
                    enabled,
                    endDate,
                    deleted,
                    description,
                    householdId,
                    householdSubscriptionId,
                    msoId,
                    paidStartDate,
                    products,
                    remainingTrialDays,
                    subscriptionSkuId,
                    subscriptionStatus,
                    subscriptionStateString,
                    subscriptionStateId,
                    tpapSkuAssigned,
                    trialEndDate,
                    trialStartDate
                )
            }

            override fun newArray(size: Int): Array<HouseholdSubscription?> {
                return arrayOfNulls(size)
            }
        }
    }
}
