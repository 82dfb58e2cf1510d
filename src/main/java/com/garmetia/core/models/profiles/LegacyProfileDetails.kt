/*
 * Holds a legacy consumer profile from JSON and carries it across Android components as a
 * Parcelable, with baseMVPDID derived from its entitlements. The parcel constructor and
 * writeToParcel share one layout: profile id, an entitlement list written as flag, size and
 * entries, then email and token.
 */
package com.garmetia.core.models.profiles

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.garmetia.core.constants.ProductType
import com.garmetia.core.room.entities.ConsumerEntitlements

data class LegacyProfileDetails(@SerializedName("ConsumerProfileId")  val consumerProfileID: String,
                                @SerializedName("Entitlements")  var entitlements: List<ConsumerEntitlements>? = listOf(),
                                @SerializedName("Email")         val email: String,
                                @SerializedName("Token")         val profileToken: String) : Parcelable {

    /**
     * The three strings must be non-null in the parcel; !! throws if any of their slots holds
     * null.
     */
    constructor(parcel: Parcel) :
            this(
                    parcel.readString()!!,  // ConsumerProfileID
                    if (parcel.readInt() == 0) null
                    else List(parcel.readInt()) { ConsumerEntitlements.CREATOR.createFromParcel(parcel) }, // Entitlements
                    parcel.readString()!!, // email
                    parcel.readString()!!) // ProfileToken
    val baseMVPDID: Int? get() {
        // Takes the MSOId of the first entitlement whose productId maps to a base ProductType,
        // giving null when entitlements is null or nothing matches.
        return entitlements?.firstOrNull { ProductType.baseProducts.contains(ProductType.fromInt(it.productId)) }?.MSOId
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(consumerProfileID)
        entitlements?.let{
            writeInt(1)
            writeInt(it.size)
            it.forEach { _it -> _it.writeToParcel(parcel, flags) }
        } ?: writeInt(0)
        writeString(email)
        writeString(profileToken)

    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LegacyProfileDetails> {
        override fun createFromParcel(parcel: Parcel): LegacyProfileDetails = LegacyProfileDetails(parcel)

        override fun newArray(size: Int) = arrayOfNulls<LegacyProfileDetails>(size)
    }


}
