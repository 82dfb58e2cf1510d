/*
 * Holds a subtype and its category names, Parcelable by hand, so writing and reading must keep one
 * field order.
 */
package com.music.choice.app.model

import android.os.Parcel
import android.os.Parcelable

data class ContentSubTypes(
  val ContentSubType: String,
  val Categories: List<String>
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(ContentSubType)
    parcel.writeStringList(Categories)
  }

  companion object CREATOR : Parcelable.Creator<ContentSubTypes> {
    override fun createFromParcel(parcel: Parcel): ContentSubTypes {
      // Reads the string then the list, as written; !! throws if either comes back null.
      return ContentSubTypes(parcel.readString()!!, parcel.createStringArrayList()!!)
    }

    override fun newArray(size: Int): Array<ContentSubTypes?> {
      return arrayOfNulls(size)
    }
  }
}
