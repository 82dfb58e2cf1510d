/*
 * Makes a Count plus a list of MSO records passable through Android Parcels, with writeToParcel
 * and CREATOR sharing one field order.
 */
package com.music.choice.app.model

import android.os.Parcel
import android.os.Parcelable

data class MvpdResponse(
	val Count: Int,
	val MSOs: List<MSO>
):Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(Count)
		// The list length is written as a prefix so createFromParcel knows how many MSO records
		// follow; Count is stored separately and can differ from it.
		parcel.writeInt(MSOs.size)
		for (mso in MSOs) {
			mso.writeToParcel(parcel, 0)
		}
	}

	companion object CREATOR : Parcelable.Creator<MvpdResponse> {
		override fun createFromParcel(parcel: Parcel): MvpdResponse {
			val count = parcel.readInt()
			val msoSize = parcel.readInt()
			val msos = mutableListOf<MSO>()
			for (i in 0 until msoSize) {
				msos.add(MSO.createFromParcel(parcel))
			}
			return MvpdResponse(count, msos)
		}

		override fun newArray(size: Int): Array<MvpdResponse?> {
			return arrayOfNulls(size)
		}
	}
}
