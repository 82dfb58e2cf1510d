/*
 * Describes a subscription package with its SKUs, trial settings, stream and profile limits and
 * marketing bundle details, and makes it parcelable. writeToParcel writes the fields in
 * constructor order and CREATOR reads them back by position, so the two must change together.
 */
package com.music.choice.app.model

import android.os.Parcel
import android.os.Parcelable
import com.garmetia.core.models.products.MarketingPackageBundleDetails

data class Packages(
	val SubscriptionSkuId: Int,
	val SkuName: String,
	val Description: String,
	val Terms: String,
	val Price: Float,
	val TrialEnabled: String,
	val TrialPeriod: Int,
	val TrialSku: String,
	val PaidSku: String,
	val TPAPTrialSkuId: String,
	val TPAPPaidSkuId: String,
	val MaxStreams: Int,
	val MaxAdultProfiles: Int,
	val MaxFreeYouthProfiles: Int,
	val MarketingPackageBundleDetails: MarketingPackageBundleDetails
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(SubscriptionSkuId)
		parcel.writeString(SkuName)
		parcel.writeString(Description)
		parcel.writeString(Terms)
		parcel.writeFloat(Price)
		parcel.writeString(TrialEnabled)
		parcel.writeInt(TrialPeriod)
		parcel.writeString(TrialSku)
		parcel.writeString(PaidSku)
		parcel.writeString(TPAPTrialSkuId)
		parcel.writeString(TPAPPaidSkuId)
		parcel.writeInt(MaxStreams)
		parcel.writeInt(MaxAdultProfiles)
		parcel.writeInt(MaxFreeYouthProfiles)
		// The bundle details are written inline through their own writeToParcel, so
		// createFromParcel must read them at this same final position.
		MarketingPackageBundleDetails.writeToParcel(parcel, 0)
	}

	companion object CREATOR : Parcelable.Creator<Packages> {
		override fun createFromParcel(parcel: Parcel): Packages {
			// The arguments are read in the order they were written; each readString()!! holds
			// because writeToParcel only ever writes non-null String properties.
			return Packages(
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readFloat(),
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				MarketingPackageBundleDetails.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<Packages?> {
			return arrayOfNulls(size)
		}
	}
}
