/*
 * Carries a flat record of ids, flags, nullable strings and two long timestamps as a Parcelable,
 * so it can be passed between Android components. writeToParcel flattens each property in
 * declaration order, with booleans written as 1 or 0 ints. CREATOR.createFromParcel reads the
 * values back in that same order through the primary constructor, so the write list and the read
 * list must always be changed together.
 */
package com.garmetia.core.room.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.PrimaryKey

data class SharedTVEAuthentication(
  @PrimaryKey val id: Int = 0,
  var isMVPDTVE: Boolean = false,
  var msoProducts: String? = null,
  var mvpdHomePage: String? = null,
  var mvpdIconUrl: String? = null,
  var mvpdId: Int = -1,
  var mvpdIsWebLogin: Boolean = false,
  var mvpdName: String? = null,
  var mvpdSessionId: String? = null,
  var mvpdUserId: String? = null,
  var regionId: Int = -1,
  var subscriptionUser: Boolean = false,
  var subscriptionConsumerHouseholdId: String? = null,
  var subscriptionConsumerProfileId: String? = null,
  var subscriptionToken: String? = null,
  var tveHouseholdId: String? = null,
  var tveLoginExpiration: Long = 0,
  var tveLoginTimestamp: Long = 0
): Parcelable {

  /**
   * Writes all 18 properties in constructor order. Nothing but this order links it to
   * createFromParcel, so adding or moving a field here without the same change there makes every
   * later field read a shifted value.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeInt(id)
      // True goes out as 1 and false as 0, and the reader treats any non-zero int as true.
      writeInt(if (isMVPDTVE) 1 else 0)
      // writeString accepts null, so each nullable string comes back as null.
      writeString(msoProducts)
      writeString(mvpdHomePage)
      writeString(mvpdIconUrl)
      writeInt(mvpdId)
      writeInt(if (mvpdIsWebLogin) 1 else 0)
      writeString(mvpdName)
      writeString(mvpdSessionId)
      writeString(mvpdUserId)
      writeInt(regionId)
      writeInt(if (subscriptionUser) 1 else 0)
      writeString(subscriptionConsumerHouseholdId)
      writeString(subscriptionConsumerProfileId)
      writeString(subscriptionToken)
      writeString(tveHouseholdId)
      writeLong(tveLoginExpiration)
      writeLong(tveLoginTimestamp)
    }
  }

  /**
   * Returns 0 because the parcel holds no special objects such as file descriptors.
   */
  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<SharedTVEAuthentication> {
    override fun createFromParcel(parcel: Parcel): SharedTVEAuthentication {
      // The arguments are positional and must follow the write order exactly. For example, the
      // third value read is msoProducts, which matches the third value written.
      return SharedTVEAuthentication(
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong()
      )
    }

    override fun newArray(size: Int): Array<SharedTVEAuthentication?> {
      return arrayOfNulls(size)
    }
  }
}
