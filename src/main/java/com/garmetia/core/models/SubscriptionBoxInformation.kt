/*
 * Holds one subscription entry's display data and carries it across Android Parcels. writeToParcel
 * writes the fields in a fixed order, putting a 0/1 presence flag before each nullable object, and
 * Creator.createFromParcel reads them back in exactly that order, so any change to one side must
 * be matched on the other. Addons are written as nested entries of this same type, using this same
 * layout.
 */
package com.garmetia.core.models

import android.os.Parcel
import android.os.Parcelable

import com.garmetia.core.models.products.MSO
import com.garmetia.core.models.products.Product
import com.garmetia.core.models.profiles.HouseholdSubscription

import java.util.ArrayList

data class SubscriptionBoxInformation(
    var addons: List<SubscriptionBoxInformation>? = null,
    val householdSubscription: HouseholdSubscription? = null,
    var logoURL: String? = null,
    val nextBillingDate: String? = null,
    val product: Product? = null,
    var subscriptionAddonsString: String? = null,
    val subscriptionPrice: String? = null,
    val relatedMSO: MSO? = null
): Parcelable {
    /**
     * A null product gives false rather than failing.
     */
    val includesBaseProduct: Boolean
        get() = product?.isBaseProduct() ?: false


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only the 0 flag, while an empty list writes 1 and then size 0, so
        // null and empty come back as different values.
        if (addons == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(addons!!.size)
            // Each addon writes its full layout inline, including its own addons, so a reader must
            // consume them recursively in this order.
            addons!!.forEach { it.writeToParcel(dest, flags) }
        }
        householdSubscription.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // Strings take no presence flag because writeString accepts null and readString returns
        // it.
        dest.writeString(logoURL)
        dest.writeString(nextBillingDate)
        product.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(subscriptionAddonsString)
        dest.writeString(subscriptionPrice)
        relatedMSO.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    class Creator : Parcelable.Creator<SubscriptionBoxInformation> {
        override fun createFromParcel(parcel: Parcel): SubscriptionBoxInformation {

            var addons: List<SubscriptionBoxInformation>? = null
            var householdSubscription: HouseholdSubscription? = null
            var logoURL : String? = null
            var nextBillingDate : String? = null
            var product : Product? = null
            var subscriptionAddonsString : String? = null
            var subscriptionPrice : String? = null
            var relatedMSO : MSO? = null

            // Any nonzero flag counts as present, which matches the 1 written for a non-null
            // value.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                addons = ArrayList<SubscriptionBoxInformation>(size)
                repeat(size) {
                    // The read goes back through CREATOR, so each nested addon is read with the
                    // same steps used for the outer entry.
                    addons.add(CREATOR.createFromParcel(parcel))
                }
            }
            if (parcel.readInt() != 0) {
                householdSubscription = HouseholdSubscription.CREATOR.createFromParcel(parcel)
            }
            logoURL = parcel.readString()
            nextBillingDate = parcel.readString()
            if (parcel.readInt() != 0) {
                product = Product.CREATOR.createFromParcel(parcel)
            }
            subscriptionAddonsString = parcel.readString()
            subscriptionPrice = parcel.readString()
            if (parcel.readInt() != 0) {
                relatedMSO = MSO.CREATOR.createFromParcel(parcel)
            }

            return SubscriptionBoxInformation(
                addons,
                householdSubscription,
                logoURL,
                nextBillingDate,
                product,
                subscriptionAddonsString,
                subscriptionPrice,
                relatedMSO
            )
        }

        override fun newArray(size: Int): Array<SubscriptionBoxInformation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionBoxInformation> = Creator()
    }


}
